/*
 * Draws the four sides of a square and the four lines from its center to its corners, each segment
 * shown only when the matching field of a Rule24_Polygol model equals 1. The model setter and
 * onSizeChanged both rebuild the path through drawPolygol, which then requests a redraw. onDraw
 * only strokes the stored path. The stroke width is picked from the screen density when the view
 * is built.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import uit.quocnguyen.challengeyourbrain.models.Rule24_Polygol;

public class Rule24PolygolView extends View {

    /**
     * init() replaces this starting value in every constructor.
     */
    private int STROKE_WIDTH = 5;
    private Paint paint;
    private Path path;
    private Rule24_Polygol mRule24_polygol;
    /**
     * Side of the square in pixels: the view width minus the stroke width, keeping the right and
     * bottom lines inside the view; the height is not used.
     */
    private int width;

    public Rule24PolygolView(Context context) {
        super(context);
        init();
    }

    public Rule24PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public Rule24PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public Rule24_Polygol getmRule24_Polygol() {
        return mRule24_polygol;
    }

    /**
     * Rebuilds the path at once. Before the first layout width is still 0, so the points gather
     * near the top-left corner until onSizeChanged rebuilds them.
     */
    public void setmRule24_Polygol(Rule24_Polygol rule24_Polygol) {
        mRule24_polygol = rule24_Polygol;
        drawPolygol();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: w = 300 with stroke 2 gives width 298 and a center at 149, 149.
        width = w - STROKE_WIDTH;
        // The rebuild is skipped while no model has been set.
        if (mRule24_polygol != null) {
            drawPolygol();
        }
    }

    /**
     * Corner A is top-left at (STROKE_WIDTH, STROKE_WIDTH), B is top-right, C is bottom-right, D
     * is bottom-left, and O is the center. AB, BC, CD and DA are the sides, and OA to OD join the
     * center to a corner. Each flag is tested on its own, and any value other than 1 leaves that
     * segment out.
     */
    private void drawPolygol() {
        // A new path each time drops the segments of an earlier model or size.
        path = new Path();
        if (mRule24_polygol.getAB() == 1) {
            path.moveTo(STROKE_WIDTH, STROKE_WIDTH);
            path.lineTo(width, STROKE_WIDTH);
        }
        if (mRule24_polygol.getBC() == 1) {
            path.moveTo(width, STROKE_WIDTH);
            path.lineTo(width, width);
        }
        if (mRule24_polygol.getCD() == 1) {
            path.moveTo(width, width);
            path.lineTo(STROKE_WIDTH, width);
        }
        if (mRule24_polygol.getDA() == 1) {
            path.moveTo(STROKE_WIDTH, width);
            path.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        }
        if (mRule24_polygol.getOA() == 1) {
            path.moveTo(width / 2, width / 2);
            path.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        }
        if (mRule24_polygol.getOB() == 1) {
            path.moveTo(width / 2, width / 2);
            path.lineTo(width, STROKE_WIDTH);
        }
        if (mRule24_polygol.getOC() == 1) {
            path.moveTo(width / 2, width / 2);
            path.lineTo(width, width);
        }
        if (mRule24_polygol.getOD() == 1) {
            path.moveTo(width / 2, width / 2);
            path.lineTo(STROKE_WIDTH, width);
        }
        invalidate();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // Density 1 or less gives 1, up to 2 gives 2, up to 3 gives 3, up to 4 gives 4, and above
        // 4 gives 3; for example, density 2.75 picks 3.
        if (density <= 1) {
            STROKE_WIDTH = 1;
        } else if (density <= 2) {
            STROKE_WIDTH = 2;
        } else if (density <= 3) {
            STROKE_WIDTH = 3;
        } else if (density <= 4) {
            STROKE_WIDTH = 4;
        } else {
            STROKE_WIDTH = 3;
        }
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(STROKE_WIDTH);
        // Stroke style makes the path draw as lines instead of filled shapes.
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (path != null && paint != null) {
            canvas.drawPath(path, paint);
        }
    }
}
