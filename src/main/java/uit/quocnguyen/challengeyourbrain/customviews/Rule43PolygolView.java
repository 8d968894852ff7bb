/*
 * Draws one outline figure into a square area whose side is width, chosen by an integer case: a
 * circle, a plus, an x, a square, diagonal hatch lines, a triangle, or overlays of these. setmCase
 * stores the case and calls invalidate so the view redraws. onDraw then clears the single shared
 * Path and runs the matching branch, setting the stroke width on the inherited mPaint before
 * drawing. init must run before onDraw, since it creates mPath and makes the paint white. Case
 * values with no branch draw nothing beyond what BaseView.onDraw draws.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Custom view of some images in Rule43 section
 *
 */
public class Rule43PolygolView extends BaseView {
    /**
     * Exposed to callers; onDraw's switch has branches for the values 0 through 13.
     */
    public static final int TOTAL_CASES = 9;

    /**
     * Selects the figure onDraw paints; within this class only setmCase assigns it, so every
     * change is followed by a redraw request.
     */
    private int mCase;
    /**
     * Reused on every frame instead of being allocated in onDraw; onDraw empties it with reset at
     * the start of each draw.
     */
    private Path mPath;

    public int getmCase() {
        return mCase;
    }

    /**
     * No range check: any int is stored, and a value without a switch branch leaves only what
     * BaseView draws.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule43PolygolView(Context context) {
        super(context);
    }

    public Rule43PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule43PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // Runs BaseView's setup before this view touches mPaint or creates its own Path.
        super.init();

        mPath = new Path();
        // set default of paint
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears segments from the previous frame; the path is not reset again inside a branch, so
        // a second drawPath in the same branch strokes everything added before it as well.
        mPath.reset();

        // Each branch sets the stroke from width so line thickness keeps its proportion when the
        // view is resized; for example width 200 gives 20 for width / 10, about 33 for width / 6
        // and 10 for width / 20.
        switch (mCase) {
            case 0:
                // circle
                mPaint.setStrokeWidth(width / 10);
                // Centred at (width/2, width/2), with the radius reduced by width/10 to keep the
                // stroke inside the square: width 200 gives radius 100 - 20 = 80, and the 20-wide
                // stroke reaches out to 90 from the centre.
                canvas.drawCircle(width / 2, width / 2, width / 2 - width / 10, mPaint);
                break;
            case 1:
                // similar to "+"
                mPaint.setStrokeWidth(width / 6);
                // Two separate strokes: one vertical down the middle from STROKE_WIDTH to width,
                // then one horizontal across; the moveTo between them stops the path from joining
                // them with a connecting line.
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                canvas.drawPath(mPath, mPaint);
                break;
            case 2:
                // combine of case 0 and case 1
                // circle
                mPaint.setStrokeWidth(width / 10);
                canvas.drawCircle(width / 2, width / 2, width / 2 - width / 10, mPaint);

                // +
                mPaint.setStrokeWidth(width / 6);
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                canvas.drawPath(mPath, mPaint);
                break;
            case 3:
                // similar to "x"
                mPaint.setStrokeWidth(width / 10);
                // Two corner-to-corner diagonals, inset by STROKE_WIDTH at the top and left ends
                // and reaching width at the other ends.
                mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                mPath.lineTo(width, width);
                mPath.moveTo(width, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width);
                canvas.drawPath(mPath, mPaint);
                break;
            case 4:
                // square
                mPaint.setStrokeWidth(width / 10);
                // Outline traced with four lineTo calls back to the start corner, inset by
                // STROKE_WIDTH on the top and left sides only.
                mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                mPath.lineTo(width, STROKE_WIDTH);
                mPath.lineTo(width, width);
                mPath.lineTo(STROKE_WIDTH, width);
                mPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);
                canvas.drawPath(mPath, mPaint);
                break;
            case 5:
                // combine of case 3 and case 4
                mPaint.setStrokeWidth(width / 10);
                // One continuous stroke: the main diagonal, up the right edge, across the other
                // diagonal, then up the left edge back to the start; the run below traces the
                // square outline over it.
                mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                mPath.lineTo(width, width);
                mPath.lineTo(width, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width);
                mPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);

                mPath.lineTo(width, STROKE_WIDTH);
                mPath.lineTo(width, width);
                mPath.lineTo(STROKE_WIDTH, width);
                mPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);
                canvas.drawPath(mPath, mPaint);
                break;
            case 6:
                // comb
                mPaint.setStrokeWidth(width / 20);
                // Lines parallel to the anti-diagonal, starting every width/4 along the top edge
                // and ending on the left edge; with width 200 the first runs from (50,
                // STROKE_WIDTH) to (STROKE_WIDTH, 50).
                mPath.moveTo(width / 4, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width / 4);

                mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width * 2 / 4);

                mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width * 3 / 4);

                mPath.moveTo(width * 4 / 4, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width * 4 / 4);


                // Lower-right half of the hatching: each line starts on the right edge at width/4
                // steps and ends on the bottom edge, mirroring the four lines above.
                mPath.moveTo(width * 4 / 4, width * 1 / 4);
                mPath.lineTo(width * 1 / 4, width * 4 / 4);

                mPath.moveTo(width * 4 / 4, width * 2 / 4);
                mPath.lineTo(width * 2 / 4, width * 4 / 4);

                mPath.moveTo(width * 4 / 4, width * 3 / 4);
                mPath.lineTo(width * 3 / 4, width * 4 / 4);

                canvas.drawPath(mPath, mPaint);
                break;
            case 7:
                // comb 2
                mPaint.setStrokeWidth(width / 20);
                // Lines parallel to the main diagonal: from the left edge down to the bottom edge,
                // then the centre diagonal, then from the top edge to the right edge.
                mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                mPath.lineTo(width * 1 / 4, width * 4 / 4);

                mPath.moveTo(STROKE_WIDTH, width * 2 / 4);
                mPath.lineTo(width * 2 / 4, width * 4 / 4);

                mPath.moveTo(STROKE_WIDTH, width * 1 / 4);
                mPath.lineTo(width * 3 / 4, width * 4 / 4);

                mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 4 / 4);

                mPath.moveTo(width * 1 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 3 / 4);

                mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 2 / 4);

                mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 1 / 4);

                canvas.drawPath(mPath, mPaint);

                // These plus segments are appended to the same path, so this drawPath strokes the
                // hatch lines again along with the plus.
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                canvas.drawPath(mPath, mPaint);

                break;
            case 8:
                // comb
                mPaint.setStrokeWidth(width / 20);
                mPath.moveTo(width / 4, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width / 4);

                mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width * 2 / 4);

                mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width * 3 / 4);

                mPath.moveTo(width * 4 / 4, STROKE_WIDTH);
                mPath.lineTo(STROKE_WIDTH, width * 4 / 4);


                mPath.moveTo(width * 4 / 4, width * 1 / 4);
                mPath.lineTo(width * 1 / 4, width * 4 / 4);

                mPath.moveTo(width * 4 / 4, width * 2 / 4);
                mPath.lineTo(width * 2 / 4, width * 4 / 4);

                mPath.moveTo(width * 4 / 4, width * 3 / 4);
                mPath.lineTo(width * 3 / 4, width * 4 / 4);

                // comb 2
                mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                mPath.lineTo(width * 1 / 4, width * 4 / 4);

                mPath.moveTo(STROKE_WIDTH, width * 2 / 4);
                mPath.lineTo(width * 2 / 4, width * 4 / 4);

                mPath.moveTo(STROKE_WIDTH, width * 1 / 4);
                mPath.lineTo(width * 3 / 4, width * 4 / 4);

                mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 4 / 4);

                mPath.moveTo(width * 1 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 3 / 4);

                mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 2 / 4);

                mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 1 / 4);

                canvas.drawPath(mPath, mPaint);

                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                canvas.drawPath(mPath, mPaint);

                break;
            case 9:
                // triangle
                mPaint.setStrokeWidth(width / 20);
                // Apex at top centre and base along the bottom; the last lineTo returns to the
                // apex to close the outline.
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width, width);
                mPath.lineTo(STROKE_WIDTH, width);
                mPath.lineTo(width / 2, STROKE_WIDTH);
                canvas.drawPath(mPath, mPaint);
                break;
            case 10:
                // combine of case 9 and 1
                // triangle
                mPaint.setStrokeWidth(width / 20);
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width, width);
                mPath.lineTo(STROKE_WIDTH, width);
                mPath.lineTo(width / 2, STROKE_WIDTH);

                // similar to "+"
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                canvas.drawPath(mPath, mPaint);
                break;
            case 11:
                // combine of case 0 and case 4
                // circle
                mPaint.setStrokeWidth(width / 20);
                // A single stroke width, width / 20, serves both the circle and the square here,
                // thinner than in cases 0 and 4.
                canvas.drawCircle(width / 2, width / 2, width / 2 - width / 10, mPaint);

                // square
                mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                mPath.lineTo(width, STROKE_WIDTH);
                mPath.lineTo(width, width);
                mPath.lineTo(STROKE_WIDTH, width);
                mPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);
                canvas.drawPath(mPath, mPaint);
                break;
            case 12:
                // combine of case 1 and case 4
                mPaint.setStrokeWidth(width / 10);
                // square
                mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                mPath.lineTo(width, STROKE_WIDTH);
                mPath.lineTo(width, width);
                mPath.lineTo(STROKE_WIDTH, width);
                mPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);
                // The square is stroked first; the plus is then appended to the same path, so the
                // second drawPath paints square and plus together at width / 10.
                canvas.drawPath(mPath, mPaint);
                // similar to "+"
                mPath.moveTo(width / 2, STROKE_WIDTH);
                mPath.lineTo(width / 2, width);
                mPath.moveTo(STROKE_WIDTH, width / 2);
                mPath.lineTo(width, width / 2);
                canvas.drawPath(mPath, mPaint);
                break;
            case 13:
                // comb 2
                mPaint.setStrokeWidth(width / 20);
                // Same diagonal hatching as case 7, without the plus overlay.
                mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                mPath.lineTo(width * 1 / 4, width * 4 / 4);

                mPath.moveTo(STROKE_WIDTH, width * 2 / 4);
                mPath.lineTo(width * 2 / 4, width * 4 / 4);

                mPath.moveTo(STROKE_WIDTH, width * 1 / 4);
                mPath.lineTo(width * 3 / 4, width * 4 / 4);

                mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 4 / 4);

                mPath.moveTo(width * 1 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 3 / 4);

                mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 2 / 4);

                mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 4 / 4, width * 1 / 4);

                canvas.drawPath(mPath, mPaint);
                break;
            default:
                break;
        }
    }
}
