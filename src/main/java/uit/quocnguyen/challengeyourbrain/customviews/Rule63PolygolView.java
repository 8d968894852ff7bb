/*
 * Draws one filled white figure on a square of side width, chosen by mCase. The figures are fans
 * of triangles around the centre, halves or the whole of a plus sign, triangles, rectangles, a
 * diamond and centred squares. Setting mCase calls invalidate, and onDraw rebuilds the chosen
 * shape from scratch on every pass, so the figure always follows the current width and case.
 * Coordinates come from width and STROKE_WIDTH, and all arithmetic is integer, so halves and
 * quarters are truncated. A case number the switch does not handle leaves only what BaseView's
 * onDraw drew.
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

import uit.quocnguyen.challengeyourbrain.models.TriangleInscribedCircle;

public class Rule63PolygolView extends BaseView {

    /**
     * Selects the figure onDraw draws; the switch handles 0 to 17 and ignores any other value.
     */
    private int mCase;
    public int getmCase() {
        return mCase;
    }

    /**
     * invalidate schedules a redraw, so the new case appears without any other call.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    /**
     * Shared by every path-based case; onDraw resets it first so contours from the previous frame
     * are dropped.
     */
    private Path mPath;

    public static final int TOTAL_CASES = 9;


    TriangleInscribedCircle mTriangle;
    private Path mTriangleSmallPath;




    public Rule63PolygolView(Context context) {
        super(context);
    }

    public Rule63PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule63PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * nextInt(2) + 1 passes 1 or 2, and the triangle is sized from half the width.
     */
    @Override
    public void drawPolygol() {
        mTriangle = new TriangleInscribedCircle(width / 2, mRandom.nextInt(2) + 1);
        invalidate();

    }


    private void calculatePath() {
        mTriangleSmallPath = new Path();

        mTriangleSmallPath.moveTo(mTriangle.getInscribedTriangle().getA().x, mTriangle.getInscribedTriangle().getA().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getB().x, mTriangle.getInscribedTriangle().getB().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getC().x, mTriangle.getInscribedTriangle().getC().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getA().x, mTriangle.getInscribedTriangle().getA().y);

    }

    /**
     * Runs after super.init; switching mPaint to FILL makes every path below a solid shape rather
     * than an outline.
     */
    @Override
    protected void init() {
        super.init();

        mPath = new Path();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Without the reset each frame would append its contours to the last frame's path.
            mPath.reset();
            switch (mCase) {
                // Three triangles fanned from the centre over the left half, to the top, left and
                // bottom edges; with width 400 the top one is (200,200)-(200,s)-(100,s), and the
                // left one spans y 100 to 300.
                case 0:
                    mPath.moveTo(width / 2, width / 2);
                    mPath.lineTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(width / 4, STROKE_WIDTH);
                    mPath.lineTo(width / 2, width / 2);
                    mPath.lineTo(STROKE_WIDTH, width / 4);
                    mPath.lineTo(STROKE_WIDTH, 3 * width / 4);
                    mPath.lineTo(width / 2, width / 2);
                    mPath.lineTo(width / 4, width );
                    mPath.lineTo(width / 2, width );
                    mPath.lineTo(width / 2, width / 2);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // The full fan: four triangles from the centre, each reaching the middle half of
                // one edge, from width/4 to 3*width/4.
                case 1:
                    mPath.moveTo(width / 2, width / 2);
                    mPath.lineTo(3 * width / 4, STROKE_WIDTH);
                    mPath.lineTo(width / 4, STROKE_WIDTH);
                    mPath.lineTo(width / 2, width / 2);
                    mPath.lineTo(STROKE_WIDTH, width / 4);
                    mPath.lineTo(STROKE_WIDTH, 3 * width / 4);
                    mPath.lineTo(width / 2, width / 2);
                    mPath.lineTo(width / 4, width);
                    mPath.lineTo(3 * width / 4, width);
                    mPath.lineTo(width / 2, width / 2);
                    mPath.lineTo(width , 3 * width / 4);
                    mPath.lineTo(width , width / 4);
                    mPath.lineTo(width / 2, width / 2);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // Mirror of case 0 over the right half: the top and bottom triangles run from x =
                // width/2 to 3*width/4 and the third touches the right edge.
                case 2:
                    mPath.moveTo(width / 2, width / 2);
                    mPath.lineTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(3 * width / 4, STROKE_WIDTH);
                    mPath.lineTo(width / 2, width / 2);
                    mPath.lineTo(width , width / 4);
                    mPath.lineTo(width  , 3 * width / 4);
                    mPath.lineTo(width / 2, width / 2);
                    mPath.lineTo(3 * width / 4, width);
                    mPath.lineTo(width / 2, width);
                    mPath.lineTo(width / 2, width / 2);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // Left half of a plus sign traced as one closed outline: top centre, out to
                // width/4, out to the left edge for the arm between y = width/4 and 3*width/4,
                // back in and down to the bottom centre; width 400 gives an arm from y 100 to 300.
                case 3:
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(width / 4, STROKE_WIDTH);
                    mPath.lineTo(width / 4, width / 4);
                    mPath.lineTo(STROKE_WIDTH, width / 4);
                    mPath.lineTo(STROKE_WIDTH, 3 * width / 4);
                    mPath.lineTo(width / 4, 3 * width / 4);
                    mPath.lineTo(width / 4, width);
                    mPath.lineTo(width / 2, width);
                    mPath.lineTo(width / 2, STROKE_WIDTH);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // The whole plus sign as two closed contours sharing the line x = width/2; the
                // second moveTo starts the right half so both halves are filled.
                case 4:
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(width / 4, STROKE_WIDTH);
                    mPath.lineTo(width / 4, width / 4);
                    mPath.lineTo(STROKE_WIDTH, width / 4);
                    mPath.lineTo(STROKE_WIDTH, 3 * width / 4);
                    mPath.lineTo(width / 4, 3 * width / 4);
                    mPath.lineTo(width / 4, width);
                    mPath.lineTo(width / 2, width);
                    mPath.lineTo(width / 2, STROKE_WIDTH);

                    mPath.moveTo (width / 2, STROKE_WIDTH);
                    mPath.lineTo(3 * width / 4, STROKE_WIDTH);
                    mPath.lineTo(3 * width / 4, width / 4);
                    mPath.lineTo(width, width / 4);
                    mPath.lineTo(width, 3 * width / 4);
                    mPath.lineTo(3 * width / 4, 3 * width / 4);
                    mPath.lineTo(3 * width / 4, width);
                    mPath.lineTo(width / 2, width);
                    mPath.lineTo(width / 2, STROKE_WIDTH);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // Right half of the plus sign, the same outline as the second contour of case 4.
                case 5:
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(3 * width / 4, STROKE_WIDTH);
                    mPath.lineTo(3 * width / 4, width / 4);
                    mPath.lineTo(width, width / 4);
                    mPath.lineTo(width, 3 * width / 4);
                    mPath.lineTo(3 * width / 4, 3 * width / 4);
                    mPath.lineTo(3 * width / 4, width);
                    mPath.lineTo(width / 2, width);
                    mPath.lineTo(width / 2, STROKE_WIDTH);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // Left half of an isosceles triangle with apex at the top centre and base on the
                // bottom edge.
                case 6:
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.lineTo(width / 2, width);
                    mPath.lineTo(width / 2, STROKE_WIDTH);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // Whole triangle: apex at the top centre, base across the full bottom edge.
                case 7:
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.lineTo(width, width);
                    mPath.lineTo(width / 2, STROKE_WIDTH);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // Right half of the same triangle.
                case 8:
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(width, width);
                    mPath.lineTo(width / 2, width);
                    mPath.lineTo(width / 2, STROKE_WIDTH);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // Horizontal band across the width, covering y from width/4 to 3*width/4; on the
                // right it stops at width - STROKE_WIDTH.
                case 9:
                    canvas.drawRect(new Rect(STROKE_WIDTH, width / 4, width - STROKE_WIDTH,  3 * width / 4), mPaint);
                    break;
                // Full square from STROKE_WIDTH to width on both axes.
                case 10:
                    canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);

                    break;
                // Rectangle reaching the left and bottom edges, with x up to 3*width/4 and y from
                // width/4; width 400 gives x s..300 and y 100..400.
                case 11:
                    canvas.drawRect(new Rect(STROKE_WIDTH, width / 4, 3 * width / 4, width), mPaint);
                    break;
                // Diamond whose four corners are the midpoints of the square's edges.
                case 12:
                    mPath.moveTo(width / 2, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width / 2);
                    mPath.lineTo(width / 2, width);
                    mPath.lineTo(width , width / 2);
                    mPath.lineTo(width / 2, STROKE_WIDTH);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // Centred square of side about width/3; width 400 gives 400/6 = 66, so it spans
                // 134 to 266.
                case 13:
                    drawSquareWrong1(canvas);

                    break;
                // Centred square of side width/2; width 400 gives 100 to 300.
                case 14:
                    drawSquareWrong2(canvas);
                    break;
                // Inverted triangle from the two top corners down to the bottom centre.
                case 15:
                    mPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(width / 2, width);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);
                    canvas.drawPath(mPath, mPaint);
                    break;
                // Right triangle filling the top-left corner.
                case 16:
                    drawTriangleWrong2(canvas);

                    break;
                // Two triangles meeting at the centre, one based on the left edge and one on the
                // right. The right contour has no closing lineTo, but a FILL paint closes open
                // contours when filling, and the last moveTo only starts an empty contour.
                case 17:
                    mPath.moveTo(width / 2, width / 2);
                    mPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);
                    mPath.lineTo(STROKE_WIDTH, width);
                    mPath.lineTo(width / 2, width / 2);
                    mPath.lineTo(width, STROKE_WIDTH);
                    mPath.lineTo(width, width);
                    mPath.moveTo(width / 2, width / 2);
                    canvas.drawPath(mPath, mPaint);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void drawBigSquare(Canvas canvas) {

        canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);

    }

    private void drawSmallSquare(Canvas canvas) {

        canvas.drawRect(new Rect(width / 2 - width / 8, width / 2 - width / 8, width / 2 + width / 8, width / 2 + width / 8), mPaint);
    }

    private void drawMediumSquare(Canvas canvas) {

        canvas.drawRect(new Rect(width / 2 - width / 4, width / 2 - width / 4, width / 2 + width / 4, width / 2 + width / 4), mPaint);

    }


    /**
     * Half-side width/6 around the centre; each term is truncated on its own, so odd widths may
     * shift the square by a pixel.
     */
    private void drawSquareWrong1(Canvas canvas) {
        canvas.drawRect(new Rect(width / 2 - width / 6, width / 2 - width / 6, width / 2 + width / 6, width / 2 + width / 6), mPaint);
    }

    private void drawSquareWrong2(Canvas canvas) {
        canvas.drawRect(new Rect(width / 2 - width / 4, width / 2 - width / 4, width / 2 + width / 4, width / 2 + width / 4), mPaint);
    }

    /**
     * Builds its own path on each call rather than using mPath; its legs lie along the top and
     * left edges, ending STROKE_WIDTH short of the far side.
     */
    private void drawTriangleWrong2(Canvas canvas){
        mTriangleSmallPath = new Path();
        mTriangleSmallPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mTriangleSmallPath.lineTo(width - STROKE_WIDTH, STROKE_WIDTH);
        mTriangleSmallPath.lineTo(STROKE_WIDTH, width - STROKE_WIDTH);
        mTriangleSmallPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);

        canvas.drawPath(mTriangleSmallPath, mPaint);

    }
}
