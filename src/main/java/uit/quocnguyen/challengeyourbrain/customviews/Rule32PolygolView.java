/*
 * Draws nine outlined slots in a 3x3 grid, then one filled, coloured marker per list entry on the
 * slot that the entry names. The list is set through setmCases, which redraws. A null list draws
 * nothing. An empty list draws only the slots.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

// Nine slots in a 3x3 grid and four markers: marker i (each its own colour) stands on slot case i
public class Rule32PolygolView extends BaseView {
    private static final int[] MARKER_COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
    private Paint mMarkerPaint;

    private List<Integer> mCases;

    public List<Integer> getmCases() {
        return mCases;
    }

    public void setmCases(List<Integer> mCases) {
        this.mCases = mCases;
        invalidate();
    }

    public Rule32PolygolView(Context context) {
        super(context);
    }

    public Rule32PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule32PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setColor(Color.WHITE);
        mMarkerPaint = new Paint();
        mMarkerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCases != null) {
            // Slots are a third of the width wide. Slot index p maps to column p % 3 and row p /
            // 3, so 5 is row 1, column 2.
            float slot = width / 3f;
            for (int i = 0; i < 9; i++) {
                canvas.drawCircle(slot * (i % 3) + slot / 2, slot * (i / 3) + slot / 2, slot / 3, mPaint);
            }
            // Markers are drawn in list order, so a later marker on the same slot covers an
            // earlier one. The modulo makes colours repeat after four entries.
            for (int i = 0; i < mCases.size(); i++) {
                mMarkerPaint.setColor(MARKER_COLORS[i % MARKER_COLORS.length]);
                int position = mCases.get(i);
                // A marker has the same radius as its slot outline.
                canvas.drawCircle(slot * (position % 3) + slot / 2, slot * (position / 3) + slot / 2, slot / 3, mMarkerPaint);
            }
        }
    }
}
