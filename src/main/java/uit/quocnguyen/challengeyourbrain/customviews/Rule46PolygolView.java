/*
 * Draws one of several figures on a square canvas, chosen by a case number. The stroked figures
 * are a square frame, a circle, a horizontal bar, a vertical bar, a cross and a diamond, in
 * various pairings; there are also a solid square and a solid circle. setmCase stores the number
 * and invalidates, and onDraw then clears the shared mPath and switches on it. The line width of
 * mPaint is tied to the view width in onSizeChanged, so bars and frames thicken as the view grows.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule46PolygolView extends BaseView {
    public static final int TOTAL_CASES = 9;
    private int mCase;
    /**
     * White FILL_AND_STROKE paint for the solid square and circle of cases 12 and 13; its stroke
     * width stays at the paint default rather than following the width as mPaint's does.
     */
    private Paint fillPaint;
    private Path mPath;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        // Invalidate makes the view redraw with the new case.
        invalidate();
    }

    public Rule46PolygolView(Context context) {
        super(context);
    }

    public Rule46PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule46PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        // Only the colour of mPaint is set here; its stroke width is set once the size is known.
        mPaint.setColor(Color.WHITE);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke width is a seventh of the width, read after the superclass call; for width
        // 140 the lines are 20 wide.
        mPaint.setStrokeWidth(width/ 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every case that uses mPath appends fresh segments to it, so clearing it here stops the
        // previous frame's lines from being redrawn.
        mPath.reset();
        // Any value without a case here draws nothing beyond super.onDraw.
        switch (mCase) {
            case 0:
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width),
                        mPaint);
                // Two moveTo calls give one path with two separate strokes, a horizontal and a
                // vertical bar through the centre, which together form a cross.
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                canvas.drawPath(mPath, mPaint);
                break;
            case 1:
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width),
                        mPaint);
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                canvas.drawPath(mPath, mPaint);
                break;
            case 2:
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width),
                        mPaint);
                break;
            case 3:
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                canvas.drawPath(mPath, mPaint);
                // The radius is width/2 minus width/12; for width 120 that is 60 - 10 = 50 around
                // the centre (60, 60).
                canvas.drawCircle(width / 2, width / 2, width / 2 - width / 12, mPaint);
                break;
            case 4:
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                canvas.drawPath(mPath, mPaint);
                canvas.drawCircle(width / 2, width / 2, width / 2 - width / 12, mPaint);
                break;
            case 5:
                canvas.drawCircle(width / 2, width / 2, width / 2 - width / 12, mPaint);
                break;
            case 6:
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                canvas.drawPath(mPath, mPaint);
                break;
            case 7:
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                canvas.drawPath(mPath, mPaint);
                break;
            case 9:
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                canvas.drawPath(mPath, mPaint);
                break;
            case 10:
                // Square frame combined with only the vertical bar.
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width),
                        mPaint);
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                canvas.drawPath(mPath, mPaint);
                break;
            case 11:
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                canvas.drawPath(mPath, mPaint);
                canvas.drawCircle(width / 2, width / 2, width / 2 - width / 12, mPaint);
                break;
            case 12:
                // The same square as case 2, but filled solid by fillPaint.
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width),
                        fillPaint);
                break;
            case 13:
                canvas.drawCircle(width / 2, width / 2, width / 2 - width / 12, fillPaint);
                break;

            case 14:
                // Diamond with corners at the midpoints of the top, left, bottom and right edges,
                // closed by returning to the top point.
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width / 2, width);
                mPath.lineTo(width, width / 2);
                mPath.lineTo(width / 2, STROKE_WIDTH);
                canvas.drawPath(mPath, mPaint);
                break;
        }
    }
}
