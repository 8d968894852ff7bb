/*
 * Draws one of nine puzzle tiles: a square drawn with the inherited mPaint, crossed by one thick
 * horizontal and one thick vertical bar that cut it at quarter marks. The caller picks the tile
 * through setmCase, which stores the index and calls invalidate so onDraw repaints. onSizeChanged
 * sets the bar thickness from the new width, so it scales with the view. The bars are segments in
 * mPath, rebuilt on every draw and stroked with mPaintLine.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule48PolygolView extends BaseView {
    /**
     * Number of tiles the switch in onDraw can draw, indices 0 to 8.
     */
    public static final int TOTAL_CASES = 9;
    /**
     * Reused across draws; onDraw resets it before adding segments, so bars from the previous tile
     * never carry over.
     */
    private Path mPath;
    /**
     * 0 -> 8
     */
    private int mCase;
    /**
     * Stroke paint for the two bars; its width and STROKE style are set only in onSizeChanged, so
     * the bars depend on a size change having happened before the first draw.
     */
    private Paint mPaintLine;

    public int getmCase() {
        return mCase;
    }

    /**
     * Stores the index with no range check; a value outside 0 to 8 matches no case, so onDraw
     * paints nothing after super.onDraw.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        mPaintLine = new Paint();
        // The square and the bars use the same colour.
        mPaint.setColor(Color.WHITE);
        mPaintLine.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses integer division: w = 400 gives a 66 px stroke, centred on each bar's line, so
        // about 33 px fall on each side.
        mPaintLine.setStrokeWidth(w/6);
        mPaintLine.setStyle(Paint.Style.STROKE);
    }

    public Rule48PolygolView(Context context) {
        super(context);
    }

    public Rule48PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule48PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears the segments from the last draw; without this, each repaint would stack earlier
        // tiles' bars onto mPath.
        mPath.reset();
        // Every case draws the same square from (STROKE_WIDTH, STROKE_WIDTH) to (width, width),
        // then one horizontal and one vertical bar. With width 400, case 5 puts the horizontal bar
        // at y = 200 and the vertical one at x = 300. Expressions such as width * 3 / 4 run left
        // to right, so the multiply happens before the divide and keeps the quarter exact when
        // width divides by 4.
        switch (mCase) {
            case 0:{
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                // The horizontal bar spans x = STROKE_WIDTH to width, the same range as the
                // square.
                mPath.moveTo(STROKE_WIDTH, width * 1 / 4);
                mPath.lineTo(width, width * 1 / 4);
                // moveTo starts a separate contour, so the vertical bar is not joined to the end
                // of the horizontal one.
                mPath.moveTo(width * 1 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 1 / 4, width);
                canvas.drawPath(mPath, mPaintLine);
                break;
            }
            case 1: {
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                mPath.moveTo(STROKE_WIDTH, width * 1 / 4);
                mPath.lineTo(width, width * 1 / 4);
                mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 2 / 4, width);
                canvas.drawPath(mPath, mPaintLine);
                break;
            }
            case 2: {
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                mPath.moveTo(STROKE_WIDTH, width * 1 / 4);
                mPath.lineTo(width, width * 1 / 4);
                mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 3 / 4, width);
                canvas.drawPath(mPath, mPaintLine);
                break;
            }
            case 3: {
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                mPath.moveTo(STROKE_WIDTH, width * 2 / 4);
                mPath.lineTo(width, width * 2 / 4);
                mPath.moveTo(width * 1 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 1 / 4, width);
                canvas.drawPath(mPath, mPaintLine);
                break;
            }
            case 4: {
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                mPath.moveTo(STROKE_WIDTH, width * 2 / 4);
                mPath.lineTo(width, width * 2 / 4);
                mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 2 / 4, width);
                canvas.drawPath(mPath, mPaintLine);
                break;
            }
            case 5: {
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                mPath.moveTo(STROKE_WIDTH, width * 2 / 4);
                mPath.lineTo(width, width * 2 / 4);
                mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 3 / 4, width);
                canvas.drawPath(mPath, mPaintLine);
                break;
            }
            case 6: {
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                mPath.lineTo(width, width * 3 / 4);
                mPath.moveTo(width * 1 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 1 / 4, width);
                canvas.drawPath(mPath, mPaintLine);
                break;
            }
            case 7: {
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                mPath.lineTo(width, width * 3 / 4);
                mPath.moveTo(width * 2 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 2 / 4, width);
                canvas.drawPath(mPath, mPaintLine);
                break;
            }
            case 8: {
                canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                mPath.moveTo(STROKE_WIDTH, width * 3 / 4);
                mPath.lineTo(width, width * 3 / 4);
                mPath.moveTo(width * 3 / 4, STROKE_WIDTH);
                mPath.lineTo(width * 3 / 4, width);
                canvas.drawPath(mPath, mPaintLine);
                break;
            }
        }

    }
}
