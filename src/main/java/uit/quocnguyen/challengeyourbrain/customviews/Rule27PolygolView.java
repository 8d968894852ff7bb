/*
 * Draws a column of horizontal arrows, one per row starting at the top. setValue sets the
 * direction and the count together, then redraws.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

// Arrows stacked in rows: numberArrow of them, all pointing right when leftToRight, else left
public class Rule27PolygolView extends BaseView {
    private boolean isLeftToRight;
    private int mNumberArrow;

    public boolean isLeftToRight() {
        return isLeftToRight;
    }

    public int getNumberArrow() {
        return mNumberArrow;
    }

    public void setValue(boolean leftToRight, int numberArrow) {
        this.isLeftToRight = leftToRight;
        this.mNumberArrow = numberArrow;
        invalidate();
    }

    public Rule27PolygolView(Context context) {
        super(context);
    }

    public Rule27PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule27PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // room for four rows, the most a cell holds
        float rowHeight = width / 4f;
        // The shaft runs from an eighth of the width to seven eighths. With a width of 160, that
        // is 20 to 140, with a row height of 40 and an arrowhead size of 40/3.
        float left = width / 8f;
        float right = width - width / 8f;
        float head = rowHeight / 3;
        // A count of zero or less draws nothing. Rows past the fourth are centred below y = width,
        // for example row 4 at 4.5 * width / 4.
        for (int i = 0; i < mNumberArrow; i++) {
            float y = rowHeight * i + rowHeight / 2;
            // The tip sits at the pointing end and both barbs reach back from it by head, one up
            // and one down, so left arrows mirror right arrows.
            float tip = isLeftToRight ? right : left;
            float back = isLeftToRight ? tip - head : tip + head;
            Path path = new Path();
            path.moveTo(left, y);
            path.lineTo(right, y);
            // moveTo starts a new contour, so the head is not joined to the end of the shaft.
            path.moveTo(back, y - head);
            path.lineTo(tip, y);
            path.lineTo(back, y + head);
            canvas.drawPath(path, mPaint);
        }
    }
}
