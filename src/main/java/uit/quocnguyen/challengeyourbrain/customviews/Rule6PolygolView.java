/*
 * Strokes a white square outline and its diagonals. Each of the edges AB, BC, CD, DA and the
 * diagonals AC, BD is added only when the matching flag of the Rule6_Polygol model equals 1.
 * Setting the model or a size change rebuilds the path, and onDraw only strokes the last path
 * built. A is top-left, B top-right, C bottom-right and D bottom-left, and the square is sized
 * from the view's width alone.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import uit.quocnguyen.challengeyourbrain.models.Rule6_Polygol;

public class Rule6PolygolView extends View {

    private Paint paint;
    private Rule6_Polygol mRule6_polygol;
    private Path path;
    /**
     * Each constructor calls init, which replaces this with a density-based value before any
     * drawing; it is also the inset of the top and left lines.
     */
    private int STROKE_WIDTH = 5;
    /**
     * Right and bottom coordinate, set in onSizeChanged; it is 0 until the first layout.
     */
    private int width;



    public Rule6_Polygol getmRule6_polygol() {
        return mRule6_polygol;
    }

    /**
     * Rebuilds at once; before layout width is still 0, so the points gather near the top-left
     * until onSizeChanged rebuilds with the real size.
     */
    public void setmRule6_polygol(Rule6_Polygol mRule6_polygol) {
        this.mRule6_polygol = mRule6_polygol;
        drawPolygol();
    }

    public Rule6PolygolView(Context context) {
        super(context);
        init();
    }

    public Rule6PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Rule6PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Subtracting the stroke insets the right and bottom lines as STROKE_WIDTH insets the top
        // and left; w = 300 with stroke 3 puts the corners at 3 and 297.
        width = w - STROKE_WIDTH;
        if (mRule6_polygol != null) drawPolygol();
    }

    private void drawPolygol() {

        
        // A new path each time, so edges turned off in the model vanish; every segment has its own
        // moveTo, making the edges separate lines with no joins.
        path = new Path();
        if (mRule6_polygol.getAB() == 1) {
            path.moveTo(STROKE_WIDTH, STROKE_WIDTH);
            path.lineTo(width, STROKE_WIDTH);
        }

        if (mRule6_polygol.getBC() == 1) {
            path.moveTo(width, STROKE_WIDTH);
            path.lineTo(width, width);
        }

        if (mRule6_polygol.getCD() == 1) {
            path.moveTo(width, width);
            path.lineTo(STROKE_WIDTH, width);
        }

        if (mRule6_polygol.getDA() == 1) {
            path.moveTo(STROKE_WIDTH, width);
            path.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        }

        if (mRule6_polygol.getAC() == 1) {
            path.moveTo(STROKE_WIDTH, STROKE_WIDTH);
            path.lineTo(width, width);
        }

        if (mRule6_polygol.getBD() == 1) {
            path.moveTo(width , STROKE_WIDTH);
            path.lineTo(STROKE_WIDTH, width);
        }

        invalidate();
    }

    /**
     * Buckets the density into a stroke of 1 to 4 pixels: density 2.75 gives 3, and anything above
     * 4 gives 3.
     */
    private void init() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (metrics.density <= 1) {
            STROKE_WIDTH = 1;
        } else if (metrics.density <= 2) {
            STROKE_WIDTH = 2;
        } else if (metrics.density <= 3) {
            STROKE_WIDTH = 3;
        } else if (metrics.density <= 4){
            STROKE_WIDTH = 4;
        } else {
            STROKE_WIDTH = 3;
        }

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // path stays null until a model has been set.
        if (path != null && paint != null) {
            canvas.drawPath(path, paint);
        }
    }
}
