/*
 * Draws a white ring centred at (width/2, width/2) and places three filled discs on it, each at an
 * angle in degrees taken from a three-entry list. onSizeChanged derives all radii from width,
 * setmCases swaps in a new list and requests a redraw, and onDraw turns each angle into a point on
 * the ring with cosine and sine.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

public class Rule40PolygolView extends BaseView {

    private int mBigRadius;

    private int mSunRadius;
    private Paint mSunPaint;

    private int mEarthRadius;
    private Paint mEarhPaint;

    private int mMoonRadidus;
    private Paint mMoonPaint;

    /**
     * Angles in degrees: index 0 places the moon disc, index 1 the earth disc and index 2 the sun
     * disc. A null list, or one of any size other than three, draws nothing at all.
     */
    private List<Integer> mCases;

    public List<Integer> getmCases() {
        return mCases;
    }

    public void setmCases(List<Integer> mCases) {
        this.mCases = mCases;
        invalidate();
    }

    public Rule40PolygolView(Context context) {
        super(context);
    }

    public Rule40PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule40PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();

        mPaint.setColor(Color.WHITE);

        mEarhPaint = new Paint();
        mMoonPaint = new Paint();
        mSunPaint = new Paint();

        mEarhPaint.setColor(Color.BLUE);
        mSunPaint.setColor(Color.RED);
        mMoonPaint.setColor(Color.GRAY);

        mMoonPaint.setStyle(Paint.Style.FILL);
        mEarhPaint.setStyle(Paint.Style.FILL);
        mSunPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For width 600 the ring radius is 300 - 100 = 200 and the discs are 100, 75 and 60, so
        // the sun disc at most reaches the edge: 200 + 100 = 300, half the width.
        mBigRadius = width / 2 - (width / 6);

        mSunRadius = width / 6;
        mEarthRadius = width / 8;
        mMoonRadidus = width / 10;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCases != null && mCases.size() == 3) {

            canvas.drawCircle(width / 2, width / 2, mBigRadius, mPaint);

            int deffirent = mCases.get(2);
            // Screen y grows downward, so angles run clockwise from the right. With radius 200 and
            // width 600, 0 degrees gives (500, 300) and 90 degrees gives (300, 500). The int cast
            // truncates toward zero.
            int px = width / 2 + (int) (mBigRadius * Math.cos(Math.toRadians(deffirent)));
            int py = width / 2 + (int) (mBigRadius * Math.sin(Math.toRadians(deffirent)));

            // The largest disc is drawn first and the smallest last, so where they overlap the
            // smaller ones stay on top.
            canvas.drawCircle(px, py, mSunRadius, mSunPaint);

            deffirent = mCases.get(1);
            px = width / 2 + (int) (mBigRadius * Math.cos(Math.toRadians(deffirent)));
            py = width / 2 + (int) (mBigRadius * Math.sin(Math.toRadians(deffirent)));

            canvas.drawCircle(px, py, mEarthRadius, mEarhPaint);

            deffirent = mCases.get(0);
            px = width / 2 + (int) (mBigRadius * Math.cos(Math.toRadians(deffirent)));
            py = width / 2 + (int) (mBigRadius * Math.sin(Math.toRadians(deffirent)));

            canvas.drawCircle(px, py, mMoonRadidus, mMoonPaint);
        }
    }
}
