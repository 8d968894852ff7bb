/*
 * Draws a single white, filled 45-degree pie wedge inside the square view, with its start angle
 * picked by an integer case. setmCase stores the case and requests a redraw. onDraw builds a fresh
 * paint and bounds on each pass and draws the wedge for the current case.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule25PolygolView extends BaseView {
    public static final int TOTAL_CASES = 9;
    /**
     * Values 1 to 14 pick a wedge; 0 or any other value draws nothing.
     */
    private int mCase;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule25PolygolView(Context context) {
        super(context);
    }

    public Rule25PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule25PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint keeps its default fill style, so the wedge is solid.
        Paint paint = new Paint();
        // Bounds of the circle the wedge is cut from, running from (STROKE_WIDTH, STROKE_WIDTH) to
        // (width, width).
        RectF rectF = new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width);
        paint.setColor(Color.WHITE);
        // Canvas angles start at the 3 o'clock position and grow clockwise. Cases 1 to 8 start at
        // 45 * (case - 1), splitting the circle into eight slices; case 3 covers 90 to 135
        // degrees, from straight down toward the lower left. Cases 9 to 14 are shifted by 15
        // degrees and start at 15 + 45 * (case - 9), so case 12 starts at 150.
        switch (mCase) {
            case 1:
                // With useCenter true the arc ends are joined to the center, which makes a wedge
                // rather than a bare arc.
                canvas.drawArc(rectF, 0, 45, true, paint);
                break;
            case 2:
                canvas.drawArc(rectF, 45, 45, true, paint);
                break;
            case 3:
                canvas.drawArc(rectF, 90, 45, true, paint);
                break;
            case 4:
                canvas.drawArc(rectF, 135, 45, true, paint);
                break;
            case 5:
                canvas.drawArc(rectF, 180, 45, true, paint);
                break;
            case 6:
                canvas.drawArc(rectF, 225, 45, true, paint);
                break;
            case 7:
                canvas.drawArc(rectF, 270, 45, true, paint);
                break;
            case 8:
                canvas.drawArc(rectF, 315, 45, true, paint);
                break;
            case 9:
                canvas.drawArc(rectF, 15, 45, true, paint);
                break;
            case 10:
                canvas.drawArc(rectF, 60, 45, true, paint);
                break;
            case 11:
                canvas.drawArc(rectF, 105, 45, true, paint);
                break;
            case 12:
                canvas.drawArc(rectF, 150, 45, true, paint);
                break;
            case 13:
                canvas.drawArc(rectF, 195, 45, true, paint);
                break;
            case 14:
                canvas.drawArc(rectF, 240, 45, true, paint);
                break;
        }
    }
}
