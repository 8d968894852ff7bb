/*
 * Draws one of fourteen line figures laid out on a square, chosen by an integer case. init calls
 * super.init, sets mPaint to white and creates the Path objects. onSizeChanged adds the segments
 * of every figure using width and STROKE_WIDTH. onDraw draws only the path that matches mCase.
 * setmCases stores a case and calls invalidate so the view redraws. Until onSizeChanged has run,
 * every path has no segments, so any case draws nothing.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule19PolygolView extends BaseView {

    public static final int TOTAL_CASES = 9;

    /**
     * Selected figure, boxed so that null can mean no case has been chosen; onDraw checks for null
     * before drawing.
     */
    private Integer mCase;

    /**
     * One path per figure: mPath2 to mPath15 hold cases 1 to 14, so case N draws path N + 1.
     */
    private Path mPath1;
    private Path mPath2;
    private Path mPath3;
    private Path mPath4;
    private Path mPath5;
    private Path mPath6;
    private Path mPath7;
    private Path mPath8;
    private Path mPath9;
    private Path mPath10;
    private Path mPath11;
    private Path mPath12;
    private Path mPath13;
    private Path mPath14;
    private Path mPath15;

    public int getmCase() {
        return mCase;
    }

    /**
     * Accepts any int and asks for a redraw through invalidate; values other than 1 to 14 reach
     * the default branch in onDraw and draw nothing.
     */
    public void setmCases(int caseNum) {
        this.mCase = caseNum;
        invalidate();
    }

    public Rule19PolygolView(Context context) {
        super(context);
    }

    public Rule19PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule19PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setColor(Color.WHITE);

        mPath1 = new Path();
        mPath2 = new Path();
        mPath3 = new Path();
        mPath4 = new Path();
        mPath5 = new Path();
        mPath6 = new Path();
        mPath7 = new Path();
        mPath8 = new Path();
        mPath9 = new Path();
        mPath10 = new Path();
        mPath11 = new Path();
        mPath12 = new Path();
        mPath13 = new Path();
        mPath14 = new Path();
        mPath15 = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Every point uses STROKE_WIDTH as the low coordinate and width as the high one on both
        // axes, so each figure fits a square of side width from the top-left corner; height is
        // never read.
        super.onSizeChanged(w, h, oldw, oldh);

        //Case 1:
        mPath2.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        // Cases 1 to 4 trace the square clockwise one side at a time: top, then right, then
        // bottom, then left back to the start.
        mPath2.lineTo(width, STROKE_WIDTH);

        //Case 2:
        mPath3.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath3.lineTo(width, STROKE_WIDTH);
        mPath3.lineTo(width, width);

        //Case 3:
        mPath4.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath4.lineTo(width, STROKE_WIDTH);
        mPath4.lineTo(width, width);
        mPath4.lineTo(STROKE_WIDTH, width);

        //Case 4:
        mPath5.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath5.lineTo(width, STROKE_WIDTH);
        mPath5.lineTo(width, width);
        mPath5.lineTo(STROKE_WIDTH, width);
        mPath5.lineTo(STROKE_WIDTH, STROKE_WIDTH);

        //Case 5:
        mPath6.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath6.lineTo(width, STROKE_WIDTH);
        mPath6.lineTo(width, width);
        mPath6.lineTo(STROKE_WIDTH, width);
        mPath6.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        // From the closed square, the line continues from the top-left corner to the bottom-right
        // corner as a diagonal.
        mPath6.lineTo(width, width);

        //Case 6:
        mPath7.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath7.lineTo(width, STROKE_WIDTH);
        mPath7.lineTo(width, width);
        mPath7.lineTo(STROKE_WIDTH, width);
        mPath7.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath7.lineTo(width, width);
        // moveTo starts a separate subpath, so the second diagonal, from top-right to bottom-left,
        // is not joined to the end of the first one.
        mPath7.moveTo(width, STROKE_WIDTH);
        mPath7.lineTo(STROKE_WIDTH, width);

        //Case 7:
        mPath8.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath8.lineTo(width, STROKE_WIDTH);
        mPath8.lineTo(width, width);
        mPath8.lineTo(STROKE_WIDTH, width);
        mPath8.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath8.lineTo(width, width);
        mPath8.moveTo(width, STROKE_WIDTH);
        mPath8.lineTo(STROKE_WIDTH, width);
        // Horizontal midline: with width 100 it runs at y = 50 from x = STROKE_WIDTH to x = 100.
        mPath8.moveTo(STROKE_WIDTH, width / 2);
        mPath8.lineTo(width, width / 2);

        //Case 8:
        mPath9.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath9.lineTo(width, STROKE_WIDTH);
        mPath9.lineTo(width, width);
        mPath9.lineTo(STROKE_WIDTH, width);
        mPath9.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath9.lineTo(width, width);
        mPath9.moveTo(width, STROKE_WIDTH);
        mPath9.lineTo(STROKE_WIDTH, width);
        mPath9.moveTo(STROKE_WIDTH, width / 2);
        mPath9.lineTo(width, width / 2);
        // Vertical midline at x = width / 2, crossing the horizontal midline added for case 7.
        mPath9.moveTo(width / 2, STROKE_WIDTH);
        mPath9.lineTo(width / 2, width);

        //Case 9:
        mPath10.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath10.lineTo(width, STROKE_WIDTH);
        mPath10.lineTo(width, width);
        mPath10.lineTo(STROKE_WIDTH, width);
        // After the top, right and bottom edges, the last segment runs from bottom-left to
        // top-right instead of closing the left side.
        mPath10.lineTo(width, STROKE_WIDTH);

        //Case 10:
        mPath11.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        // Cases 10 to 12 start down the left edge, then add the bottom and then the right edge,
        // leaving the top open.
        mPath11.lineTo(STROKE_WIDTH, width);

        //Case 11:
        mPath12.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath12.lineTo(STROKE_WIDTH, width);
        mPath12.lineTo(width, width);

        //Case 12:
        mPath13.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath13.lineTo(STROKE_WIDTH, width);
        mPath13.lineTo(width, width);
        mPath13.lineTo(width, STROKE_WIDTH);

        //Case 13:
        mPath14.moveTo(STROKE_WIDTH, width);
        mPath14.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        mPath14.lineTo(width, STROKE_WIDTH);

        //Case 14:
        mPath15.moveTo(width, width);
        mPath15.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        // The choice is made once per onSizeChanged call, so redraws show the same figure until
        // the size changes again: a result of 1 adds the top edge, and any other result adds the
        // left edge.
        if (mRandom.nextInt(2) == 1) {
            mPath15.lineTo(width, STROKE_WIDTH);
        } else {
            mPath15.lineTo(STROKE_WIDTH, width);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mCase != null) {
            // Case N draws path N + 1; any value outside 1 to 14 falls to default and nothing is
            // drawn.
            switch (mCase) {
                case 1:
                    canvas.drawPath(mPath2, mPaint);
                    break;
                case 2:
                    canvas.drawPath(mPath3, mPaint);
                    break;
                case 3:
                    canvas.drawPath(mPath4, mPaint);
                    break;
                case 4:
                    canvas.drawPath(mPath5, mPaint);
                    break;
                case 5:
                    canvas.drawPath(mPath6, mPaint);
                    break;
                case 6:
                    canvas.drawPath(mPath7, mPaint);
                    break;
                case 7:
                    canvas.drawPath(mPath8, mPaint);
                    break;
                case 8:
                    canvas.drawPath(mPath9, mPaint);
                    break;
                case 9:
                    canvas.drawPath(mPath10, mPaint);
                    break;
                case 10:
                    canvas.drawPath(mPath11, mPaint);
                    break;
                case 11:
                    canvas.drawPath(mPath12, mPaint);
                    break;
                case 12:
                    canvas.drawPath(mPath13, mPaint);
                    break;
                case 13:
                    canvas.drawPath(mPath14, mPaint);
                    break;
                case 14:
                    canvas.drawPath(mPath15, mPaint);
                    break;
                default:
                    break;
            }
        }
    }
}
