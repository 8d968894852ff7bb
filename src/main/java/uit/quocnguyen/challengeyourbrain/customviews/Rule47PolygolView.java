/*
 * Draws a case-numbered figure that combines a horizontal band or centred square, one to three
 * concentric circles, and a single currency sign centred in the view. setmCase stores the number
 * and invalidates; onDraw then switches on it. All drawing uses the inherited mPaint, which init
 * sets to white and whose text size onSizeChanged ties to the width. Each sign is centred by
 * measuring its ink box with getTextBounds into a reused Rect and offsetting the draw position by
 * that box.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule47PolygolView extends BaseView {
    /**
     * Sign strings drawn by the text cases; each has its own bounds Rect below.
     */
    private static final String dola = "$";
    private static final String bang = "£";
    private static final String euro = "€";
    private static final String cruze = "₢";
    private static final String colon = "₡";
    public static final int TOTAL_CASES = 9;

    private int mCase;

    /**
     * Each Rect is filled by getTextBounds just before its drawText; they are allocated once in
     * init rather than in onDraw.
     */
    private Rect dolaBound;
    private Rect bangBound;
    private Rect euroBound;
    private Rect cruzeBound;
    private Rect colonBound;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        // Invalidate makes the view redraw with the new case.
        invalidate();
    }

    public Rule47PolygolView(Context context) {
        super(context);
    }

    public Rule47PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule47PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setColor(Color.WHITE);
        dolaBound = new Rect();
        euroBound = new Rect();
        bangBound = new Rect();
        colonBound = new Rect();
        cruzeBound = new Rect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Text size is a third of the width, so for width 300 the signs are drawn at size 100.
        mPaint.setTextSize(width/ 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A value without a case draws nothing beyond super.onDraw; the same white mPaint draws
        // both the shapes and the text.
        switch (mCase) {
            case 0:
                // Band across the full width, from a quarter to three quarters of the width down;
                // for width 200 that is y 50 to 150.
                canvas.drawRect(new RectF(STROKE_WIDTH, width * 1 / 4, width,   width * 3 / 4), mPaint);
                break;
            case 1:
                // Bounds are measured at draw time because they depend on the paint's current text
                // size.
                mPaint.getTextBounds(dola, 0, dola.length(), dolaBound);
                // getTextBounds reports the glyph box relative to the drawing origin on the
                // baseline, so x subtracts the box's left offset and y subtracts its bottom to
                // centre the ink itself. With width and height 300 and a box of left 4, right 64,
                // top -80, bottom 10: x = 150 - 30 - 4 = 116, so the ink spans 120 to 180, and y =
                // 150 + 45 - 10 = 185, so it spans 105 to 195. Both are centred on 150.
                canvas.drawText(dola, width / 2f - dolaBound.width() / 2f - dolaBound.left,
                        height / 2f + dolaBound.height() / 2f - dolaBound.bottom, mPaint);
                break;

            case 2:
                canvas.drawRect(new RectF(STROKE_WIDTH, width * 1 / 4, width, width * 3 / 4), mPaint);
                mPaint.getTextBounds(dola, 0, dola.length(), dolaBound);
                canvas.drawText(dola, width / 2f - dolaBound.width() / 2f - dolaBound.left,
                        height / 2f + dolaBound.height() / 2f - dolaBound.bottom, mPaint);
                break;
            case 3:
                // Every circle in this view shares the centre (width/2, width/2).
                canvas.drawCircle(width / 2, width / 2, width / 4, mPaint);
                break;
            case 4:
                mPaint.getTextBounds(euro, 0, euro.length(), euroBound);
                canvas.drawText(euro, width / 2f - euroBound.width() / 2f - euroBound.left,
                        height / 2f + euroBound.height() / 2f - euroBound.bottom, mPaint);
                break;
            case 5:
                canvas.drawCircle(width / 2, width / 2, width / 4, mPaint);
                // The circle is drawn first, so the sign sits over it.
                mPaint.getTextBounds(euro, 0, euro.length(), euroBound);
                canvas.drawText(euro, width / 2f - euroBound.width() / 2f - euroBound.left,
                        height / 2f + euroBound.height() / 2f - euroBound.bottom, mPaint);
                break;

            case 6:
                // Two rings of radius width/4 and 3*width/10; for width 200 they are 50 and 60.
                canvas.drawCircle(width / 2, width / 2, width / 4, mPaint);
                canvas.drawCircle(width / 2, width / 2, width * 3 / 10, mPaint);
                break;
            case 7:
                mPaint.getTextBounds(bang, 0, bang.length(), bangBound);
                canvas.drawText(bang, width / 2f - bangBound.width() / 2f - bangBound.left,
                        height / 2f + bangBound.height() / 2f - bangBound.bottom, mPaint);
                break;
            case 8:
                canvas.drawCircle(width / 2, width / 2, width / 4, mPaint);
                canvas.drawCircle(width / 2, width / 2, width * 3 / 10, mPaint);
                mPaint.getTextBounds(bang, 0, bang.length(), bangBound);
                canvas.drawText(bang, width / 2f - bangBound.width() / 2f - bangBound.left,
                        height / 2f + bangBound.height() / 2f - bangBound.bottom, mPaint);
                break;
            case 9:
                canvas.drawCircle(width / 2, width / 2, width / 4, mPaint);
                canvas.drawCircle(width / 2, width / 2, width * 3 / 10, mPaint);
                // A third ring at 7*width/20, which is 70 for width 200, so at that width each
                // ring lies 10 further out than the one before.
                canvas.drawCircle(width / 2, width / 2, width * 7 / 20, mPaint);
                break;

            case 10:
                // Square centred in the view, running from a quarter to three quarters of the
                // width on both axes.
                canvas.drawRect(new RectF(width * 1 / 4, width * 1 / 4,  width * 3 / 4 , width * 3 / 4 ), mPaint);
                break;
            case 11:
                canvas.drawCircle(width / 2, width / 2, width / 4, mPaint);
                canvas.drawCircle(width / 2, width / 2, width * 3 / 10, mPaint);
                mPaint.getTextBounds(dola, 0, dola.length(), dolaBound);
                canvas.drawText(dola, width / 2f - dolaBound.width() / 2f - dolaBound.left,
                        height / 2f + dolaBound.height() / 2f - dolaBound.bottom, mPaint);
                break;
            case 12:
                canvas.drawCircle(width / 2, width / 2, width / 4, mPaint);
                canvas.drawCircle(width / 2, width / 2, width * 3 / 10, mPaint);
                mPaint.getTextBounds(euro, 0, euro.length(), euroBound);
                canvas.drawText(euro, width / 2f - euroBound.width() / 2f - euroBound.left,
                        height / 2f + euroBound.height() / 2f - euroBound.bottom, mPaint);
                break;

            case 13:
                mPaint.getTextBounds(colon, 0, colon.length(), colonBound);
                canvas.drawText(colon, width / 2f - colonBound.width() / 2f - colonBound.left,
                        height / 2f + colonBound.height() / 2f - colonBound.bottom, mPaint);
                break;
            case 14:
                mPaint.getTextBounds(cruze, 0, cruze.length(), cruzeBound);
                canvas.drawText(cruze, width / 2f - cruzeBound.width() / 2f - cruzeBound.left,
                        height / 2f + cruzeBound.height() / 2f - cruzeBound.bottom, mPaint);
                break;
            case 15:
                // The band is drawn first, so the sign is painted across its middle.
                canvas.drawRect(new RectF(STROKE_WIDTH, width * 1 / 4, width,  width * 3 / 4), mPaint);
                mPaint.getTextBounds(bang, 0, bang.length(), bangBound);
                canvas.drawText(bang, width / 2f - bangBound.width() / 2f - bangBound.left,
                        height / 2f + bangBound.height() / 2f - bangBound.bottom, mPaint);
                break;
            case 16:
                canvas.drawRect(new RectF(STROKE_WIDTH, width * 1 / 4, width,  width * 3 / 4), mPaint);
                mPaint.getTextBounds(euro, 0, euro.length(), euroBound);
                canvas.drawText(euro, width / 2f - euroBound.width() / 2f - euroBound.left,
                        height / 2f + euroBound.height() / 2f - euroBound.bottom, mPaint);
                break;
            case 17:
                // The single inner ring of radius width/4 with the sign centred inside it.
                canvas.drawCircle(width / 2, width / 2, width / 4, mPaint);
                mPaint.getTextBounds(dola, 0, dola.length(), dolaBound);
                canvas.drawText(dola, width / 2f - dolaBound.width() / 2f - dolaBound.left,
                        height / 2f + dolaBound.height() / 2f - dolaBound.bottom, mPaint);
                break;
            case 18:
                canvas.drawCircle(width / 2, width / 2, width / 4, mPaint);
                mPaint.getTextBounds(bang, 0, bang.length(), bangBound);
                canvas.drawText(bang, width / 2f - bangBound.width() / 2f - bangBound.left,
                        height / 2f + bangBound.height() / 2f - bangBound.bottom, mPaint);
                break;
        }
    }
}
