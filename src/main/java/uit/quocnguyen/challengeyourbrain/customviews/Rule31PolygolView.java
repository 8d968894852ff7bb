/*
 * Draws sixteen equal squares in a 4x4 grid, each filled or outlined according to a list set
 * through setmCases, which redraws. A null list, or one of any size other than 16, draws nothing.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

// A 4x4 grid of 16 squares: square i (row i / 4, column i % 4) is filled where case i is 1
public class Rule31PolygolView extends BaseView {
    private Paint mFillPaint;

    private List<Integer> mCases;

    public List<Integer> getmCases() {
        return mCases;
    }

    public void setmCases(List<Integer> mCases) {
        this.mCases = mCases;
        invalidate();
    }

    public Rule31PolygolView(Context context) {
        super(context);
    }

    public Rule31PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule31PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setColor(Color.WHITE);
        mFillPaint = new Paint();
        mFillPaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCases != null && mCases.size() == 16) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    // Each cell is shifted right and down by the inherited STROKE_WIDTH. Integer
                    // division drops the remainder of the width, so a width of 203 gives cells of
                    // 50.
                    int left = STROKE_WIDTH + width / 4 * j;
                    int top = STROKE_WIDTH + width / 4 * i;
                    // Only the value 1 fills a cell; 0 or any other value leaves an outline. Index
                    // i * 4 + j reads the list row by row, so element 5 is row 1, column 1.
                    canvas.drawRect(left, top, left + width / 4, top + width / 4, mCases.get(i * 4 + j) == 1 ? mFillPaint : mPaint);
                }
            }
        }
    }
}
