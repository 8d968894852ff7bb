/*
 * Draws an outlined circle with a filled quarter-circle sector. The sector's starting angle comes
 * from an integer case set through setmCase, which redraws.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

// A quarter-circle slice turned case * 45 degrees, eight positions in all (8 is 0 again); cases above 8 are turned half way between two positions
public class Rule36PolygolView extends BaseView {
    private Paint mFillPaint;

    private int mCase;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule36PolygolView(Context context) {
        super(context);
    }

    public Rule36PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule36PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The circle is inset by an eighth of the width on each side.
        RectF rectF = new RectF(width / 8f, width / 8f, width - width / 8f, width - width / 8f);
        canvas.drawOval(rectF, mPaint);
        // drawArc counts degrees clockwise from 3 o'clock, so case 0 starts at -90 and fills 12 to
        // 3 o'clock. Case 9 gives 45 + 22.5 - 90 = -22.5. Case 8 gets no half step, because the
        // test is strictly greater than 8.
        canvas.drawArc(rectF, (mCase % 8) * 45 + (mCase > 8 ? 22.5f : 0) - 90, 90, true, mFillPaint);
    }
}
