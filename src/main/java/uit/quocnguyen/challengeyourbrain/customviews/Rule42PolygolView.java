/*
 * Draws a square split into four quadrants by a cross, then hatches chosen quadrants with seven
 * parallel diagonal segments spaced width/8 apart. Each of the eight private helpers appends one
 * quadrant's hatching, in one of two diagonal directions, to the shared mPath and draws the whole
 * path. setmCase picks a combination, and the switch in onDraw calls the matching helpers. The
 * cross is built once in a Runnable posted from onSizeChanged, and onDraw restores mPath to that
 * cross-only state after every draw.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule42PolygolView extends BaseView {
    public static final int TOTAL_CASES = 9;
    /**
     * Selects which helpers run. The switch handles 1 to 19; any other value, including the
     * default 0, leaves only the square and the cross.
     */
    private int mCase;

    /**
     * Holds only the cross between draws; the helpers append to it during onDraw.
     */
    private Path mPath;

    public int getmCase() {
        return mCase;
    }

    /**
     * invalidate leads to a fresh onDraw, which rebuilds the hatching for the new case from the
     * cross alone.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule42PolygolView(Context context) {
        super(context);
    }

    public Rule42PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule42PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Skips zero sizes, for which every coordinate below would collapse to 0.
        if (width > 0 && height > 0) {

            // Posting defers building the path to a later turn of the main thread's queue. A draw
            // that happens before the Runnable runs shows hatching without the cross.
            post(new Runnable() {
                @Override
                public void run() {
                    // Integer division: width 600 gives a stroke of 20. The square, cross and
                    // hatching share mPaint, so all get this width.
                    mPaint.setStrokeWidth(width / 30);

                    // Left and top ends start at STROKE_WIDTH, matching the square's left and top
                    // edges, while right and bottom ends reach width itself.
                    mPath.moveTo(STROKE_WIDTH, width / 2);
                    mPath.lineTo(width, width / 2);

                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(width / 2, width);

                    drawPolygol();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The square uses width for both sides, so the figure fills a width-by-width area whatever
        // the view's height.
        canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
        canvas.drawPath(mPath, mPaint);
        // the case's lines are added to the cross only for this draw
        Path crossPath = new Path(mPath);

        // Each helper draws the full mPath, so call order only changes how often earlier segments
        // are repainted; the result is the union of the helpers called. Cases 1 to 8 add helpers 1
        // to N cumulatively, and 9 to 13 do the same starting from helper 2. Helpers pair up by
        // quadrant (1 and 2, 3 and 4, 5 and 6, 7 and 8), and calling both of a pair cross-hatches
        // that quadrant. So case 2 cross-hatches the top-left quadrant and case 8 cross-hatches
        // all four.
        switch (mCase) {
            case 1:
                onDraw1(canvas);
                break;
            case 2:
                onDraw1(canvas);
                onDraw2(canvas);
                break;
            case 3:
                onDraw1(canvas);
                onDraw2(canvas);
                onDraw3(canvas);
                break;
            case 4:
                onDraw1(canvas);
                onDraw2(canvas);
                onDraw3(canvas);
                onDraw4(canvas);
                break;
            case 5:
                onDraw1(canvas);
                onDraw2(canvas);
                onDraw3(canvas);
                onDraw4(canvas);
                onDraw5(canvas);
                break;
            case 6:
                onDraw1(canvas);
                onDraw2(canvas);
                onDraw3(canvas);
                onDraw4(canvas);
                onDraw5(canvas);
                onDraw6(canvas);
                break;
            case 7:
                onDraw1(canvas);
                onDraw2(canvas);
                onDraw3(canvas);
                onDraw4(canvas);
                onDraw5(canvas);
                onDraw6(canvas);
                onDraw7(canvas);
                break;
            case 8:
                onDraw1(canvas);
                onDraw2(canvas);
                onDraw3(canvas);
                onDraw4(canvas);
                onDraw5(canvas);
                onDraw6(canvas);
                onDraw7(canvas);
                onDraw8(canvas);
                break;
            case 9:
                onDraw2(canvas);
                break;
            case 10:
                onDraw2(canvas);
                onDraw3(canvas);
                break;
            case 11:
                onDraw2(canvas);
                onDraw3(canvas);
                onDraw4(canvas);
                break;
            case 12:
                onDraw2(canvas);
                onDraw3(canvas);
                onDraw4(canvas);
                onDraw5(canvas);
                break;
            case 13:
                onDraw2(canvas);
                onDraw3(canvas);
                onDraw4(canvas);
                onDraw5(canvas);
                onDraw6(canvas);
                break;
            // Helpers 2, 3, 5 and 6: single hatching top-left and top-right, and cross-hatching
            // bottom-left.
            case 14:
                onDraw2(canvas);
                onDraw3(canvas);
                onDraw5(canvas);
                onDraw6(canvas);
                break;
            // Every helper except 3, so all quadrants are cross-hatched except top-right, which
            // keeps only helper 4's direction.
            case 15:
                onDraw1(canvas);
                onDraw2(canvas);
                onDraw4(canvas);
                onDraw5(canvas);
                onDraw6(canvas);
                onDraw7(canvas);
                onDraw8(canvas);
                break;
            // Every helper except 6, so bottom-left keeps only helper 5's direction while the
            // other quadrants are cross-hatched.
            case 16:
                onDraw1(canvas);
                onDraw2(canvas);

                onDraw3(canvas);

                onDraw4(canvas);
                onDraw5(canvas);

                onDraw7(canvas);
                onDraw8(canvas);
                break;
            // Helpers 1, 3, 4 and 5: top-right is cross-hatched, and top-left and bottom-left get
            // one direction each.
            case 17:
                onDraw1(canvas);

                onDraw3(canvas);
                onDraw4(canvas);
                onDraw5(canvas);
                break;
            // Helpers 1 and 3: the two top quadrants get lines running from lower left to upper
            // right.
            case 18:
                onDraw1(canvas);

                onDraw3(canvas);
                break;
            // Helpers 1, 3, 4, 5, 6 and 8: top-right and bottom-left are cross-hatched, top-left
            // and bottom-right get one direction each.
            case 19:
                onDraw1(canvas);
                onDraw3(canvas);
                onDraw4(canvas);
                onDraw5(canvas);

                onDraw6(canvas);

                onDraw8(canvas);
                break;
        }
        // Undoes this draw's appends so the next onDraw starts from the cross alone. Without this
        // line, each redraw would keep every earlier hatching, including those of a previous case.
        mPath.set(crossPath);
    }

    /**
     * Bottom-right quadrant, lines from upper left to lower right. The fourth segment is the
     * diagonal from the centre to (width, width). For width 800 the first segment runs from (400,
     * 700) to (500, 800).
     */
    private void onDraw8(Canvas canvas) {
        mPath.moveTo(width * 4 / 8, width * 7 / 8);
        mPath.lineTo(width * 5 / 8, width * 8 / 8);

        mPath.moveTo(width * 4 / 8, width * 6 / 8);
        mPath.lineTo(width * 6 / 8, width * 8 / 8);

        mPath.moveTo(width * 4 / 8, width * 5 / 8);
        mPath.lineTo(width * 7 / 8, width * 8 / 8);

        mPath.moveTo(width * 4 / 8, width * 4 / 8);
        mPath.lineTo(width * 8 / 8, width * 8 / 8);

        mPath.moveTo(width * 5 / 8, width * 4 / 8);
        mPath.lineTo(width * 8 / 8, width * 7 / 8);

        mPath.moveTo(width * 6 / 8, width * 4 / 8);
        mPath.lineTo(width * 8 / 8, width * 6 / 8);

        mPath.moveTo(width * 7 / 8, width * 4 / 8);
        mPath.lineTo(width * 8 / 8, width * 5 / 8);

        // Drawing the whole path repaints the cross and any hatching added earlier in this draw
        // along with the new segments.
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Bottom-right quadrant, lines from lower left to upper right. The fourth segment joins
     * (width, width/2) to (width/2, width), the diagonal that misses the centre.
     */
    private void onDraw7(Canvas canvas) {
        mPath.moveTo(width * 5 / 8, width * 4 / 8);
        mPath.lineTo(width * 4 / 8, width * 5 / 8);

        mPath.moveTo(width * 6 / 8, width * 4 / 8);
        mPath.lineTo(width * 4 / 8, width * 6 / 8);

        mPath.moveTo(width * 7 / 8, width * 4 / 8);
        mPath.lineTo(width * 4 / 8, width * 7 / 8);

        mPath.moveTo(width * 8 / 8, width * 4 / 8);
        mPath.lineTo(width * 4 / 8, width * 8 / 8);

        mPath.moveTo(width * 8 / 8, width * 5 / 8);
        mPath.lineTo(width * 5 / 8, width * 8 / 8);

        mPath.moveTo(width * 8 / 8, width * 6 / 8);
        mPath.lineTo(width * 6 / 8, width * 8 / 8);

        mPath.moveTo(width * 8 / 8, width * 7 / 8);
        mPath.lineTo(width * 7 / 8, width * 8 / 8);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Bottom-left quadrant, lines from upper left to lower right. Each segment starts on the left
     * edge or the horizontal arm and ends on the bottom edge or the vertical arm.
     */
    private void onDraw6(Canvas canvas) {
        mPath.moveTo(STROKE_WIDTH, width * 7 / 8);
        mPath.lineTo(width * 1 / 8, width * 8 / 8);

        mPath.moveTo(STROKE_WIDTH, width * 6 / 8);
        mPath.lineTo(width * 2 / 8, width * 8 / 8);

        mPath.moveTo(STROKE_WIDTH, width * 5 / 8);
        mPath.lineTo(width * 3 / 8, width * 8 / 8);

        mPath.moveTo(STROKE_WIDTH, width * 4 / 8);
        mPath.lineTo(width * 4 / 8, width * 8 / 8);

        mPath.moveTo(width * 1 / 8, width * 4 / 8);
        mPath.lineTo(width * 4 / 8, width * 7 / 8);

        mPath.moveTo(width * 2 / 8, width * 4 / 8);
        mPath.lineTo(width * 4 / 8, width * 6 / 8);

        mPath.moveTo(width * 3 / 8, width * 4 / 8);
        mPath.lineTo(width * 4 / 8, width * 5 / 8);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Bottom-left quadrant, lines from lower left to upper right. The fourth segment runs from the
     * centre to (STROKE_WIDTH, width).
     */
    private void onDraw5(Canvas canvas) {
        mPath.moveTo(width / 8, width * 4 / 8);
        mPath.lineTo(STROKE_WIDTH, width * 5 / 8);

        mPath.moveTo(width * 2 / 8, width * 4 / 8);
        mPath.lineTo(STROKE_WIDTH, width * 6 / 8);

        mPath.moveTo(width * 3 / 8, width * 4 / 8);
        mPath.lineTo(STROKE_WIDTH, width * 7 / 8);

        mPath.moveTo(width * 4 / 8, width * 4 / 8);
        mPath.lineTo(STROKE_WIDTH, width * 8 / 8);

        mPath.moveTo(width * 4 / 8, width * 5 / 8);
        mPath.lineTo(width * 1 / 8, width * 8 / 8);

        mPath.moveTo(width * 4 / 8, width * 6 / 8);
        mPath.lineTo(width * 2 / 8, width * 8 / 8);

        mPath.moveTo(width * 4 / 8, width * 7 / 8);
        mPath.lineTo(width * 3 / 8, width * 8 / 8);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Top-left quadrant, lines from lower left to upper right. width * k / 8 multiplies before
     * dividing, so for width 806 the 3/8 mark is 2418 / 8 = 302 rather than (806 / 8) * 3 = 300.
     */
    private void onDraw1(Canvas canvas) {
        mPath.moveTo(width / 8, STROKE_WIDTH);
        mPath.lineTo(STROKE_WIDTH, width / 8);

        mPath.moveTo(width * 2 / 8, STROKE_WIDTH);
        mPath.lineTo(STROKE_WIDTH, width * 2 / 8);

        mPath.moveTo(width * 3 / 8, STROKE_WIDTH);
        mPath.lineTo(STROKE_WIDTH, width * 3 / 8);

        mPath.moveTo(width * 4 / 8, STROKE_WIDTH);
        mPath.lineTo(STROKE_WIDTH, width * 4 / 8);

        mPath.moveTo(width * 4 / 8, width * 1 / 8);
        mPath.lineTo(width * 1 / 8, width * 4 / 8);

        mPath.moveTo(width * 4 / 8, width * 2 / 8);
        mPath.lineTo(width * 2 / 8, width * 4 / 8);

        mPath.moveTo(width * 4 / 8, width * 3 / 8);
        mPath.lineTo(width * 3 / 8, width * 4 / 8);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Top-left quadrant, lines from upper left to lower right. This includes the diagonal from
     * (STROKE_WIDTH, STROKE_WIDTH) to the centre.
     */
    private void onDraw2(Canvas canvas) {
        mPath.moveTo(STROKE_WIDTH, width * 3 / 8);
        mPath.lineTo(width * 1 / 8, width * 4 / 8);

        mPath.moveTo(STROKE_WIDTH, width * 2 / 8);
        mPath.lineTo(width * 2 / 8, width * 4 / 8);

        mPath.moveTo(STROKE_WIDTH, width * 1 / 8);
        mPath.lineTo(width * 3 / 8, width * 4 / 8);

        mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath.lineTo(width * 4 / 8, width * 4 / 8);

        mPath.moveTo(width * 1 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 4 / 8, width * 3 / 8);

        mPath.moveTo(width * 2 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 4 / 8, width * 2 / 8);

        mPath.moveTo(width * 3 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 4 / 8, width * 1 / 8);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Top-right quadrant, lines from lower left to upper right. The fourth segment runs from
     * (width, STROKE_WIDTH) to the centre.
     */
    private void onDraw3(Canvas canvas) {
        mPath.moveTo(width * 5 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 4 / 8, width / 8);

        mPath.moveTo(width * 6 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 4 / 8, width * 2 / 8);

        mPath.moveTo(width * 7 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 4 / 8, width * 3 / 8);

        mPath.moveTo(width * 8 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 4 / 8, width * 4 / 8);

        mPath.moveTo(width * 8 / 8, width * 1 / 8);
        mPath.lineTo(width * 5 / 8, width * 4 / 8);

        mPath.moveTo(width * 8 / 8, width * 2 / 8);
        mPath.lineTo(width * 6 / 8, width * 4 / 8);

        mPath.moveTo(width * 8 / 8, width * 3 / 8);
        mPath.lineTo(width * 7 / 8, width * 4 / 8);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Top-right quadrant, lines from upper left to lower right. Segments begin on the vertical arm
     * or the top edge and end on the horizontal arm or the right edge.
     */
    private void onDraw4(Canvas canvas) {
        mPath.moveTo(width * 4 / 8, width * 3 / 8);
        mPath.lineTo(width * 5 / 8, width * 4 / 8);

        mPath.moveTo(width * 4 / 8, width * 2 / 8);
        mPath.lineTo(width * 6 / 8, width * 4 / 8);

        mPath.moveTo(width * 4 / 8, width * 1 / 8);
        mPath.lineTo(width * 7 / 8, width * 4 / 8);

        mPath.moveTo(width * 4 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 8 / 8, width * 4 / 8);

        mPath.moveTo(width * 5 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 8 / 8, width * 3 / 8);

        mPath.moveTo(width * 6 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 8 / 8, width * 2 / 8);

        mPath.moveTo(width * 7 / 8, STROKE_WIDTH);
        mPath.lineTo(width * 8 / 8, width * 1 / 8);

        canvas.drawPath(mPath, mPaint);
    }
}
