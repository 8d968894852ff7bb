/*
 * Draws the outline of a right triangle covering half of a square area, in one of four
 * orientations and one of six paints, selected by an integer case; some cases overlay two
 * triangles that together outline the whole square split by a diagonal. setmCase stores the case
 * and invalidates the view; onDraw maps the case to one or two helper calls, each with a chosen
 * paint. init builds four reusable paths and six stroke paints of equal width STROKE_WIDTH * 2, so
 * onDraw allocates nothing. Case values outside 0 to 30 draw nothing beyond BaseView's drawing.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Custom view of some images in Rule44 section
 *
 */
public class Rule44PolygolView extends BaseView {
    /**
     * onDraw has branches for the values 0 through 30.
     */
    public static final int TOTAL_CASES = 9;

    private int mCase;
    /**
     * One path per orientation, each rebuilt by its own helper on every call.
     */
    private Path mTrianglePath1;
    private Path mTrianglePath2;
    private Path mTrianglePath3;
    private Path mTrianglePath4;
    /**
     * The six paints differ only in colour; all are stroked at STROKE_WIDTH * 2.
     */
    private Paint mBlackPaint;
    private Paint mWhitePaint;
    private Paint mRedPaint;
    private Paint mBluePaint;
    private Paint mYellowPaint;
    private Paint mGreenPaint;

    public int getmCase() {
        return mCase;
    }

    /**
     * Any int is accepted; invalidate schedules onDraw with the new case.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule44PolygolView(Context context) {
        super(context);
    }

    public Rule44PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule44PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();

        mTrianglePath1 = new Path();
        mTrianglePath2 = new Path();
        mTrianglePath3 = new Path();
        mTrianglePath4 = new Path();

        mBlackPaint = new Paint();
        // A stroke twice STROKE_WIDTH straddles the path, and the helpers inset the top and left
        // edges by STROKE_WIDTH, so the outer edge of the stroke lands at 0 on those sides.
        mBlackPaint.setStrokeWidth(STROKE_WIDTH * 2);
        mBlackPaint.setColor(Color.BLACK);

        mWhitePaint = new Paint();
        mWhitePaint.setStrokeWidth(STROKE_WIDTH * 2);
        mWhitePaint.setColor(Color.WHITE);

        mRedPaint = new Paint();
        mRedPaint.setStrokeWidth(STROKE_WIDTH * 2);
        mRedPaint.setColor(Color.CYAN);

        mBluePaint = new Paint();
        mBluePaint.setStrokeWidth(STROKE_WIDTH * 2);
        mBluePaint.setColor(Color.BLUE);

        mYellowPaint = new Paint();
        mYellowPaint.setStrokeWidth(STROKE_WIDTH * 2);
        mYellowPaint.setColor(Color.YELLOW);

        mGreenPaint = new Paint();
        mGreenPaint.setStrokeWidth(STROKE_WIDTH * 2);
        mGreenPaint.setColor(Color.GREEN);

        // A new Paint fills by default, which would paint solid triangles; STROKE makes each one
        // draw an outline.
        mRedPaint.setStyle(Paint.Style.STROKE);
        mBluePaint.setStyle(Paint.Style.STROKE);
        mYellowPaint.setStyle(Paint.Style.STROKE);
        mGreenPaint.setStyle(Paint.Style.STROKE);
        mWhitePaint.setStyle(Paint.Style.STROKE);
        mBlackPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Cases 0 to 8 draw single triangles or pair 1 with 2 and 3 with 4; cases 9 to 26 draw
        // single triangles in other paints; cases 27 to 30 pair triangle 1 in mRedPaint with
        // triangle 2 in four other paints.
        switch (mCase) {
            case 0:
                onTriangle1(canvas, mRedPaint);
                break;
            case 1:
                onTriangle2(canvas, mBluePaint);
                break;
            case 2:
                // Triangles 1 and 2 share the main diagonal, so together they outline the full
                // square split from top-left to bottom-right; the second is drawn on top, so its
                // colour shows along that diagonal.
                onTriangle1(canvas, mRedPaint);
                onTriangle2(canvas, mBluePaint);
                break;
            case 3:
                onTriangle3(canvas, mYellowPaint);
                break;
            case 4:
                onTriangle4(canvas, mGreenPaint);
                break;
            case 5:
                // Triangles 3 and 4 share the anti-diagonal from (STROKE_WIDTH, width) to (width,
                // STROKE_WIDTH), outlining the square split the other way.
                onTriangle3(canvas, mYellowPaint);
                onTriangle4(canvas, mGreenPaint);
                break;
            case 6:
                onTriangle1(canvas, mBlackPaint);
                break;
            case 7:
                onTriangle2(canvas, mWhitePaint);
                break;
            case 8:
                onTriangle1(canvas, mBlackPaint);
                onTriangle2(canvas, mWhitePaint);
                break;
            case 9:
                onTriangle1(canvas, mWhitePaint);
                break;
            case 10:
                onTriangle1(canvas, mGreenPaint);
                break;
            case 11:
                onTriangle1(canvas, mYellowPaint);
                break;
            case 12:
                onTriangle1(canvas, mBluePaint);
                break;
            case 13:
                onTriangle2(canvas, mRedPaint);
                break;
            case 14:
                onTriangle2(canvas, mYellowPaint);
                break;
            case 15:
                onTriangle2(canvas, mGreenPaint);
                break;
            case 16:
                onTriangle2(canvas, mBlackPaint);
                break;
            case 17:
                onTriangle3(canvas, mBlackPaint);
                break;
            case 18:
                onTriangle3(canvas, mWhitePaint);
                break;
            case 19:
                onTriangle3(canvas, mGreenPaint);
                break;
            case 20:
                onTriangle3(canvas, mRedPaint);
                break;
            case 21:
                onTriangle3(canvas, mBluePaint);
                break;
            case 22:
                onTriangle4(canvas, mBlackPaint);
                break;
            case 23:
                onTriangle4(canvas, mWhitePaint);
                break;
            case 24:
                onTriangle4(canvas, mBluePaint);
                break;
            case 25:
                onTriangle4(canvas, mRedPaint);
                break;
            case 26:
                onTriangle4(canvas, mYellowPaint);
                break;

            case 27:
                onTriangle1(canvas, mRedPaint);
                onTriangle2(canvas, mGreenPaint);
                break;
            case 28:
                onTriangle1(canvas, mRedPaint);
                onTriangle2(canvas, mYellowPaint);
                break;
            case 29:
                onTriangle1(canvas, mRedPaint);
                onTriangle2(canvas, mBlackPaint);
                break;
            case 30:
                onTriangle1(canvas, mRedPaint);
                onTriangle2(canvas, mWhitePaint);
                break;

            default:
                break;
        }
    }

    /**
     * Lower-left half, with corners at top-left, bottom-left and bottom-right. The reset comes
     * first because the same Path object is reused on every draw, and without it segments from
     * earlier calls would be stroked again.
     */
    private void onTriangle1(Canvas canvas, Paint paint) {
        mTrianglePath1.reset();
        mTrianglePath1.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mTrianglePath1.lineTo(STROKE_WIDTH, width);
        mTrianglePath1.lineTo(width, width);
        mTrianglePath1.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        canvas.drawPath(mTrianglePath1, paint);
    }

