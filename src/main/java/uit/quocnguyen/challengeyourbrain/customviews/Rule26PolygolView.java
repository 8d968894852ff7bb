/*
 * Draws an analogue clock face with twelve tick marks and an hour hand and a minute hand. The time
 * comes from a two-value list set through setmCases, which redraws. The radius is computed in
 * onSizeChanged from the inherited width, so drawing relies on the view having been sized. Nothing
 * is drawn unless exactly two values are set.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

// A clock: case = [hour, minute]; a cell shows the time hour:minute, so the hands wrap round the dial
public class Rule26PolygolView extends BaseView {
    private int mRadius;
    private Paint mHandPaint;

    private List<Integer> mCases;

    public List<Integer> getmCases() {
        return mCases;
    }

    public void setmCases(List<Integer> mCases) {
        this.mCases = mCases;
        invalidate();
    }

    public Rule26PolygolView(Context context) {
        super(context);
    }

    public Rule26PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule26PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setColor(Color.WHITE);
        mHandPaint = new Paint();
        mHandPaint.setColor(Color.WHITE);
        mHandPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Leaves a tenth of the width as margin on each side: a width of 200 gives a radius of 80.
        mRadius = width / 2 - width / 10;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCases != null && mCases.size() == 2) {
            int center = width / 2;
            canvas.drawCircle(center, center, mRadius, mPaint);
            // Places a tick every 30 degrees, running from 85% of the radius to the rim. Angle 0
            // points right, and because y grows downwards, angles turn clockwise.
            for (int i = 0; i < 12; i++) {
                double angle = Math.toRadians(i * 30);
                canvas.drawLine(center + (float) (mRadius * 0.85 * Math.cos(angle)), center + (float) (mRadius * 0.85 * Math.sin(angle)),
                        center + (float) (mRadius * Math.cos(angle)), center + (float) (mRadius * Math.sin(angle)), mPaint);
            }
            // The time is reduced to minutes on a 12-hour dial, and the hour hand turns half a
            // degree per minute. For [14, 30], 870 % 720 = 150, so the hour hand sits at 75 - 90 =
            // -15 degrees.
            int minutes = (mCases.get(0) * 60 + mCases.get(1)) % 720;
            // 12 o'clock is straight up: -90 degrees
            drawHand(canvas, minutes / 2f - 90, mRadius * 0.5f, STROKE_WIDTH * 3);
            // The minute hand turns six degrees per minute of the hour: for 150, 30 * 6 - 90 = 90
            // degrees, pointing straight down.
            drawHand(canvas, (minutes % 60) * 6 - 90, mRadius * 0.8f, STROKE_WIDTH * 2);
        }
    }

    /**
     * Draws a line from the centre at the given angle. It sets the stroke width on the shared hand
     * paint first, because both hands use that paint with different widths.
     */
    private void drawHand(Canvas canvas, float degrees, float length, float strokeWidth) {
        int center = width / 2;
        mHandPaint.setStrokeWidth(strokeWidth);
        double angle = Math.toRadians(degrees);
        canvas.drawLine(center, center, center + (float) (length * Math.cos(angle)), center + (float) (length * Math.sin(angle)), mHandPaint);
    }
}
