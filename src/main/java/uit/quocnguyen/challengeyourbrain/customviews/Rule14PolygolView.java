/*
 * Draws a square split into eight triangles that meet at its centre, with one adjacent pair filled
 * and the rest outlined. The square runs from STROKE_WIDTH to width on both axes, so (width/2,
 * width/2) is the shared apex. setmCase stores which pair to fill and requests a redraw. onDraw
 * then walks all eight groups, switching the shared mPaint between fill and stroke, and drawGroup
 * maps each group to its two triangles. Geometry comes from width and STROKE_WIDTH inherited from
 * BaseView.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule14PolygolView extends BaseView {
    /**
     * Number of groups onDraw walks, matching the eight cases in drawGroup. mCase values 0 to 7
     * fill a pair, and any other value leaves every triangle outlined.
     */
    public static final int TOTAL_GROUP = 8;

    /**
     * Each path is rebuilt with reset() on every draw, so each triangle method owns one path. The
     * path numbers do not follow the triangle numbers: drawTriangle8 uses mPath2 and drawTriangle2
     * uses mPath3.
     */
    private Path mPath1, mPath2, mPath3, mPath4,
            mPath5, mPath6, mPath7, mPath8; // for draw 8 parts of groups

    /**
     * Index of the group drawn filled. It is 0 by default, so a fresh view fills triangles 1 and
     * 2.
     */
    private int mCase;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule14PolygolView(Context context) {
        super(context);
    }

    public Rule14PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule14PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();

        mPath1 = new Path();
        mPath2 = new Path();
        mPath3 = new Path();
        mPath4 = new Path();
        mPath5 = new Path();
        mPath6 = new Path();
        mPath7 = new Path();
        mPath8 = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Every triangle belongs to two groups and is drawn twice. A neighbour's later stroke pass
        // only adds an outline over the fill. For mCase 3, group 3 fills triangles 4 and 5, and
        // groups 2 and 4 outline them again.
        for (int i = 0; i < TOTAL_GROUP; i++) {
            if (mCase == i) {
                mPaint.setStyle(Paint.Style.FILL);
            } else {
                mPaint.setStyle(Paint.Style.STROKE);
            }
            drawGroup(i, canvas);
        }
    }

    /**
     * Group i covers triangles i+1 and i+2, counted clockwise from the upper half of the top-left
     * corner. Group 7 wraps around to pair triangle 8 with triangle 1. An index outside 0 to 7
     * draws nothing.
     */
    private void drawGroup(int i, Canvas canvas) {
        switch (i) {
            case 0: {
                drawTriangle1(canvas);
                drawTriangle2(canvas);
                break;
            }
            case 1: {
                drawTriangle2(canvas);
                drawTriangle3(canvas);
                break;
            }
            case 2: {
                drawTriangle3(canvas);
                drawTriangle4(canvas);
                break;
            }
            case 3: {
                drawTriangle4(canvas);
                drawTriangle5(canvas);
                break;
            }
            case 4: {
                drawTriangle5(canvas);
                drawTriangle6(canvas);
                break;
            }
            case 5: {
                drawTriangle6(canvas);
                drawTriangle7(canvas);
                break;
            }
            case 6: {
                drawTriangle7(canvas);
                drawTriangle8(canvas);
                break;
            }
            case 7: {
                drawTriangle8(canvas);
                drawTriangle1(canvas);
                break;
            }
        }
    }

    /**
     * Triangles 1 to 8 run clockwise around the centre. With width 200, triangle 1 has corners
     * (STROKE_WIDTH, STROKE_WIDTH), (100, 100) and (100, STROKE_WIDTH), the upper-left eighth.
     * Each triangle closes by returning to its start point.
     */
    private void drawTriangle1(Canvas canvas) {
        mPath1.reset();
        mPath1.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath1.lineTo(width / 2, width / 2);
        mPath1.lineTo(width / 2, STROKE_WIDTH);
        mPath1.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        canvas.drawPath(mPath1, mPaint);
    }

    /**
     * Left half of the top-left quarter, the last triangle before the cycle returns to triangle 1.
     */
    private void drawTriangle8(Canvas canvas) {
        mPath2.reset();
        mPath2.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath2.lineTo(width / 2, width / 2);
        mPath2.lineTo(STROKE_WIDTH, width / 2);
        mPath2.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        canvas.drawPath(mPath2, mPaint);
    }

    private void drawTriangle2(Canvas canvas) {
        mPath3.reset();
        mPath3.moveTo(width, STROKE_WIDTH);
        mPath3.lineTo(width / 2, width / 2);
        mPath3.lineTo(width / 2, STROKE_WIDTH);
        mPath3.lineTo(width, STROKE_WIDTH);
        canvas.drawPath(mPath3, mPaint);
    }

    private void drawTriangle3(Canvas canvas) {
        mPath4.reset();
        mPath4.moveTo(width, STROKE_WIDTH);
        mPath4.lineTo(width / 2, width / 2);
        mPath4.lineTo(width, width / 2);
        mPath4.lineTo(width, STROKE_WIDTH);
        canvas.drawPath(mPath4, mPaint);
    }

    private void drawTriangle7(Canvas canvas) {
        mPath5.reset();
        mPath5.moveTo(width / 2, width / 2);
        mPath5.lineTo(STROKE_WIDTH, width / 2);
        mPath5.lineTo(STROKE_WIDTH, width);
        mPath5.lineTo(width / 2, width / 2);
        canvas.drawPath(mPath5, mPaint);
    }

    private void drawTriangle6(Canvas canvas) {
        mPath6.reset();
        mPath6.moveTo(width / 2, width / 2);
        mPath6.lineTo(STROKE_WIDTH, width);
        mPath6.lineTo(width / 2, width);
        mPath6.lineTo(width / 2, width / 2);
        canvas.drawPath(mPath6, mPaint);
    }

    private void drawTriangle5(Canvas canvas) {
        mPath7.reset();
        mPath7.moveTo(width / 2, width / 2);
        mPath7.lineTo(width, width);
        mPath7.lineTo(width / 2, width);
        mPath7.lineTo(width / 2, width / 2);
        canvas.drawPath(mPath7, mPaint);
    }

    /**
     * Lower half of the right side, between the centre, (width, width/2) and the bottom-right
     * corner.
     */
    private void drawTriangle4(Canvas canvas) {
        mPath8.reset();
        mPath8.moveTo(width / 2, width / 2);
        mPath8.lineTo(width, width);
        mPath8.lineTo(width, width / 2);
        mPath8.lineTo(width / 2, width / 2);
        canvas.drawPath(mPath8, mPaint);
    }
}
