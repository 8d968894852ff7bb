/*
 * Strokes one figure built from a big and a medium square, circle or triangle inside a square area
 * whose side is width, with mCase choosing the combination. After the view is sized, drawPolygol
 * builds one TriangleInscribedCircle with radius width / 2 and a random second argument of 1 or 2.
 * Both triangle sizes reuse that single object: each triangle draw sets its scale, rebuilds
 * mTriangleSmallPath from it and strokes the path. Case 6 and any unlisted value draw nothing, and
 * case 10 draws three shapes.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import uit.quocnguyen.challengeyourbrain.models.TriangleInscribedCircle;

public class Rule10PolygolView extends BaseView {

    /**
     * Chooses the shape combination in onDraw; setmCase redraws right away, so a new value shows
     * on the next frame.
     */
    private int mCase;

    TriangleInscribedCircle mTriangle;
    private Path mTriangleSmallPath;

    public Rule10PolygolView(Context context) {
        super(context);
    }

    public Rule10PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule10PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    @Override
    public void drawPolygol(){
        // nextInt(2) + 1 yields 1 or 2; the radius uses integer division, so width 297 gives 148.
        mTriangle = new TriangleInscribedCircle(width / 2, mRandom.nextInt(2) + 1);
        invalidate();
    }

    /**
     * Reads the triangle's vertices as they are at call time, so it has to follow setScale; the
     * path runs A to B to C and back to A to close the outline.
     */
    private void calculatePath(){
        mTriangleSmallPath = new Path();
        mTriangleSmallPath.moveTo(mTriangle.getInscribedTriangle().getA().x, mTriangle.getInscribedTriangle().getA().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getB().x, mTriangle.getInscribedTriangle().getB().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getC().x, mTriangle.getInscribedTriangle().getC().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getA().x, mTriangle.getInscribedTriangle().getA().y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception while drawing is printed instead of propagated, so shapes drawn before the
        // failure stay on the canvas.
        try {
            switch (mCase){
                case 0: {
                    drawBigSquare(canvas);
                    drawMediumCircle(canvas);
                    break;
                }
                case 1: {
                    drawBigSquare(canvas);
                    drawMediumTriangle(canvas);
                    break;
                }
                case 2: {
                    drawBigTriangle(canvas);
                    drawMediumCircle(canvas);
                    break;
                }
                case 3: {
                    drawBigTriangle(canvas);
                    drawMediumSquare(canvas);
                    break;
                }
                case 4: {
                    drawBigCircle(canvas);
                    drawMediumSquare(canvas);
                    break;
                }
                case 5: {
                    drawBigCircle(canvas);
                    drawMediumTriangle(canvas);
                    break;
                }
                case 7: {
                    drawBigSquare(canvas);
                    drawMediumSquare(canvas);
                    break;
                }
                case 8: {
                    drawBigCircle(canvas);
                    drawMediumCircle(canvas);
                    break;
                }
                case 9: {
                    drawBigTriangle(canvas);
                    drawMediumTriangle(canvas);
                    break;
                }
                case 10: {
                    drawBigSquare(canvas);
                    drawBigCircle(canvas);
                    drawMediumTriangle(canvas);
                    break;
                }
                // Case 6 shares the default branch, so it deliberately leaves the view blank.
                case 6: default: {
                    break;
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void drawBigSquare(Canvas canvas){
        // Uses width for both axes, so the square stays square whatever the height; width 297 with
        // stroke 3 gives the rect (3, 3, 297, 297).
        canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
    }

    private void drawMediumSquare(Canvas canvas){
        // Centred square with a side of about a third of width: width 297 gives 148 - 49 = 99 to
        // 197 on both axes.
        canvas.drawRect(new Rect(width / 2 - width / 6, width / 2 - width / 6, width / 2 + width / 6, width / 2 + width / 6), mPaint);
    }

    private void drawBigCircle(Canvas canvas){
        // The radius is 10 px less than half the width, keeping the circle inside the big square.
        canvas.drawCircle(width / 2, width / 2, width / 2 - 10, mPaint);
    }

    private void drawMediumCircle(Canvas canvas){
        canvas.drawCircle(width / 2, width / 2, width / 5, mPaint);
    }

    @Override
    protected void init(){
        super.init();
        // Replaces the base black_80 colour; this runs from the base constructor, before this
        // class's fields are set.
        mPaint.setColor(Color.WHITE);
    }


    private void drawBigTriangle(Canvas canvas){
        // mTriangle stays null until the posted drawPolygol has run, so frames drawn before that
        // skip the triangle.
        if(mTriangle != null && canvas != null){
            // Scale 0 is used for the big triangle and 1 for the medium one; both mutate the
            // shared mTriangle before the path is recomputed.
            mTriangle.setScale(0f);
            calculatePath();
            canvas.drawPath(mTriangleSmallPath, mPaint);
        }

    }

    private void drawMediumTriangle(Canvas canvas){
        if(mTriangle == null)
            return;

        mTriangle.setScale(1f);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, mPaint);
    }
}
