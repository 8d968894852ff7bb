/*
 * Strokes a white triangle whose apex is at the top centre and whose base runs along the bottom of
 * a width by width square. Two lines from the apex to the base thirds split it lengthwise, and
 * mNumberRows horizontal lines split it into rows. The path is rebuilt and the view invalidated
 * whenever the row count or the size changes, so onDraw only strokes the cached path.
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

public class Rule12PolygolView extends View {
    /**
     * Only 3, 4, 5 and 6 add horizontal lines; any other value keeps the outline and the two inner
     * lines.
     */
    private int mNumberRows = 4;    // Default.

    private Path mTriangleSmallPath;

    private int width;

    private Paint paint;

    private final int STROKE_WIDTH = 5;


    public Rule12PolygolView(Context context) {
        super(context);
        init();
    }

    public Rule12PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Rule12PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getmNumberRows() {
        return mNumberRows;
    }

    public void setmNumberRows(int mNumberRows) {
        this.mNumberRows = mNumberRows;
        // Rebuilds using the current width; before the first size change width is 0, so every
        // point lands at the origin.
        drawPolygol();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example w = 305 gives width 300.
        width = w - STROKE_WIDTH;
        drawPolygol();
    }

    private void drawPolygol(){
        calculatePath();
        invalidate();
    }

    // Calculate triangle and rows.
    private void calculatePath(){
        mTriangleSmallPath = new Path();
        // Outline order is apex (w/2, 0), bottom right (w, w), bottom left (0, w), then back to
        // the apex.
        mTriangleSmallPath.moveTo(width/2, 0);
        mTriangleSmallPath.lineTo(width, width);
        mTriangleSmallPath.lineTo(0, width);
        mTriangleSmallPath.lineTo(width/2, 0);

        // Continues from the apex to the base point at one third, then jumps back to the apex for
        // the line to two thirds; with width 300 these end at (100, 300) and (200, 300).
        mTriangleSmallPath.lineTo(width/3, width);
        mTriangleSmallPath.moveTo(width/2, 0);
        mTriangleSmallPath.lineTo(2 * width/3, width);

        mTriangleSmallPath.moveTo(width/2, 0);
        mTriangleSmallPath.lineTo(width, width);
        // Row line k of n sits at y = k·w/n with half-length k·w/(2n), which meets the triangle's
        // sides at that height; for example n = 4 and w = 300 gives y = 75 from 150 - 37 = 113 to
        // 187.
        if(mNumberRows == 3){
            mTriangleSmallPath.moveTo(width / 2 - width / 6, width / 3);
            mTriangleSmallPath.lineTo(width / 2 + width / 6, width / 3);

            mTriangleSmallPath.moveTo(width / 2 - 2 * width / 6, 2 * width / 3);
            mTriangleSmallPath.lineTo(width / 2 + 2 * width / 6, 2 * width / 3);
        } else if(mNumberRows == 4){
            mTriangleSmallPath.moveTo(width / 2 - width / 8, width / 4);
            mTriangleSmallPath.lineTo(width / 2 + width / 8, width / 4);

            mTriangleSmallPath.moveTo(width / 2 - width / 4, 2 * width / 4);
            mTriangleSmallPath.lineTo(width / 2 + width / 4, 2 * width / 4);

            mTriangleSmallPath.moveTo(width / 2 - 3 * width / 8, 3 * width / 4);
            mTriangleSmallPath.lineTo(width / 2 + 3 * width / 8, 3 * width / 4);
        }

        else if(mNumberRows == 5){
            mTriangleSmallPath.moveTo(width / 2 - width / 10, width / 5);
            mTriangleSmallPath.lineTo(width / 2 + width / 10, width / 5);

            mTriangleSmallPath.moveTo(width / 2 - 2*width / 10, 2 * width / 5);
            mTriangleSmallPath.lineTo(width / 2 + 2 * width / 10, 2 * width / 5);

            mTriangleSmallPath.moveTo(width / 2 - 3 *width / 10, 3 * width / 5);
            mTriangleSmallPath.lineTo(width / 2 + 3 * width / 10, 3 * width / 5);

            mTriangleSmallPath.moveTo(width / 2 - 4 * width / 10, 4 * width / 5);
            mTriangleSmallPath.lineTo(width / 2 + 4 * width / 10, 4 * width / 5);
        }
        else if(mNumberRows == 6){
            mTriangleSmallPath.moveTo(width / 2 - width / 12, width / 6);
            mTriangleSmallPath.lineTo(width / 2 + width / 12, width / 6);

            mTriangleSmallPath.moveTo(width / 2 - 2*width / 12, 2 * width / 6);
            mTriangleSmallPath.lineTo(width / 2 + 2 * width / 12, 2 * width / 6);

            mTriangleSmallPath.moveTo(width / 2 - 3 *width / 12, 3 * width / 6);
            mTriangleSmallPath.lineTo(width / 2 + 3 * width / 12, 3 * width / 6);

            mTriangleSmallPath.moveTo(width / 2 - 4 * width / 12, 4 * width / 6);
            mTriangleSmallPath.lineTo(width / 2 + 4 * width / 12, 4 * width / 6);


            mTriangleSmallPath.moveTo(width / 2 - 5 * width / 12, 5 * width / 6);
            mTriangleSmallPath.lineTo(width / 2 + 5 * width / 12, 5 * width / 6);
        }
    }

    private void init(){
        paint = new Paint();
        // Stroke-only paint, so the path draws as lines with no fill.
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The path is null until the first size change or setmNumberRows call.
        if(mTriangleSmallPath != null && paint != null)
            canvas.drawPath(mTriangleSmallPath, paint);
    }
}
