/*
 * Draws a square frame split into four quadrants, with one corner quadrant left open on its two
 * outer sides, plus one or two filled circles at quadrant centres. setmCase stores a case number
 * and invalidates. onDraw then resets the shared path, lets one of four block methods append three
 * polylines and stroke them, and adds the circles with the fill paint. The square spans
 * STROKE_WIDTH to width on both axes, and quadrant centres fall at width/4 and 3*width/4. Cases 0
 * to 11 pair a block with one circle, and cases 12 to 17 pair it with two.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule59PolygolView extends BaseView {

    public static final int TOTAL_CASES = 9;

    /**
     * Selects the drawing in onDraw. Values 0 to 17 have a branch; any other value leaves only
     * what super.onDraw draws.
     */
    private int mCase;

    private Paint mFillPaint;

    /**
     * One path is reused across frames and blocks. It is built in init, so init must run before
     * the first onDraw.
     */
    private Path mPath;

    public int getmCase() {
        return mCase;
    }

    /**
     * Invalidating makes the new case show on the next draw without any other call.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule59PolygolView(Context context) {
        super(context);
    }

    public Rule59PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule59PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Nothing is recomputed here, because the layout depends only on mCase and width, so a redraw
     * is enough.
     */
    @Override
    public void drawPolygol() {
        invalidate();
    }

    @Override
    protected void init() {
        super.init();

        mPath = new Path();

        // Outline lines are STROKE_WIDTH thick, the same value used to inset the square's top-left
        // corner.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(STROKE_WIDTH);
        mPaint.setColor(-1);

        // A separate fill paint keeps the circles solid while mPaint stays in stroke mode.
        mFillPaint = new Paint();
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            // start each frame with an empty path so earlier blocks are not redrawn
            mPath.reset();
            switch (mCase) {
                // Circle centres sit at quadrant centres with radius width/6. For width 300,
                // (width*3/4, width*3/4) is (225, 225) with radius 50, the centre of the
                // bottom-right quadrant since y grows downward.
                case 0:
                    onDrawBlock1(canvas);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 6, mFillPaint);
                    break;

                case 1:
                    onDrawBlock2(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 3 / 4, width / 6, mFillPaint);
                    break;

                case 2:
                    onDrawBlock3(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                case 3:
                    onDrawBlock2(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                case 4:
                    onDrawBlock3(canvas);
                    canvas.drawCircle(width * 3 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                case 5:
                    onDrawBlock4(canvas);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 6, mFillPaint);
                    break;

                case 6:
                    onDrawBlock3(canvas);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 6, mFillPaint);
                    break;

                case 7:
                    onDrawBlock4(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 3 / 4, width / 6, mFillPaint);
                    break;

                case 8:
                    onDrawBlock1(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                case 9:
                    onDrawBlock1(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 3 / 4, width / 6, mFillPaint);
                    break;

                case 10:
                    onDrawBlock2(canvas);
                    canvas.drawCircle(width * 3 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                case 11:
                    onDrawBlock4(canvas);
                    canvas.drawCircle(width * 3 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                // From here each case draws two circles, in two different quadrants, over the same
                // block.
                case 12:
                    onDrawBlock1(canvas);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 6, mFillPaint);
                    canvas.drawCircle(width * 1 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                case 13:
                    onDrawBlock1(canvas);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 6, mFillPaint);
                    canvas.drawCircle(width * 1 / 4, width * 3 / 4, width / 6, mFillPaint);
                    break;

                case 14:
                    onDrawBlock2(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 3 / 4, width / 6, mFillPaint);
                    canvas.drawCircle(width * 3 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                case 15:
                    onDrawBlock2(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 1 / 4, width / 6, mFillPaint);
                    canvas.drawCircle(width * 3 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                case 16:
                    onDrawBlock3(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 1 / 4, width / 6, mFillPaint);
                    canvas.drawCircle(width * 3 / 4, width * 1 / 4, width / 6, mFillPaint);
                    break;

                case 17:
                    onDrawBlock3(canvas);
                    canvas.drawCircle(width * 1 / 4, width * 1 / 4, width / 6, mFillPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 6, mFillPaint);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strokes the left edge, the bottom edge, the left half of the top edge, both midlines and the
     * lower half of the right edge. The top-right quadrant is left without its outer top and right
     * sides.
     */
    private void onDrawBlock1(Canvas canvas) {

        mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath.lineTo(STROKE_WIDTH, width);
        mPath.lineTo(width, width);

        // Each moveTo starts a new open contour, so the three polylines are not joined to one
        // another.
        mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath.lineTo(width / 2, STROKE_WIDTH);
        mPath.lineTo(width / 2, width);

        mPath.moveTo(STROKE_WIDTH, width / 2);
        mPath.lineTo(width, width / 2);
        mPath.lineTo(width, width);

        // The path keeps its contours until the next reset in onDraw, so calling a second block in
        // the same frame would stroke both sets of lines.
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Same grid with the bottom-right quadrant open: left edge, full top edge, horizontal midline,
     * upper half of the right edge, vertical midline and left half of the bottom edge.
     */
    private void onDrawBlock2(Canvas canvas) {
        mPath.moveTo(STROKE_WIDTH, width);
        mPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath.lineTo(width, STROKE_WIDTH);

        mPath.moveTo(STROKE_WIDTH, width / 2);
        mPath.lineTo(width, width / 2);
        mPath.lineTo(width, STROKE_WIDTH);

        mPath.moveTo(width / 2, STROKE_WIDTH);
        mPath.lineTo(width / 2, width);
        mPath.lineTo(STROKE_WIDTH, width);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Grid with the bottom-left quadrant open: full top and right edges, upper half of the left
     * edge, horizontal midline, vertical midline and right half of the bottom edge.
     */
    private void onDrawBlock3(Canvas canvas) {
        mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath.lineTo(width, STROKE_WIDTH);
        mPath.lineTo(width, width);

        mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath.lineTo(STROKE_WIDTH, width / 2);
        mPath.lineTo(width, width / 2);

        mPath.moveTo(width / 2, STROKE_WIDTH);
        mPath.lineTo(width / 2, width);
        mPath.lineTo(width, width);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Grid with the top-left quadrant open: full bottom and right edges, lower half of the left
     * edge, horizontal midline, right half of the top edge and vertical midline.
     */
    private void onDrawBlock4(Canvas canvas) {
        mPath.moveTo(STROKE_WIDTH, width);
        mPath.lineTo(width, width);
        mPath.lineTo(width, STROKE_WIDTH);

        mPath.moveTo(STROKE_WIDTH, width);
        mPath.lineTo(STROKE_WIDTH, width / 2);
        mPath.lineTo(width, width / 2);

        mPath.moveTo(width, STROKE_WIDTH);
        mPath.lineTo(width / 2, STROKE_WIDTH);
        mPath.lineTo(width / 2, width);

        canvas.drawPath(mPath, mPaint);
    }
}
