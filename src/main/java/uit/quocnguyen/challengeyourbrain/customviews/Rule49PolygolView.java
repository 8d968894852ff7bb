/*
 * Draws one of eighteen symbol tiles, each a filled square, a small or full-size circle, or a
 * triangle, or one shape over another, in white, green, cyan or yellow. setmCase stores the index
 * and calls invalidate, and onDraw picks the shapes and paints with a switch. Shapes drawn later
 * in a case land on top, so square-then-circle cases show a coloured disc over a coloured square.
 * mPath is reset at the start of each draw and holds only the current tile's triangle.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule49PolygolView extends BaseView {
    /**
     * Set to 9, while the switch in onDraw handles indices 0 to 17.
     */
    public static final int TOTAL_CASES = 9;

    private Path mPath;

    private int mCase;
    private Paint mGreenPaint;
    /**
     * Filled with Color.CYAN in init; cases 3, 4, 6, 7, 11, 12, 14, 15 and 16 paint with it.
     */
    private Paint mRedPaint;
    private Paint mYellowPaint;

    public int getmCase() {
        return mCase;
    }

    /**
     * Stores the index with no range check; a value outside 0 to 17 draws nothing beyond
     * super.onDraw.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule49PolygolView(Context context) {
        super(context);
    }

    public Rule49PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule49PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        // All four paints use FILL, so every shape is solid rather than outlined.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        mGreenPaint = new Paint();
        mGreenPaint.setColor(Color.GREEN);
        mGreenPaint.setStyle(Paint.Style.FILL);
        mRedPaint = new Paint();
        mRedPaint.setColor(Color.CYAN);
        mRedPaint.setStyle(Paint.Style.FILL);
        mYellowPaint = new Paint();
        mYellowPaint.setColor(Color.YELLOW);
        mYellowPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // Both circle sizes are centred at (width/2, width/2). A radius of width/4 gives a disc
        // half the tile across, and a radius of width/2 reaches the tile's edges. With width 200
        // the radii are 50 and 100. width is an int, as the int-only Rect constructor below
        // requires, so odd widths round down.
        switch (mCase) {
            case 0: {
                canvas.drawCircle(width/2,width/2,width/4, mPaint);
                break;
            }
            case 1: {
                // The square comes first and the disc second, so the green disc is painted over
                // the white square.
                canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                canvas.drawCircle(width/2,width/2,width/4, mGreenPaint);
                break;
            }
            case 2: {
                canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mGreenPaint);
                break;
            }
            case 3: {
                canvas.drawCircle(width/2,width/2,width/4, mRedPaint);
                break;
            }
            case 4: {
                canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mRedPaint);
                canvas.drawCircle(width/2,width/2,width/4, mYellowPaint);
                break;
            }
            case 5: {
                canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mYellowPaint);
                break;
            }
            case 6: {
                // Triangle with apex (width/2, width/3) and base from (width/3, 2·width/3) to
                // (2·width/3, 2·width/3); width 300 gives (150,100), (100,200) and (200,200). The
                // last lineTo returns to the apex, and a filled path is closed in any case.
                mPath.moveTo(width/2,width*1/3);
                mPath.lineTo(width*1/3,width*2/3);
                mPath.lineTo(width*2/3,width*2/3);
                mPath.lineTo(width/2,width*1/3);
                canvas.drawPath(mPath,mRedPaint);
                break;
            }
            case 7: {
                // The full-size cyan disc is drawn first and the white triangle second, so the
                // triangle stays visible inside it.
                canvas.drawCircle(width/2,width/2,width/2, mRedPaint);
                mPath.moveTo(width/2,width*1/3);
                mPath.lineTo(width*1/3,width*2/3);
                mPath.lineTo(width*2/3,width*2/3);
                mPath.lineTo(width/2,width*1/3);
                canvas.drawPath(mPath,mPaint);
                break;
            }
            case 8: {
                canvas.drawCircle(width/2,width/2,width/2, mPaint);
                break;
            }
            case 9: {
                canvas.drawCircle(width/2,width/2,width/2, mYellowPaint);
                break;
            }
            case 10: {
                canvas.drawCircle(width/2,width/2,width/2, mGreenPaint);
                break;
            }
            case 11: {
                canvas.drawCircle(width/2,width/2,width/2, mRedPaint);
                break;
            }
            case 12: {
                canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mRedPaint);
                break;
            }
            case 13: {
                canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                break;
            }
            case 14: {
                canvas.drawCircle(width/2,width/2,width/2, mRedPaint);
                mPath.moveTo(width/2,width*1/3);
                mPath.lineTo(width*1/3,width*2/3);
                mPath.lineTo(width*2/3,width*2/3);
                mPath.lineTo(width/2,width*1/3);
                canvas.drawPath(mPath,mYellowPaint);
                break;
            }
            case 15: {
                // Draws the same cyan disc and yellow triangle as case 14.
                canvas.drawCircle(width/2,width/2,width/2, mRedPaint);
                mPath.moveTo(width/2,width*1/3);
                mPath.lineTo(width*1/3,width*2/3);
                mPath.lineTo(width*2/3,width*2/3);
                mPath.lineTo(width/2,width*1/3);
                canvas.drawPath(mPath,mYellowPaint);
                break;
            }
            case 16: {
                // A white square under a small cyan disc; case 17 draws the same with a yellow
                // disc.
                canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                canvas.drawCircle(width/2,width/2,width/4, mRedPaint);
                break;
            }
            case 17: {
                canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
                canvas.drawCircle(width/2,width/2,width/4, mYellowPaint);
                break;
            }
        }
    }
}
