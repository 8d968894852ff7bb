/*
 * Shows a count as filled dots among twenty places, five to a row. The count is set through
 * setmCase, which redraws.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

// A count: case dots on a 4x5 grid of places, filled in reading order
public class Rule39PolygolView extends BaseView {
    private Paint mFillPaint;

    private int mCase;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule39PolygolView(Context context) {
        super(context);
    }

    public Rule39PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule39PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // Places are a fifth of the width apart, and rows are centred at slot, 2 * slot, 3 * slot
        // and 4 * slot. With a width of 200, the rows sit at 40, 80, 120 and 160.
        float slot = width / 5f;
        for (int i = 0; i < 20; i++) {
            float x = slot * (i % 5) + slot / 2;
            float y = slot * (i / 5) + slot;
            // A count of zero or less fills no dots, and a count of 20 or more fills all of them,
            // because only places with an index below the count are filled.
            canvas.drawCircle(x, y, slot / 3, i < mCase ? mFillPaint : mPaint);
        }
    }
}
