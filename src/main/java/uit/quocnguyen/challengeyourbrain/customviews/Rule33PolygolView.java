/*
 * Draws four circles, one per quarter of the view, in reading order. Each circle has a filled
 * 90-degree sector whose rotation comes from a four-value list set through setmCases, which
 * redraws. A null list, or one of any other size, draws nothing.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

// Four quarters of the cell, each a circle with one filled quarter: component i sits in quarter i and its filled quarter is turned case i times 90 degrees
public class Rule33PolygolView extends BaseView {
    private Paint mFillPaint;

    private List<Integer> mCases;

    public List<Integer> getmCases() {
        return mCases;
    }

    public void setmCases(List<Integer> mCases) {
        this.mCases = mCases;
        invalidate();
    }

    public Rule33PolygolView(Context context) {
        super(context);
    }

    public Rule33PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule33PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        if (mCases != null && mCases.size() == 4) {
            float half = width / 2f;
            // Each circle sits inside its quarter with a margin of a sixteenth of the width on
            // every side. A width of 160 gives quarters of 80, and circles 60 across starting 10
            // in.
            float margin = width / 16f;
            for (int i = 0; i < 4; i++) {
                // Quarter i is column i % 2 and row i / 2: 0 is top-left, 1 top-right, 2
                // bottom-left and 3 bottom-right.
                float left = half * (i % 2) + margin;
                float top = half * (i / 2) + margin;
                RectF rectF = new RectF(left, top, left + half - 2 * margin, top + half - 2 * margin);
                canvas.drawOval(rectF, mPaint);
                // drawArc measures degrees clockwise from 3 o'clock, so value 0 starts at -90 and
                // fills 12 to 3 o'clock. Value 1 fills 3 to 6 o'clock. useCenter true makes the
                // sector a pie slice.
                canvas.drawArc(rectF, mCases.get(i) * 90 - 90, 90, true, mFillPaint);
            }
        }
    }
}
