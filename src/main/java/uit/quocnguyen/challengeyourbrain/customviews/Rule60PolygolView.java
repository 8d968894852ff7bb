/*
 * Draws a 4 by 4 grid of filled circles with a chosen number of them left out at random.
 * setmNumberMissingCircle picks that many distinct cell indices, numbered row by row as i*4+j from
 * 0 to 15, and invalidates. onDraw walks every cell and skips those in the list.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class Rule60PolygolView extends BaseView {

    private int mNumberMissingCircle;

    /**
     * Holds distinct indices only. The constructors create it after super, and onDraw skips every
     * circle while it is still null.
     */
    private ArrayList<Integer> mIndexMissingList;

    public Rule60PolygolView(Context context) {
        super(context);
        mIndexMissingList = new ArrayList<>();
    }

    public Rule60PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mIndexMissingList = new ArrayList<>();
    }

    public Rule60PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndexMissingList = new ArrayList<>();
    }

    public int getmNumberMissingCircle() {
        return mNumberMissingCircle;
    }

    /**
     * Draws random indices from 0 to 15 until the list reaches the count, discarding repeats. The
     * count must therefore be at most 16 for the loop to end. Zero or a negative count leaves
     * every circle shown.
     */
    public void setmNumberMissingCircle(int mNumberMissingCircle) {
        this.mNumberMissingCircle = mNumberMissingCircle;
        mIndexMissingList.clear();
        while (mIndexMissingList.size() < this.mNumberMissingCircle) {
            int index = mRandom.nextInt(16);
            if (!mIndexMissingList.contains(index)) {
                mIndexMissingList.add(index);
            }
        }
        Log.d("appdebug", "mNumberMissingCorrect:" + mNumberMissingCircle + "mIndexMissingList.size:" + mIndexMissingList.size());
        invalidate();
    }

    @Override
    protected void init() {
        super.init();

        mNumberMissingCircle = 0;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                int left = width / 4 * j;
                int top = width / 4 * i;
                // The bounding box is width/3 wide while cells sit width/4 apart, so the radius
                // below subtracts width/12. Ignoring STROKE_WIDTH, width 400 and j 1 give left
                // 100, right 233, centre x 166 and radius 66 - 33 = 33.
                int right = STROKE_WIDTH + (width / 4 * j) + (width / 3);
                int bottom = STROKE_WIDTH + (width / 4 * i) + (width / 3);
                if (mIndexMissingList == null || mIndexMissingList.contains(i * 4 + j)) {
                    continue;
                }
                canvas.drawCircle((right + left) / 2, (bottom + top) / 2, ((right - left) / 2) - width / 12, mPaint);
            }
        }
    }
}