    /**
     * Upper-right half, with corners at top-left, top-right and bottom-right; shares the main
     * diagonal with onTriangle1.
     */
    private void onTriangle2(Canvas canvas, Paint paint) {
        mTrianglePath2.reset();
        mTrianglePath2.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mTrianglePath2.lineTo(width, STROKE_WIDTH);
        mTrianglePath2.lineTo(width, width);
        mTrianglePath2.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        canvas.drawPath(mTrianglePath2, paint);
    }

    /**
     * Upper-left half, with corners at top-left, bottom-left and top-right.
     */
    private void onTriangle3(Canvas canvas, Paint paint) {
        mTrianglePath3.reset();
        mTrianglePath3.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mTrianglePath3.lineTo(STROKE_WIDTH, width);
        mTrianglePath3.lineTo(width, STROKE_WIDTH);
        mTrianglePath3.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        canvas.drawPath(mTrianglePath3, paint);
    }

    /**
     * Lower-right half, starting at bottom-left and running through bottom-right and top-right;
     * shares the anti-diagonal with onTriangle3.
     */
    private void onTriangle4(Canvas canvas, Paint paint) {
        mTrianglePath4.reset();
        mTrianglePath4.moveTo(STROKE_WIDTH, width);
        mTrianglePath4.lineTo(width, width);
        mTrianglePath4.lineTo(width, STROKE_WIDTH);
        mTrianglePath4.lineTo(STROKE_WIDTH, width);
        canvas.drawPath(mTrianglePath4, paint);
    }
}
