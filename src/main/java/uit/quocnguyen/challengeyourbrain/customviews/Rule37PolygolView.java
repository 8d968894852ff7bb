package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

// A 3x3 grid of squares: case k of the series 0..8 fills the first k + 1 squares in reading order; cases above 8 fill squares from the last one backwards, which no case of the series does
public class Rule37PolygolView extends BaseView {
    private Paint mFillPaint;

    private int mCase;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule37PolygolView(Context context) {
        super(context);
    }

    public Rule37PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule37PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        for (int i = 0; i < 9; i++) {
            int left = STROKE_WIDTH + width / 3 * (i % 3);
            int top = STROKE_WIDTH + width / 3 * (i / 3);
            boolean filled = mCase <= 8 ? i <= mCase : i >= 16 - mCase;
            canvas.drawRect(left, top, left + width / 3, top + width / 3, filled ? mFillPaint : mPaint);
        }
    }
}
