/*
 * Draws one of a fixed set of white line figures inside a square whose side is the view's width,
 * picked by an integer case. init() sets up the paints and creates every path empty.
 * onSizeChanged() queues a task that fills all paths from the current width and then calls
 * drawPolygol(). onDraw() strokes only the path or paths for the current case, and setmCase()
 * changes the figure by storing a new case and invalidating. Some cases draw one segment again
 * with a paint twice as thick so that edge stands out.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule29PolygolView extends BaseView {

    /**
     * Each path holds the lines for the onDraw case with the same number. The _1 paths hold a
     * single segment that is drawn over a base shape with mBigPaint.
     */
    private Path mPath1;
    private Path mPath2;
    private Path mPath3;
    private Path mPath4;
    private Path mPath11;
    private Path mPath12;
    private Path mPath13;
    private Path mPath14;
    private Path mPath14_1;
    private Path mPath22;
    private Path mPath23;
    private Path mPath24;
    private Path mPath33;
    private Path mPath34;
    private Path mPath44;
    private Path mPath44_1;
    private Paint mBigPaint;

    public static final int TOTAL_CASES = 9;
    /**
     * Selects the figure onDraw strokes. The handled values are 1 to 4, 11 to 14, 22 to 24, 33, 34
     * and 44; any other value leaves only what super.onDraw draws.
     */
    private int mCase;

    public int getmCase() {
        return mCase;
    }

    /**
     * invalidate() schedules a redraw, so the new case shows without any other call.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule29PolygolView(Context context) {
        super(context);
    }

    public Rule29PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule29PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // Both paints are white. mBigPaint strokes at twice STROKE_WIDTH and is kept for the
        // emphasized single segments.
        mPaint.setColor(Color.WHITE);
        mBigPaint = new Paint();
        mBigPaint.setStyle(Paint.Style.STROKE);
        mBigPaint.setColor(Color.WHITE);
        mBigPaint.setStrokeWidth(this.STROKE_WIDTH*2);
        // The paths start empty and get their points only in the task posted from onSizeChanged,
        // so drawing them before then shows nothing.
        mPath1 = new Path();
        mPath2 = new Path();
        mPath3 = new Path();
        mPath4 = new Path();

        mPath11 = new Path();
        mPath12 = new Path();
        mPath13 = new Path();
        mPath14 = new Path();
        mPath14_1 = new Path();

        mPath22 = new Path();
        mPath23 = new Path();
        mPath24 = new Path();

        mPath33 = new Path();
        mPath34 = new Path();

        mPath44 = new Path();
        mPath44_1 = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height skips building. Only width feeds the coordinates, so every figure
        // fits in a width-by-width square even when height differs.
        if (width > 0 && height > 0) {
            // post() runs this later on the view's message queue rather than inside the size
            // callback, so an onDraw that comes first sees empty paths.
            post(new Runnable() {
                @Override
                public void run() {
                    // Left and top edges use STROKE_WIDTH while right and bottom edges use width.
                    // For width 400, this line runs at y 200 from x STROKE_WIDTH to 400.
                    mPath1.moveTo(STROKE_WIDTH, width / 2);
                    mPath1.lineTo(width, width / 2);
                    mPath2.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath2.lineTo(STROKE_WIDTH, width);
                    mPath2.moveTo(width, STROKE_WIDTH);
                    mPath2.lineTo(width, width);
                    // The triangle has its apex at the top middle and its base along the bottom
                    // edge, e.g. (200, STROKE_WIDTH), (STROKE_WIDTH, 400), (400, 400) for width
                    // 400.
                    mPath3.moveTo(width / 2, STROKE_WIDTH);
                    mPath3.lineTo(STROKE_WIDTH, width);
                    mPath3.lineTo(width, width);
                    mPath3.lineTo(width / 2, STROKE_WIDTH);
                    mPath4.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath4.lineTo(STROKE_WIDTH, width);
                    mPath4.lineTo(width, width);
                    mPath4.lineTo(width, STROKE_WIDTH);
                    mPath4.lineTo(STROKE_WIDTH, STROKE_WIDTH);

                    mPath11.moveTo(STROKE_WIDTH, width / 2);
                    mPath11.lineTo(width, width / 2);
                    // Left, top and right edges only, so this outline is open at the bottom.
                    mPath12.moveTo(STROKE_WIDTH, width);
                    mPath12.lineTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath12.lineTo(width, STROKE_WIDTH);
                    mPath12.lineTo(width, width);
                    mPath13.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath13.lineTo(width, STROKE_WIDTH);
                    // moveTo starts a separate contour, so the top edge and the triangle are not
                    // joined by a stray line.
                    mPath13.moveTo(width / 2, STROKE_WIDTH);
                    mPath13.lineTo(STROKE_WIDTH, width);
                    mPath13.lineTo(width, width);
                    mPath13.lineTo(width / 2, STROKE_WIDTH);

                    mPath14.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath14.lineTo(STROKE_WIDTH, width);
                    mPath14.lineTo(width, width);
                    mPath14.lineTo(width, STROKE_WIDTH);
                    mPath14.lineTo(STROKE_WIDTH, STROKE_WIDTH);

                    // The top edge alone, drawn in case 14 over the full square with the thick
                    // paint.
                    mPath14_1.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath14_1.lineTo(width, STROKE_WIDTH);

                    // Two verticals at the quarter points, x 100 and 300 for width 400.
                    mPath22.moveTo(width / 4, STROKE_WIDTH);
                    mPath22.lineTo(width / 4, width);
                    mPath22.moveTo(width * 3 / 4, STROKE_WIDTH);
                    mPath22.lineTo(width * 3 / 4, width);

                    mPath23.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath23.lineTo(STROKE_WIDTH, width);
                    mPath23.moveTo(width, STROKE_WIDTH);
                    mPath23.lineTo(width, width);
                    mPath23.moveTo(width / 2, STROKE_WIDTH);
                    mPath23.lineTo(STROKE_WIDTH, width);
                    mPath23.lineTo(width, width);
                    mPath23.lineTo(width / 2, STROKE_WIDTH);

                    mPath24.moveTo(width / 4, STROKE_WIDTH);
                    mPath24.lineTo(width / 4, width);
                    mPath24.moveTo(width * 3 / 4, STROKE_WIDTH);
                    mPath24.lineTo(width * 3 / 4, width);

                    // Adds a middle rung and a bottom rung between the two quarter verticals.
                    mPath24.moveTo(width / 4, width / 2);
                    mPath24.lineTo(width * 3 / 4, width / 2);
                    mPath24.moveTo(width / 4, width);
                    mPath24.lineTo(width * 3 / 4, width);

                    // Two stacked triangles, one in each half: apex at y STROKE_WIDTH with base at
                    // width/2, then apex at width/2 with base at width. Both span x width/4 to
                    // 3*width/4.
                    mPath33.moveTo(width / 2, STROKE_WIDTH);
                    mPath33.lineTo(width * 1 / 4, width / 2);
                    mPath33.lineTo(width * 3 / 4, width / 2);
                    mPath33.lineTo(width / 2, STROKE_WIDTH);

                    mPath33.moveTo(width / 2, width / 2);
                    mPath33.lineTo(width * 1 / 4, width);
                    mPath33.lineTo(width * 3 / 4, width);
                    mPath33.lineTo(width / 2, width / 2);

                    mPath34.moveTo(width / 2, STROKE_WIDTH);
                    mPath34.lineTo(width * 1 / 4, width / 2);
                    mPath34.lineTo(width * 3 / 4, width / 2);
                    mPath34.lineTo(width / 2, STROKE_WIDTH);

                    // Below the upper triangle comes a box with sides and bottom but no top. Case
                    // 34 supplies its top by drawing mPath44_1 with the thick paint.
                    mPath34.moveTo(width / 4, width / 2);
                    mPath34.lineTo(width / 4, width);
                    mPath34.moveTo(width * 3 / 4, width / 2);
                    mPath34.lineTo(width * 3 / 4, width);
                    mPath34.moveTo(width / 4, width);
                    mPath34.lineTo(width * 3 / 4, width);

                    // Upper rectangle from y STROKE_WIDTH to width/2, between the quarter points.
                    // For width 400 that is x 100 to 300 and y up to 200.
                    mPath44.moveTo(width * 1 / 4, STROKE_WIDTH);
                    mPath44.lineTo(width * 3 / 4, STROKE_WIDTH);
                    mPath44.lineTo(width * 3 / 4, width / 2);
                    mPath44.lineTo(width * 1 / 4, width / 2);
                    mPath44.lineTo(width * 1 / 4, STROKE_WIDTH);

                    // The shared middle line, y width/2 between the quarter points. Cases 34 and
                    // 44 both draw it thick.
                    mPath44_1.moveTo(width * 1 / 4, width / 2);
                    mPath44_1.lineTo(width * 3 / 4, width / 2);

                    // Lower rectangle from width/2 to width, added to the same path after the
                    // upper one, so the two share the middle edge.
                    mPath44.moveTo(width * 1 / 4, width / 2);
                    mPath44.lineTo(width * 3 / 4, width / 2);
                    mPath44.lineTo(width * 3 / 4, width);
                    mPath44.lineTo(width * 1 / 4, width);
                    mPath44.lineTo(width * 1 / 4, width / 2);

                    // Runs once every path above has its points.
                    drawPolygol();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cases 11, 14, 34 and 44 use mBigPaint for part or all of their lines. The others use
        // only mPaint.
        switch (mCase) {
            case 1:
                canvas.drawPath(mPath1, mPaint);
                break;
            case 2:
                canvas.drawPath(mPath2, mPaint);
                break;
            case 3:
                canvas.drawPath(mPath3, mPaint);
                break;
            case 4:
                canvas.drawPath(mPath4, mPaint);
                break;
            case 11:
                // The same single line as case 1, but stroked twice as thick.
                canvas.drawPath(mPath11, mBigPaint);
                break;
            case 12:
                canvas.drawPath(mPath12, mPaint);
                break;
            case 13:
                canvas.drawPath(mPath13, mPaint);
                break;
            case 14:
                canvas.drawPath(mPath14, mPaint);
                canvas.drawPath(mPath14_1, mBigPaint);
                break;
            case 22:
                canvas.drawPath(mPath22, mPaint);
                break;
            case 23:
                canvas.drawPath(mPath23, mPaint);
                break;
            case 24:
                canvas.drawPath(mPath24, mPaint);
                break;
            case 33:
                canvas.drawPath(mPath33, mPaint);
                break;
            case 34:
                canvas.drawPath(mPath34, mPaint);
                // mPath34 has no top edge on its lower box, so this thick middle line closes it.
                canvas.drawPath(mPath44_1, mBigPaint);
                break;
            case 44:
                canvas.drawPath(mPath44, mPaint);
                // Thickens the edge the two rectangles share.
                canvas.drawPath(mPath44_1, mBigPaint);
                break;
        }
    }
}
