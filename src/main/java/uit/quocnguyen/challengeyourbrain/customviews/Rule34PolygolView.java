/*
 * Draws a 3x3 grid of colour patches from a nine-value list of colour codes set through setmCases,
 * which redraws. getColorCode turns a primary's index into its code, and mixColors combines two
 * codes. toColor maps the result to a drawable colour for each patch. A null list, or one of any
 * other size, draws nothing.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

// Nine colour patches in a 3x3 grid. A colour code is a set of primaries (red 1, yellow 2, blue 4): mixing two codes joins their primaries, so red and yellow give orange, yellow and blue green, red and blue purple
public class Rule34PolygolView extends BaseView {
    private static final int RED = 1;
    private static final int YELLOW = 2;
    private static final int BLUE = 4;
    private Paint mFillPaint;

    private List<Integer> mCases;

    public List<Integer> getmCases() {
        return mCases;
    }

    public void setmCases(List<Integer> mCases) {
        this.mCases = mCases;
        invalidate();
    }

    public Rule34PolygolView(Context context) {
        super(context);
    }

    public Rule34PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule34PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Index 0, 1 and 2 give 1, 2 and 4. An index of 3 or more gives a code that toColor paints
     * black.
     */
    public static int getColorCode(int index) {
        return 1 << index;
    }

    /**
     * Because OR ignores order and repetition, red mixed with red stays red. Red 1 mixed with
     * yellow 2 gives 3, which is orange.
     */
    public static int mixColors(int colorCode1, int colorCode2) {
        return colorCode1 | colorCode2;
    }

    private static int toColor(int colorCode) {
        switch (colorCode) {
            case RED:
                return Color.RED;
            case YELLOW:
                return Color.YELLOW;
            case BLUE:
                return Color.BLUE;
            case RED | YELLOW:
                return Color.rgb(255, 140, 0);
            case YELLOW | BLUE:
                return Color.rgb(0, 160, 0);
            case RED | BLUE:
                return Color.rgb(140, 0, 180);
            // All three primaries together (7), zero, and any other unlisted code are painted
            // black.
            default:
                return Color.BLACK;
        }
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setColor(Color.WHITE);
        mFillPaint = new Paint();
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCases != null && mCases.size() == 9) {
            for (int i = 0; i < 9; i++) {
                int left = STROKE_WIDTH + width / 3 * (i % 3);
                int top = STROKE_WIDTH + width / 3 * (i / 3);
                // Each patch is filled first and then outlined with mPaint on the same rectangle,
                // so the border lies on top of the colour.
                mFillPaint.setColor(toColor(mCases.get(i)));
                canvas.drawRect(left, top, left + width / 3, top + width / 3, mFillPaint);
                canvas.drawRect(left, top, left + width / 3, top + width / 3, mPaint);
            }
        }
    }
}
