/*
 * Draws a white ring of radius width/2 - width/6 centred at (width/2, width/2). For each angle in
 * degrees in a list, it adds a circle of radius width/12 that touches the ring from outside or
 * from inside. setDatas stores the list and the side together and requests a redraw, and
 * onSizeChanged recomputes both radii from width.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

public class Rule41PolygolView extends BaseView {
    private int mBigRadius;
    private int mSmallRadius;
    private List<Integer> mCases;
    /**
     * false puts the small circles outside the ring, drawn with mPaint like the ring. true puts
     * them inside, filled with mPaintFill.
     */
    private boolean isInside;
    private Paint mPaintFill;

    public List<Integer> getmCase() {
        return mCases;
    }

    public void setDatas(List<Integer> mCases, boolean isInside) {
        this.mCases = mCases;
        this.isInside = isInside;
        invalidate();
    }

    public boolean isInside() {
        return isInside;
    }

    public Rule41PolygolView(Context context) {
        super(context);
    }

    public Rule41PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule41PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setColor(Color.WHITE);

        mPaintFill = new Paint();
        mPaintFill.setColor(Color.WHITE);
        mPaintFill.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mBigRadius = width / 2 - (width / 6);

        mSmallRadius = width / 12;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // The ring is drawn even when the list is null or empty.
        canvas.drawCircle(width / 2, width / 2, mBigRadius, mPaint);

        if (mCases != null && mCases.size() > 0) {
            int px;
            int py;

            if (!isInside) {
                //Ve ben ngoai
                for (int i = 0; i < mCases.size(); i++) {
                    int deffirent = mCases.get(i);

                    // A centre distance of big + small makes the small circle touch the ring from
                    // outside. For width 600 the radii are 200 and 50, so an angle of 0 gives the
                    // centre (550, 300).
                    px = width / 2 + (int) ((mBigRadius + mSmallRadius) * Math.cos(Math.toRadians(deffirent)));
                    py = width / 2 + (int) ((mBigRadius + mSmallRadius) * Math.sin(Math.toRadians(deffirent)));

                    canvas.drawCircle(px, py, mSmallRadius, mPaint);
                }

            } else {
                //Ve ben trong
                for (int i = 0; i < mCases.size(); i++) {
                    int deffirent = mCases.get(i);

                    // A distance of big - small keeps the circle touching from inside: the same
                    // width and angle give (450, 300).
                    px = width / 2 + (int) ((mBigRadius - mSmallRadius) * Math.cos(Math.toRadians(deffirent)));
                    py = width / 2 + (int) ((mBigRadius - mSmallRadius) * Math.sin(Math.toRadians(deffirent)));

                    canvas.drawCircle(px, py, mSmallRadius, mPaintFill);
                }
            }
        }
    }
}
