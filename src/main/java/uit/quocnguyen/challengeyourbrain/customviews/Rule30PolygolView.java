/*
 * Draws a dial with one hand ending in a filled knob. The hand's direction comes from an integer
 * case set through setmCase, which redraws.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

// A hand on a dial: case % 8 gives one of eight positions 45 degrees apart (so 8 is 0 again); cases above 8 stand half way between two positions
public class Rule30PolygolView extends BaseView {
    private Paint mFillPaint;

    private int mCase;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule30PolygolView(Context context) {
        super(context);
    }

    public Rule30PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule30PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        float center = width / 2f;
        // Leaves a tenth of the width as margin: a width of 200 gives a dial radius of 80.
        float radius = width / 2f - width / 10f;
        canvas.drawCircle(center, center, radius, mPaint);
        // Subtracting 90 makes 0 point to 12 o'clock. Case 3 gives 135 - 90 = 45 degrees, down and
        // to the right. Case 10 gives 2 * 45 + 22.5 - 90 = 22.5. Case 8 gets no half step, because
        // the test is strictly greater than 8.
        double angle = Math.toRadians((mCase % 8) * 45 + (mCase > 8 ? 22.5 : 0) - 90);
        // The knob is centred at 80% of the radius along the hand, and its radius is width / 12.
        float x = center + (float) (radius * 0.8 * Math.cos(angle));
        float y = center + (float) (radius * 0.8 * Math.sin(angle));
        canvas.drawLine(center, center, x, y, mPaint);
        canvas.drawCircle(x, y, width / 12f, mFillPaint);
    }
}
