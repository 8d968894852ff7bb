/*
 * Draws a framed square cut into four quarters by a cross, with one filled shape in each quarter:
 * a triangle, circle or square, picked at random once in init. The frame and cross are stroked in
 * the black_80 colour. The paint then switches to fill, and each quarter's shape is drawn in its
 * own inset position. Upper shapes are normally white and lower ones black, and the wrong-rule
 * flag swaps the two colours. All drawing shares BaseView's one mPaint, so each branch sets its
 * colour before drawing.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;

public class Rule15PolygolView extends BaseView {
    /**
     * Number of quarters and the size of mCasePolygon. Index 0 is top-left, 1 top-right, 2
     * bottom-left and 3 bottom-right.
     */
    public static final int TOTAL_GROUP = 4;

    private int mCase;
    /**
     * mPath holds the cross. mPath1 to mPath4 each hold one quarter's triangle and are reset
     * before reuse.
     */
    private Path mPath1, mPath2, mPath3, mPath4,
            mPath;
    /**
     * Shape code per quarter, filled once in init and read on every draw. The shapes stay the same
     * across redraws as long as the list is unchanged.
     */
    List<Integer> mCasePolygon;

    /**
     * When true, upper shapes turn black and lower ones white. The setter does not redraw by
     * itself, so the change appears on the next draw, such as one triggered by setmCase.
     */
    private boolean isWrongRule;

    public void setWrongRule(boolean wrongRule) {
        isWrongRule = wrongRule;
    }

    public boolean isWrongRule() {
        return isWrongRule;
    }

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule15PolygolView(Context context) {
        super(context);
    }

    public Rule15PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule15PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setStyle(Paint.Style.STROKE);

        mCasePolygon = new ArrayList<>();

        // random shape for each quarter: 0 triangle, 1 circle, 2 square
        for (int i = 0; i < TOTAL_GROUP; i++) {
            // nextInt(3) yields 0, 1 or 2, exactly the three codes onDraw switches on, so every
            // quarter gets a shape.
            mCasePolygon.add(mRandom.nextInt(3));
        }

        mPath = new Path();
        mPath1 = new Path();
        mPath2 = new Path();
        mPath3 = new Path();
        mPath4 = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until init has created the paint and the cross path.
        if (mPaint != null && mPath != null)
        {
            mPaint.setStyle(Paint.Style.STROKE);
            // The colour must be reset here because the shape branches leave the paint white or
            // black from the previous draw.
            mPaint.setColor(getContext().getResources().getColor(R.color.black_80));
            // Outer frame from (STROKE_WIDTH, STROKE_WIDTH) to (width, width). The cross and all
            // four quarters sit inside this box.
            canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);

            mPath.reset();
            // Two separate subpaths in one path. The first moveTo starts the vertical line at x =
            // width/2, and the second starts the horizontal line without joining it to the first.
            mPath.moveTo(width / 2, STROKE_WIDTH);
            mPath.lineTo(width / 2, width);

            mPath.moveTo(STROKE_WIDTH, width / 2);
            mPath.lineTo(width, width / 2);
            canvas.drawPath(mPath, mPaint);

            // Style switches to fill only after the frame and cross are stroked. The next draw
            // sets stroke again before drawing the frame.
            mPaint.setStyle(Paint.Style.FILL);
            // draw each case
            for (int i = 0; i < mCasePolygon.size(); i++) {
                switch (mCasePolygon.get(i)) {
                    case 0: {
                        drawTriangle(i, canvas);
                        break;
                    }
                    case 1: {
                        drawCircle(i, canvas);
                        break;
                    }
                    case 2: {
                        drawSquare(i, canvas);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Each quarter's triangle is inset by three stroke widths. Its apex sits at the middle of the
     * quarter's inset top edge, and its base runs along the inset bottom edge. With width 200 and
     * STROKE_WIDTH 2, quarter 0 gives apex (50, 6) and base corners (6, 94) and (94, 94). Right
     * quarters add width/2 to x, and bottom quarters add it to y.
     */
    private void drawTriangle(int i, Canvas canvas) {
        switch (i) {
            case 0: {
                if (isWrongRule) {
                    mPaint.setColor(Color.BLACK);
                } else {
                    mPaint.setColor(Color.WHITE);
                }
                mPath1.reset();
                mPath1.moveTo(width / 4, STROKE_WIDTH * 3);
                mPath1.lineTo(STROKE_WIDTH * 3, width / 2 - STROKE_WIDTH * 3);
                mPath1.lineTo(width / 2 - STROKE_WIDTH * 3, width / 2 - STROKE_WIDTH * 3);
                mPath1.lineTo(width / 4, STROKE_WIDTH * 3);
                canvas.drawPath(mPath1, mPaint);
                break;
            }
            case 1: {
                if (isWrongRule) {
                    mPaint.setColor(Color.BLACK);
                } else {
                    mPaint.setColor(Color.WHITE);
                }
                mPath2.reset();
                mPath2.moveTo(width / 4 + width / 2, STROKE_WIDTH * 3);
                mPath2.lineTo(STROKE_WIDTH * 3 + width / 2, width / 2 - STROKE_WIDTH * 3);
                mPath2.lineTo(width / 2 - STROKE_WIDTH * 3 + width / 2, width / 2 - STROKE_WIDTH * 3);
                mPath2.lineTo(width / 4 + width / 2, STROKE_WIDTH * 3);
                canvas.drawPath(mPath2, mPaint);
                break;
            }
            case 2: {
                if (isWrongRule) {
                    mPaint.setColor(Color.WHITE);
                } else {
                    mPaint.setColor(Color.BLACK);
                }
                mPath3.reset();
                mPath3.moveTo(width / 4, STROKE_WIDTH * 3 + width / 2);
                mPath3.lineTo(STROKE_WIDTH * 3, width / 2 - STROKE_WIDTH * 3 + width / 2);
                mPath3.lineTo(width / 2 - STROKE_WIDTH * 3, width / 2 - STROKE_WIDTH * 3 + width / 2);
                mPath3.lineTo(width / 4, STROKE_WIDTH * 3 + width / 2);
                canvas.drawPath(mPath3, mPaint);
                break;
            }
            case 3: {
                if (isWrongRule) {
                    mPaint.setColor(Color.WHITE);
                } else {
                    mPaint.setColor(Color.BLACK);
                }
                mPath4.reset();
                mPath4.moveTo(width / 4 + width / 2, STROKE_WIDTH * 3 + width / 2);
                mPath4.lineTo(STROKE_WIDTH * 3 + width / 2, width / 2 - STROKE_WIDTH * 3 + width / 2);
                mPath4.lineTo(width / 2 - STROKE_WIDTH * 3 + width / 2, width / 2 - STROKE_WIDTH * 3 + width / 2);
                mPath4.lineTo(width / 4 + width / 2, STROKE_WIDTH * 3 + width / 2);
                canvas.drawPath(mPath4, mPaint);
                break;
            }
        }
    }

    /**
     * Circles are centred in their quarter at width/4 or 3*width/4, with radius width/4 minus
     * three stroke widths. With width 200 and STROKE_WIDTH 2, the top-left circle is centred at
     * (50, 50) with radius 44, which keeps it clear of the cross.
     */
    private void drawCircle(int i, Canvas canvas) {
        switch (i) {
            case 0: {
                if (isWrongRule) {
                    mPaint.setColor(Color.BLACK);
                } else {
                    mPaint.setColor(Color.WHITE);
                }
                canvas.drawCircle(width / 4, width / 4, width / 4 - STROKE_WIDTH * 3, mPaint);
                break;
            }
            case 1: {
                if (isWrongRule) {
                    mPaint.setColor(Color.BLACK);
                } else {
                    mPaint.setColor(Color.WHITE);
                }
                canvas.drawCircle(3 * width / 4, width / 4, width / 4 - STROKE_WIDTH * 3, mPaint);
                break;
            }
            case 2: {
                if (isWrongRule) {
                    mPaint.setColor(Color.WHITE);
                } else {
                    mPaint.setColor(Color.BLACK);
                }
                canvas.drawCircle(width / 4, 3 * width / 4, width / 4 - STROKE_WIDTH * 3, mPaint);
                break;
            }
            case 3: {
                if (isWrongRule) {
                    mPaint.setColor(Color.WHITE);
                } else {
                    mPaint.setColor(Color.BLACK);
                }
                canvas.drawCircle(3 * width / 4, 3 * width / 4, width / 4 - STROKE_WIDTH * 3, mPaint);
                break;
            }
        }
    }

    private void drawSquare(int i, Canvas canvas) {
        // Starts as an empty rectangle, so an index outside 0 to 3 reaches drawRect with nothing
        // to fill.
        Rect rect = new Rect();
        switch (i) {
            case 0: {
                if (isWrongRule) {
                    mPaint.setColor(Color.BLACK);
                } else {
                    mPaint.setColor(Color.WHITE);
                }
                // Same inset box that bounds the circles. With width 200 and STROKE_WIDTH 2,
                // quarter 0 spans (6, 6) to (94, 94).
                rect = new Rect(
                        STROKE_WIDTH * 3,
                        STROKE_WIDTH * 3,
                        width / 2 - STROKE_WIDTH * 3,
                        width / 2 - STROKE_WIDTH * 3
                );
                break;
            }
            case 1: {
                if (isWrongRule) {
                    mPaint.setColor(Color.BLACK);
                } else {
                    mPaint.setColor(Color.WHITE);
                }
                rect = new Rect(
                        STROKE_WIDTH * 3 + width / 2,
                        STROKE_WIDTH * 3,
                        width / 2 - STROKE_WIDTH * 3 + width / 2,
                        width / 2 - STROKE_WIDTH * 3
                );
                break;
            }
            case 2: {
                if (isWrongRule) {
                    mPaint.setColor(Color.WHITE);
                } else {
                    mPaint.setColor(Color.BLACK);
                }
                rect = new Rect(
                        STROKE_WIDTH * 3,
                        STROKE_WIDTH * 3 + width / 2,
                        width / 2 - STROKE_WIDTH * 3,
                        width / 2 - STROKE_WIDTH * 3 + width / 2
                );
                break;
            }
            case 3: {
                if (isWrongRule) {
                    mPaint.setColor(Color.WHITE);
                } else {
                    mPaint.setColor(Color.BLACK);
                }
                rect = new Rect(
                        STROKE_WIDTH * 3 + width / 2,
                        STROKE_WIDTH * 3 + width / 2,
                        width / 2 - STROKE_WIDTH * 3 + width / 2,
                        width / 2 - STROKE_WIDTH * 3 + width / 2
                );
                break;
            }
        }
        // One draw call serves all four branches, using the colour the chosen branch set.
        canvas.drawRect(rect, mPaint);
    }

}
