/*
 * Draws a 4 by 4 grid of square cells and fills the cells chosen by a case number, leaving the
 * rest outlined. setmCase stores the number and requests a redraw. onDraw visits the cells row by
 * row, sets the shared mPaint to fill-and-stroke or stroke from the case table, and then draws the
 * cell's outline path. Cases 1 to 14 each name one to four cells, several of them on the diagonal
 * from top-right to bottom-left.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule16PolygolView extends BaseView {

    public static final int TOTAL_CASES = 9;

    /**
     * onDraw replaces this with a new Path for every cell, so the one created in init is never
     * drawn.
     */
    private Path mPath;

    /**
     * Selects which cells are filled. The default 0, and any number outside 1 to 14, match no
     * branch, so the paint keeps whatever style it last had.
     */
    private int mCase;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule16PolygolView(Context context) {
        super(context);
    }

    public Rule16PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule16PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // i is the row (y) and j the column (x), so a test of j == 3 && i == 0 picks the top-right
        // cell.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // set the fill style with the polygon have the color
                switch (mCase) {
                    case 1: {
                        if (j == 1 && i == 0) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    // Cells (row 0, col 1) and (row 1, col 0), a two-cell diagonal beside the
                    // top-left corner.
                    case 2: {
                        if (j == 1 && i == 0
                                || j == 0 && i == 1) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    case 3: {
                        if (j == 3 && i == 0) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    // Cases 3 to 6 grow the anti-diagonal from the top-right corner one cell at a
                    // time. Case 4 adds (row 1, col 2), case 5 adds (row 2, col 1), and case 6
                    // completes it with (row 3, col 0).
                    case 4: {
                        if (j == 3 && i == 0
                                || j == 2 && i == 1) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    case 5: {
                        if (j == 3 && i == 0
                                || j == 2 && i == 1
                                || j == 1 && i == 2) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    case 6: {
                        if (j == 3 && i == 0
                                || j == 2 && i == 1
                                || j == 1 && i == 2
                                || j == 0 && i == 3) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    // Cases 7 and 8 work beside the bottom-right corner: first (row 2, col 3),
                    // then (row 3, col 2) as well.
                    case 7: {
                        if (j == 3 && i == 2) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    case 8: {
                        if (j == 3 && i == 2
                                || j == 2 && i == 3) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    // Cases 9 to 11 use the two corners on the main diagonal: top-left, then
                    // bottom-right, then both.
                    case 9: {
                        if (j == 0 && i == 0) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    case 10: {
                        if (j == 3 && i == 3) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    case 11: {
                        if (j == 0 && i == 0
                                || j == 3 && i == 3) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    // Cases 12 to 14 each fill one cell of the diagonal just below the main one:
                    // (row 1, col 0), (row 2, col 1) and (row 3, col 2).
                    case 12: {
                        if (j == 0 && i == 1) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    case 13: {
                        if (j == 1 && i == 2) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                    case 14: {
                        if (j == 2 && i == 3) {
                            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            mPaint.setStyle(Paint.Style.STROKE);
                        }
                        break;
                    }
                }
                // draw polygon
                mPath = new Path();
                // Each cell is width/4 wide and shifted by STROKE_WIDTH, and width/4 is evaluated
                // before the multiply. With width 200, cell (row 1, col 2) spans x from
                // STROKE_WIDTH + 100 to STROKE_WIDTH + 150 and y from STROKE_WIDTH + 50 to
                // STROKE_WIDTH + 100.
                mPath.moveTo(STROKE_WIDTH + width / 4 * j, STROKE_WIDTH + width / 4 * i);
                mPath.lineTo(STROKE_WIDTH + width / 4 * j + width / 4, STROKE_WIDTH + width / 4 * i);
                mPath.lineTo(STROKE_WIDTH + width / 4 * j + width / 4, STROKE_WIDTH + width / 4 * i + width / 4);
                mPath.lineTo(STROKE_WIDTH + width / 4 * j, STROKE_WIDTH + width / 4 * i + width / 4);
                // Draws the fourth edge back to the start, so stroked cells show all four sides.
                mPath.lineTo(STROKE_WIDTH + width / 4 * j, STROKE_WIDTH + width / 4 * i);
                canvas.drawPath(mPath, mPaint);
            }
        }
    }
}
