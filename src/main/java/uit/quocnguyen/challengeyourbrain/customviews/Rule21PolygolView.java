/*
 * Draws a 4 by 4 grid of square cells, and in each cell an empty, outlined or filled black circle
 * chosen from a 16-entry list. onSizeChanged rebuilds the grid outline path from the inherited
 * width. setmCases stores the list and requests a redraw, and onDraw paints the circles first and
 * the grid last. Nothing at all is drawn until the list holds exactly 16 entries.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.List;

public class Rule21PolygolView extends BaseView {
    public static final int EMPTY = 0;
    public static final int STROKE_CIRCLE = 1;
    public static final int FILL_CIRCLE = 2;
    public static final int TOTAL_CASES = 9;
    private Path mPath;
    /**
     * Cell codes in row-major order: entry i * 4 + j is row i, column j, and holds EMPTY,
     * STROKE_CIRCLE or FILL_CIRCLE.
     */
    private List<Integer> mCases;
    private Paint mCirclePaint;

    public List<Integer> getmCases() {
        return mCases;
    }

    public void setmCases(List<Integer> mCases) {
        this.mCases = mCases;
        invalidate();
    }

    public Rule21PolygolView(Context context) {
        super(context);
    }

    public Rule21PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule21PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        // One paint serves every circle, so onDraw must set its style for each cell before that
        // cell's oval is drawn.
        mCirclePaint = new Paint();
        mCirclePaint.setColor(Color.BLACK);
        mCirclePaint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A fresh path on each size change keeps squares from an earlier size out of the grid.
        // Each cell is added as its own closed square, so shared inner edges are drawn twice. The
        // cell side is width / 4 in integer math, so width 403 gives 100.
        mPath = new Path();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                mPath.moveTo(STROKE_WIDTH + width / 4 * j, STROKE_WIDTH + width / 4 * i);
                mPath.lineTo(STROKE_WIDTH + width / 4 * j + width / 4, STROKE_WIDTH + width / 4 * i);
                mPath.lineTo(STROKE_WIDTH + width / 4 * j + width / 4, STROKE_WIDTH + width / 4 * i + width / 4);
                mPath.lineTo(STROKE_WIDTH + width / 4 * j, STROKE_WIDTH + width / 4 * i + width / 4);
                mPath.lineTo(STROKE_WIDTH + width / 4 * j, STROKE_WIDTH + width / 4 * i);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A null list or any other size leaves the view blank, grid lines included.
        if (mCases != null && mCases.size() == 16) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    // With width 400, row 1, column 2 spans left STROKE_WIDTH + 200, top
                    // STROKE_WIDTH + 100, right STROKE_WIDTH + 300 and bottom STROKE_WIDTH + 200,
                    // and reads list index 6.
                    int left = STROKE_WIDTH + width / 4 * j;
                    int top = STROKE_WIDTH + width / 4 * i;
                    int right = STROKE_WIDTH + width / 4 * j + width / 4;
                    int bottom = STROKE_WIDTH + width / 4 * i + width / 4;
                    // Codes outside 0 to 2 match no case and leave the cell empty.
                    switch (mCases.get(i * 4 + j)) {
                        case STROKE_CIRCLE:
                            mCirclePaint.setStyle(Paint.Style.STROKE);
                            canvas.drawOval(new RectF(left, top, right, bottom), mCirclePaint);
                            break;
                        case FILL_CIRCLE:
                            mCirclePaint.setStyle(Paint.Style.FILL);
                            canvas.drawOval(new RectF(left, top, right, bottom), mCirclePaint);
                            break;
                        case EMPTY:
                            break;
                    }
                }
            }
            // The grid is stroked after the circles so its lines sit on top of the circle
            // outlines.
            if (mPath != null && mPaint != null) {
                canvas.drawPath(mPath, mPaint);
            }
        }
    }
}
