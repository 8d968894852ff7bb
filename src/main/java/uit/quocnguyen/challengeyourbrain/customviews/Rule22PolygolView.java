/*
 * Draws one white circle centered in the square view plus one white horizontal line at a quarter,
 * half or three quarters of the width, picked by an integer case. setmCase stores the case and
 * requests a redraw. onDraw rebuilds the line path and sets the circle's fill style on every pass,
 * then draws the line and then the circle.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule22PolygolView extends BaseView {
    public static final int TOTAL_CASES = 9;
    private Path mPath;
    private Paint mPaintCircle;
    /**
     * Cases 0 to 5 choose a line height and circle style; other values add no line.
     */
    private int mCase;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule22PolygolView(Context context) {
        super(context);
    }

    public Rule22PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule22PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        mPaint.setColor(Color.WHITE);
        mPaintCircle = new Paint();
        mPaintCircle.setStrokeWidth(STROKE_WIDTH);
        mPaintCircle.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPath != null) {
            // Reset drops the previous case's line before the new one is added to the reused path.
            mPath.reset();
            // Cases 0 to 2 and 3 to 5 repeat the same three line heights. The pattern is that even
            // cases fill the circle and odd cases outline it, so case 0 and case 3 share the
            // quarter-height line but differ in fill.
            switch (mCase) {
                case 0:
                    mPaintCircle.setStyle(Paint.Style.FILL);
                    mPath.moveTo(STROKE_WIDTH, width /4);
                    mPath.lineTo(width, width /4);
                    break;
                case 1:
                    mPaintCircle.setStyle(Paint.Style.STROKE);
                    mPath.moveTo(STROKE_WIDTH, width *2/4);
                    mPath.lineTo(width, width * 2/4);
                    break;
                case 2:
                    mPaintCircle.setStyle(Paint.Style.FILL);
                    mPath.moveTo(STROKE_WIDTH, width * 3/4);
                    mPath.lineTo(width, width * 3 / 4);
                    break;
                case 3:
                    mPaintCircle.setStyle(Paint.Style.STROKE);
                    mPath.moveTo(STROKE_WIDTH, width/4);
                    mPath.lineTo(width, width /4);
                    break;
                case 4:
                    mPaintCircle.setStyle(Paint.Style.FILL);
                    mPath.moveTo(STROKE_WIDTH, width * 2/4);
                    mPath.lineTo(width, width * 2/4);
                    break;
                case 5:
                    mPaintCircle.setStyle(Paint.Style.STROKE);
                    mPath.moveTo(STROKE_WIDTH, width * 3/4);
                    mPath.lineTo(width, width *3 /4);
                    break;
            }
            // The line is drawn first, so a filled circle covers the part of the line inside it.
            // For a case outside 0 to 5 the path stays empty and the circle keeps whatever style
            // the previous pass set.
            canvas.drawPath(mPath, mPaint);
            // The radius leaves width / 12 of margin; width 120 gives center 60, 60 and radius 60
            // - 10 = 50.
            canvas.drawCircle(width / 2, width / 2, width / 2 - width / 12, mPaintCircle);

        }
    }
}
