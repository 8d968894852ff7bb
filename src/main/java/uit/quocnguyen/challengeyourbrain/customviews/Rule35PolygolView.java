/*
 * Draws nine dots in a 3x3 grid, one per list value, from a list set through setmCases, which
 * redraws. The list starts empty, so nothing is drawn until a nine-value list arrives. Lists of
 * any other size draw nothing.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

// A 3x3 grid read row by row: 0 is a red dot, 1 a white ring, 2 a white dot
public class Rule35PolygolView extends BaseView {
    private static final int RED_DOT = 0;
    private static final int RING = 1;
    private Paint mFillPaint;
    private List<Integer> mCases = new ArrayList<>();

    public List<Integer> getmCases() {
        return mCases;
    }

    public void setmCases(List<Integer> mCases) {
        this.mCases = mCases;
        invalidate();
    }

    public Rule35PolygolView(Context context) {
        super(context);
    }

    public Rule35PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule35PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        if (mCases.size() == 9) {
            // Slot index i maps to column i % 3 and row i / 3. A dot's radius is a third of its
            // slot: a width of 180 gives slots of 60 and a radius of 20.
            float slot = width / 3f;
            for (int i = 0; i < 9; i++) {
                float x = slot * (i % 3) + slot / 2;
                float y = slot * (i / 3) + slot / 2;
                // Only the value 1 is a ring. The else branch paints 0 red and every other value,
                // not just 2, as a white dot.
                if (mCases.get(i) == RING) {
                    canvas.drawCircle(x, y, slot / 3, mPaint);
                } else {
                    mFillPaint.setColor(mCases.get(i) == RED_DOT ? Color.RED : Color.WHITE);
                    canvas.drawCircle(x, y, slot / 3, mFillPaint);
                }
            }
        }
    }
}
