/*
 * Draws the same 4 by 4 grid as Rule16PolygolView, but fills whichever cells appear in a
 * caller-supplied list of points. setmCase stores the list and requests a redraw. onDraw checks
 * every cell against the list and draws it filled or outlined with the shared mPaint.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

public class Rule17PolygolView extends BaseView {

    public static final int TOTAL_CASES = 9;

    private Path mPath;

    /**
     * Point.x is compared with the row and Point.y with the column, so Point(0, 3) fills the
     * top-right cell. A null list draws nothing at all.
     */
    private List<Point> mCase;

    public List<Point> getmCase() {
        return mCase;
    }

    public void setmCase(List<Point> mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule17PolygolView(Context context) {
        super(context);
    }

    public Rule17PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule17PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mCase != null) {
            for (int i = 0; i < 4; i++)
                for (int j = 0; j < 4; j++) {
                    // Scans until a match sets fill and stops, and each miss before that sets
                    // stroke. An empty list runs no pass, so each cell keeps the style left by the
                    // previous cell or draw.
                    for (int k = 0; k < mCase.size(); k++) {
                        if (mCase.get(k).x == i && mCase.get(k).y == j) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            break;
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                    }

                    mPath = new Path();
                    // x comes from column j and y from row i, with each cell width/4 wide and
                    // offset by STROKE_WIDTH.
                    mPath.moveTo(STROKE_WIDTH + width / 4 * j, STROKE_WIDTH + width / 4 * i);
                    mPath.lineTo(STROKE_WIDTH + width / 4 * j + width / 4, STROKE_WIDTH + width / 4 * i);
                    mPath.lineTo(STROKE_WIDTH + width / 4 * j + width / 4, STROKE_WIDTH + width / 4 * i + width / 4);
                    mPath.lineTo(STROKE_WIDTH + width / 4 * j, STROKE_WIDTH + width / 4 * i + width / 4);
                    mPath.lineTo(STROKE_WIDTH + width / 4 * j, STROKE_WIDTH + width / 4 * i);
                    canvas.drawPath(mPath, mPaint);
                }
        }
    }
}
