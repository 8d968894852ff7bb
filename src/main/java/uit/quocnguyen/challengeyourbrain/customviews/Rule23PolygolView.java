/*
 * Draws white straight lines across a square view to split it into rows and columns, with the
 * layout picked by an integer case from 1 to 12. setmCase stores the case and requests a redraw.
 * onDraw clears the reused path, adds the lines for the current case and strokes them with the
 * inherited paint. Horizontal lines run from x = STROKE_WIDTH to x = width and vertical ones from
 * y = STROKE_WIDTH to y = width, so the view's height plays no part. Cases 1 to 5 draw inner lines
 * and at most a top and bottom edge, while cases 6 to 12 draw a full border around a grid.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule23PolygolView extends BaseView {
    public static final int TOTAL_CASES = 9;
    private Path mPath;
    /**
     * Values 1 to 12 select a layout; 0, the starting value, or any other number leaves the view
     * empty.
     */
    private int mCase;

    public int getmCase() {
        return mCase;
    }

    /**
     * Only stores the case; the lines are rebuilt on the next onDraw.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule23PolygolView(Context context) {
        super(context);
    }

    public Rule23PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule23PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // The inherited paint is recolored white. The path is made once here and reused on every
        // draw.
        super.init();
        mPaint.setColor(Color.WHITE);
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPath != null) {
            // The same path object is kept across draws, so without this reset lines from earlier
            // cases would pile up.
            mPath.reset();
            switch (mCase) {
                // One horizontal line at half height; for width 300 it sits at y = 150.
                case 1:
                    mPath.moveTo(STROKE_WIDTH, width / 2);
                    mPath.lineTo(width, width / 2);
                    break;
                // A cross through the center, made of a half-height horizontal line and a
                // half-width vertical line.
                case 2:
                    mPath.moveTo(STROKE_WIDTH, width / 2);
                    mPath.lineTo(width, width / 2);
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(width / 2, width);
                    break;
                // Horizontal lines at one third and three quarters, with one vertical line through
                // the middle. Width 300 gives y = 100, y = 225 and x = 150. Each fraction
                // multiplies before dividing in integer math, so width 301 still gives 100 and
                // 225.
                case 3:
                    mPath.moveTo(STROKE_WIDTH, width / 3);
                    mPath.lineTo(width, width / 3);
                    mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                    mPath.lineTo(width, width * 3 / 4);
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(width / 2, width);
                    break;
                // The same two horizontal lines plus vertical lines at one third and three
                // quarters, a 3 by 3 split with no outer border.
                case 4:
                    mPath.moveTo(STROKE_WIDTH, width / 3);
                    mPath.lineTo(width, width / 3);
                    mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                    mPath.lineTo(width, width * 3 / 4);
                    mPath.moveTo(width / 3, STROKE_WIDTH);
                    mPath.lineTo(width / 3, width);
                    mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                    mPath.lineTo(width * 3 / 4, width);
                    break;
                // Top, middle and bottom edges run across, and vertical lines sit at one third and
                // three quarters. The left and right sides stay open.
                case 5:
                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.moveTo(STROKE_WIDTH, width / 2);
                    mPath.lineTo(width, width / 2);
                    mPath.moveTo(STROKE_WIDTH, width);
                    mPath.lineTo(width, width);

                    mPath.moveTo(width / 3, STROKE_WIDTH);
                    mPath.lineTo(width / 3, width);
                    mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                    mPath.lineTo(width * 3 / 4, width);
                    break;
                // First bordered grid: three horizontal and three vertical lines at the two edges
                // and the middle, giving 2 rows by 2 columns.
                case 6:
                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.moveTo(STROKE_WIDTH, width / 2);
                    mPath.lineTo(width, width / 2);
                    mPath.moveTo(STROKE_WIDTH, width);
                    mPath.lineTo(width, width);

                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(width / 2, width);
                    mPath.moveTo(width, STROKE_WIDTH);
                    mPath.lineTo(width, width);
                    break;
                // Four horizontal lines at 0, 1/3, 2/3 and the full width, with three vertical
                // lines at 0, 1/2 and the full width, giving 3 rows by 2 columns.
                case 7:
                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.moveTo(STROKE_WIDTH, width / 3);
                    mPath.lineTo(width, width / 3);
                    mPath.moveTo(STROKE_WIDTH, width * 2 / 3);
                    mPath.lineTo(width, width * 2 / 3);
                    mPath.moveTo(STROKE_WIDTH, width);
                    mPath.lineTo(width, width);

                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(width / 2, width);
                    mPath.moveTo(width, STROKE_WIDTH);
                    mPath.lineTo(width, width);
                    break;
                // A 3 by 3 bordered grid; for width 300 the inner lines fall at 100 and 200 in
                // both directions.
                case 8:
                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.moveTo(STROKE_WIDTH, width / 3);
                    mPath.lineTo(width, width / 3);
                    mPath.moveTo(STROKE_WIDTH, width * 2 / 3);
                    mPath.lineTo(width, width * 2 / 3);
                    mPath.moveTo(STROKE_WIDTH, width);
                    mPath.lineTo(width, width);

                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.moveTo(width / 3, STROKE_WIDTH);
                    mPath.lineTo(width / 3, width);
                    mPath.moveTo(width * 2 / 3, STROKE_WIDTH);
                    mPath.lineTo(width * 2 / 3, width);
                    mPath.moveTo(width, STROKE_WIDTH);
                    mPath.lineTo(width, width);
                    break;
                // Rows split at quarters and columns at thirds give 4 rows by 3 columns, 12 cells.
                case 9:
                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.moveTo(STROKE_WIDTH, width / 4);
                    mPath.lineTo(width, width / 4);
                    mPath.moveTo(STROKE_WIDTH, width * 2 / 4);
                    mPath.lineTo(width, width * 2 / 4);
                    mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                    mPath.lineTo(width, width * 3 / 4);
                    mPath.moveTo(STROKE_WIDTH, width);
                    mPath.lineTo(width, width);

                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.moveTo(width / 3, STROKE_WIDTH);
                    mPath.lineTo(width / 3, width);
                    mPath.moveTo(width * 2 / 3, STROKE_WIDTH);
                    mPath.lineTo(width * 2 / 3, width);
                    mPath.moveTo(width, STROKE_WIDTH);
                    mPath.lineTo(width, width);
                    break;
                // A 4 by 4 bordered grid with every line on a quarter of the width; width 300 puts
                // the inner lines at 75, 150 and 225.
                case 10:
                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.moveTo(STROKE_WIDTH, width / 4);
                    mPath.lineTo(width, width / 4);
                    mPath.moveTo(STROKE_WIDTH, width * 2 / 4);
                    mPath.lineTo(width, width * 2 / 4);
                    mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                    mPath.lineTo(width, width * 3 / 4);
                    mPath.moveTo(STROKE_WIDTH, width);
                    mPath.lineTo(width, width);

                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.moveTo(width / 4, STROKE_WIDTH);
                    mPath.lineTo(width / 4, width);
                    mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                    mPath.lineTo(width * 2 / 4, width);
                    mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                    mPath.lineTo(width * 3 / 4, width);
                    mPath.moveTo(width, STROKE_WIDTH);
                    mPath.lineTo(width, width);
                    break;
                // Rows split at fifths and columns at quarters give 5 rows by 4 columns, 20 cells.
                case 11:
                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.moveTo(STROKE_WIDTH, width / 5);
                    mPath.lineTo(width, width / 5);
                    mPath.moveTo(STROKE_WIDTH, width * 2 / 5);
                    mPath.lineTo(width, width * 2 / 5);
                    mPath.moveTo(STROKE_WIDTH, width * 3 / 5);
                    mPath.lineTo(width, width * 3 / 5);
                    mPath.moveTo(STROKE_WIDTH, width * 4 / 5);
                    mPath.lineTo(width, width * 4 / 5);
                    mPath.moveTo(STROKE_WIDTH, width);
                    mPath.lineTo(width, width);

                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.moveTo(width / 4, STROKE_WIDTH);
                    mPath.lineTo(width / 4, width);
                    mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                    mPath.lineTo(width * 2 / 4, width);
                    mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                    mPath.lineTo(width * 3 / 4, width);
                    mPath.moveTo(width, STROKE_WIDTH);
                    mPath.lineTo(width, width);
                    break;
                // A 5 by 5 bordered grid at fifths; width 300 puts the inner lines at 60, 120, 180
                // and 240.
                case 12:
                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.moveTo(STROKE_WIDTH, width / 5);
                    mPath.lineTo(width, width / 5);
                    mPath.moveTo(STROKE_WIDTH, width * 2 / 5);
                    mPath.lineTo(width, width * 2 / 5);
                    mPath.moveTo(STROKE_WIDTH, width * 3 / 5);
                    mPath.lineTo(width, width * 3 / 5);
                    mPath.moveTo(STROKE_WIDTH, width * 4 / 5);
                    mPath.lineTo(width, width * 4 / 5);
                    mPath.moveTo(STROKE_WIDTH, width);
                    mPath.lineTo(width, width);

                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.moveTo(width / 5, STROKE_WIDTH);
                    mPath.lineTo(width / 5, width);
                    mPath.moveTo(width * 2 / 5, STROKE_WIDTH);
                    mPath.lineTo(width * 2 / 5, width);
                    mPath.moveTo(width * 3 / 5, STROKE_WIDTH);
                    mPath.lineTo(width * 3 / 5, width);
                    mPath.moveTo(width * 4 / 5, STROKE_WIDTH);
                    mPath.lineTo(width * 4 / 5, width);
                    mPath.moveTo(width, STROKE_WIDTH);
                    mPath.lineTo(width, width);
                    break;
            }
            // Stroked even when no case matched, in which case the path is empty and nothing
            // shows.
            canvas.drawPath(mPath, mPaint);
        }
    }
}
