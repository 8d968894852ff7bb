/*
 * Draws one of several fixed outline figures (circles, triangles, squares and rectangles) inside a
 * square area sized by the inherited width, picked by mCase. setmCase stores the case and calls
 * invalidate, so the next onDraw pass redraws that figure. onDraw clears the shared mPath, appends
 * the chosen figure as one or more closed subpaths or draws circles directly, all with the white
 * stroke paint set up in init. drawPolygol builds a TriangleInscribedCircle that calculatePath can
 * turn into its own closed outline, separate from mPath.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import uit.quocnguyen.challengeyourbrain.models.TriangleInscribedCircle;

public class Rule56PolygolView extends BaseView {
    public static final int TOTAL_CASES = 9;
    /**
     * Set only by drawPolygol, so it is null until that runs; calculatePath reads it without a
     * null check.
     */
    TriangleInscribedCircle mTriangle;
    /**
     * Reused on every draw pass instead of being allocated in onDraw; created once in init.
     */
    private Path mPath;
    /**
     * Holds the closed outline A, B, C, A of the inscribed triangle; rebuilt from scratch on each
     * calculatePath call.
     */
    private Path mTriangleSmallPath;
    /**
     * Selects the figure in onDraw; any value outside 0 to 17 falls through the switch and draws
     * nothing.
     */
    private int mCase;

    public int getmCase() {
        return mCase;
    }

    /**
     * Calling invalidate here is what makes the new case appear, since onDraw only reads mCase
     * when the view is redrawn.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule56PolygolView(Context context) {
        super(context);
    }

    public Rule56PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule56PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawPolygol() {
        // Half the width and a random value of 1 or 2 go to the TriangleInscribedCircle
        // constructor; the invalidate below requests a redraw afterwards.
        mTriangle = new TriangleInscribedCircle(width / 2, mRandom.nextInt(2) + 1);

        invalidate();
    }

    /**
     * Needs drawPolygol to have run first, otherwise mTriangle is null and the first
     * getInscribedTriangle call throws; the last lineTo returns to A to close the outline.
     */
    private void calculatePath() {
        mTriangleSmallPath = new Path();
        mTriangleSmallPath.moveTo(mTriangle.getInscribedTriangle().getA().x
                , mTriangle.getInscribedTriangle().getA().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getB().x
                , mTriangle.getInscribedTriangle().getB().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getC().x
                , mTriangle.getInscribedTriangle().getC().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getA().x
                , mTriangle.getInscribedTriangle().getA().y);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        // Stroke style makes every circle and path an outline only, so overlapping figures stay
        // visible through each other.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Start from an empty path so shapes of earlier cases are not drawn again
            mPath.reset();

            // Coordinates below are fractions of width, so every figure scales with the view; with
            // width 800 one eighth is 100.
            switch (mCase) {
                case 0:
                    //region ThreeCircleNotOverlap
                    canvas.drawCircle( width / 2,  width / 2 ,  width / 4, mPaint);
                    // With width 800 the centre circle spans x 200 to 600, while this one spans
                    // STROKE_WIDTH to 200 minus STROKE_WIDTH, leaving a gap of one stroke width
                    // before the centre circle.
                    canvas.drawCircle( width / 8,  width / 2 ,  width / 8 - STROKE_WIDTH, mPaint);
                    canvas.drawCircle( width * 7 / 8,  width / 2 ,  width / 8 - STROKE_WIDTH, mPaint);
                    //endregion
                    break;
                case 1:
                    //region ThreeCircleOverlap
                    canvas.drawCircle( width / 2,  width / 2 ,  width / 3, mPaint);
                    // The centre circle has radius width / 3, about 267 at width 800, spanning
                    // about 133 to 667; this circle reaches x 200, so the two overlap by about 67.
                    canvas.drawCircle( width / 8 + STROKE_WIDTH,  width / 2 ,  width / 8 - STROKE_WIDTH, mPaint);
                    canvas.drawCircle( width * 7 / 8 - STROKE_WIDTH,  width / 2 ,  width / 8 - STROKE_WIDTH, mPaint);
                    //endregion
                    break;
                // The large circle fills the area less one stroke width, and the two small circles
                // sit inside it near its left and right edges.
                case 2:
                    //region ThreeCircleNotExceed
                    canvas.drawCircle( width / 2,
                            width / 2,
                             width / 2 - STROKE_WIDTH,
                            mPaint);
                    canvas.drawCircle( width / 8 + STROKE_WIDTH,
                            width / 2 ,
                             width / 8 - STROKE_WIDTH,
                            mPaint);
                    // At width 800 this circle spans 600 plus STROKE_WIDTH to 800 minus
                    // STROKE_WIDTH, so its right edge touches the inside of the large circle.
                    canvas.drawCircle( width * 7 / 8 ,
                            width / 2 ,
                             width / 8 - STROKE_WIDTH,
                            mPaint);
                    //endregion
                    break;
                // Both small triangles have a base of width / 4 and a height of width / 4 along
                // the bottom edge; the middle one is drawn after them in the same path.
                case 3:
                    //region TwoTriangleMoreThanOne
                    mPath.moveTo(STROKE_WIDTH, width * 8/8);
                    mPath.lineTo( width * 1 / 8 - STROKE_WIDTH,
                             width * 6/8);
                    mPath.lineTo( width * 2 / 8 ,
                            width * 8/8);
                    mPath.lineTo( STROKE_WIDTH, width * 8/8);

                    // At width 800 this triangle has base 600 to 800 and apex (700, 600).
                    mPath.moveTo( width * 6 / 8 ,  width * 8 /8);
                    mPath.lineTo( width * 7 / 8, width * 6 / 8);
                    mPath.lineTo( width * 8 / 8, width * 8 /8);
                    mPath.lineTo( width * 6 / 8, width * 8/8);

                    // Base 200 to 600 starts and ends exactly where the small triangles' bases
                    // end, and its apex at half the width gives it twice their height.
                    mPath.moveTo( width * 2 / 8 ,  width * 8 /8);
                    mPath.lineTo( width * 4 / 8, width * 4 / 8);
                    mPath.lineTo( width * 6 / 8, width * 8 /8);
                    mPath.lineTo( width * 2 / 8, width * 8/8);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // Same two small triangles as case 3 apart from the left apex, which is not pulled
                // in by STROKE_WIDTH here.
                case 4:
                    //region TwoTriangleLessThanOne
                    mPath.moveTo(STROKE_WIDTH, width * 8/8);
                    mPath.lineTo( width * 1 / 8 ,
                            width * 6/8);
                    mPath.lineTo( width * 2 / 8 ,
                            width * 8/8);
                    mPath.lineTo( STROKE_WIDTH, width * 8/8);

                    mPath.moveTo( width * 6 / 8 ,  width * 8 /8);
                    mPath.lineTo( width * 7 / 8, width * 6 / 8);
                    mPath.lineTo( width * 8 / 8, width * 8 /8);
                    mPath.lineTo( width * 6 / 8, width * 8/8);

                    // At width 800 the base runs 100 to 700, overlapping both small bases, with
                    // the apex at height 200.
                    mPath.moveTo( width * 1 / 8 ,  width * 8 /8);
                    mPath.lineTo( width * 4 / 8, width * 2 / 8);
                    mPath.lineTo( width * 7 / 8, width * 8 /8);
                    mPath.lineTo( width * 1 / 8, width * 8/8);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // Same two small triangles as case 4; the third triangle is built to enclose them.
                case 5:
                    //region ExceedBot
                    mPath.moveTo(STROKE_WIDTH, width * 8/8);
                    mPath.lineTo( width * 1 / 8 ,
                            width * 6/8);
                    mPath.lineTo( width * 2 / 8 ,
                            width * 8/8);
                    mPath.lineTo( STROKE_WIDTH, width * 8/8);

                    mPath.moveTo( width * 6 / 8 ,  width * 8 /8);
                    mPath.lineTo( width * 7 / 8, width * 6 / 8);
                    mPath.lineTo( width * 8 / 8, width * 8 /8);
                    mPath.lineTo( width * 6 / 8, width * 8/8);

                    // Base spans the full bottom edge and the apex touches the top, so both small
                    // triangles lie inside this one.
                    mPath.moveTo( STROKE_WIDTH, width * 8 /8);
                    mPath.lineTo( width * 4 / 8, STROKE_WIDTH);
                    mPath.lineTo( width * 8 / 8, width * 8 /8);
                    mPath.lineTo( STROKE_WIDTH, width * 8/8);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // Two width / 4 squares sit in the bottom corners; the middle rectangle is added
                // after them.
                case 6:
                    //region ParallelLine
                    mPath.moveTo( STROKE_WIDTH, width * 3/4);
                    mPath.lineTo( width / 4, width * 3/4);
                    mPath.lineTo( width / 4, width);
                    mPath.lineTo( STROKE_WIDTH, width);
                    mPath.lineTo( STROKE_WIDTH, width * 3/4);

                    mPath.moveTo( width * 3/4, width * 3/4);
                    mPath.lineTo( width * 4/4, width * 3/4);
                    mPath.lineTo( width * 4/4, width);
                    mPath.lineTo( width * 3/4, width);
                    mPath.lineTo( width * 3/4,  width * 3 /4);

                    // At width 800 this rectangle spans x 200 to 600 and y 400 to 800, so its
                    // sides lie on the inner sides of the corner squares.
                    mPath.moveTo( width / 4, width * 2/4);
                    mPath.lineTo( width * 3/4, width * 2/4);
                    mPath.lineTo( width * 3/4, width * 4/4);
                    mPath.lineTo( width / 4, width * 4/4);
                    mPath.lineTo( width / 4,  width * 2 /4);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // Same corner squares as case 6 with a wider middle rectangle.
                case 7:
                    //region CoincideLineFullWidth
                    mPath.moveTo( STROKE_WIDTH, width * 3/4);
                    mPath.lineTo( width / 4, width * 3/4);
                    mPath.lineTo( width / 4, width);
                    mPath.lineTo( STROKE_WIDTH, width);
                    mPath.lineTo( STROKE_WIDTH, width * 3/4);

                    mPath.moveTo( width * 3/4, width * 3/4);
                    mPath.lineTo( width * 4/4, width * 3/4);
                    mPath.lineTo( width * 4/4, width);
                    mPath.lineTo( width * 3 / 4, width);
                    mPath.lineTo( width * 3/4,  width * 3 /4);

                    // At width 800 this rectangle spans x 100 to 700 and y 200 to 800, overlapping
                    // each corner square by 100.
                    mPath.moveTo( width / 8, width * 1/4);
                    mPath.lineTo( width * 7/8, width * 1/4);
                    mPath.lineTo( width * 7/8, width * 4/4);
                    mPath.lineTo( width / 8, width * 4/4);
                    mPath.lineTo( width / 8,  width * 1 /4);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // Same corner squares again; the third subpath is the full square that contains
                // them.
                case 8:
                    //region CoincideLineHalfWidth
                    mPath.moveTo( STROKE_WIDTH, width * 3/4);
                    mPath.lineTo( width / 4, width * 3/4);
                    mPath.lineTo( width / 4, width);
                    mPath.lineTo( STROKE_WIDTH, width);
                    mPath.lineTo( STROKE_WIDTH, width * 3/4);

                    mPath.moveTo( width * 3/4, width * 3/4);
                    mPath.lineTo( width * 4/4, width * 3/4);
                    mPath.lineTo( width * 4/4, width);
                    mPath.lineTo( width * 3 / 4, width);
                    mPath.lineTo( width * 3/4,  width * 3 /4);

                    // Outer square from STROKE_WIDTH to width on both axes, enclosing both corner
                    // squares.
                    mPath.moveTo( STROKE_WIDTH,  STROKE_WIDTH);
                    mPath.lineTo(  width,  STROKE_WIDTH);
                    mPath.lineTo(  width,   width);
                    mPath.lineTo(  STROKE_WIDTH,   width);
                    mPath.lineTo( STROKE_WIDTH,  STROKE_WIDTH);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // At width 800 the left circle spans x STROKE_WIDTH to 400 plus STROKE_WIDTH and
                // the right one spans 400 to 800.
                case 9:
                    //region TwoCircleNotOverlap
                    canvas.drawCircle( width / 4 + STROKE_WIDTH,
                            width / 2,
                             width / 4,
                            mPaint);
                    canvas.drawCircle( width * 3 / 4,
                            width / 2,
                             width / 4,
                            mPaint);
                    //endregion
                    break;
                // One circle only, filling the area less one stroke width on each side.
                case 10:
                    //region TwoCircleCoincide
                    canvas.drawCircle( width / 2,
                            width / 2,
                             width / 2 - STROKE_WIDTH,
                            mPaint);
                    //endregion
                    break;
                // Two concentric circles; the inner radius is half the outer one, less the stroke
                // adjustment.
                case 11:
                    //region TwoCircleOverlap
                    canvas.drawCircle( width / 2,
                            width / 2,
                             width / 2 - STROKE_WIDTH,
                            mPaint);
                    canvas.drawCircle( width / 2,
                            width / 2,
                             width / 4,
                            mPaint);
                    //endregion
                    break;
                // Three concentric circles whose radii halve each time: width / 2 minus
                // STROKE_WIDTH, width / 4, width / 8.
                case 12:
                    //region AllCircleCoincide
                    canvas.drawCircle( width / 2,
                            width / 2,
                             width / 2 - STROKE_WIDTH,
                            mPaint);
                    canvas.drawCircle( width / 2,
                            width / 2,
                             width / 4,
                            mPaint);
                    canvas.drawCircle( width / 2,
                            width / 2,
                             width / 8,
                            mPaint);
                    //endregion
                    break;
                // One square only, inset by STROKE_WIDTH on the top and left sides.
                case 13:
                    //region LargeCulumn
                    mPath.moveTo( STROKE_WIDTH,  STROKE_WIDTH);
                    mPath.lineTo(  width,  STROKE_WIDTH);
                    mPath.lineTo(  width,   width);
                    mPath.lineTo(  STROKE_WIDTH,   width);
                    mPath.lineTo( STROKE_WIDTH,  STROKE_WIDTH);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // The outer square of case 13 plus one nested square.
                case 14:
                    //region MiddleCulumn
                    mPath.moveTo( STROKE_WIDTH,  STROKE_WIDTH);
                    mPath.lineTo(  width,  STROKE_WIDTH);
                    mPath.lineTo(  width,   width);
                    mPath.lineTo(  STROKE_WIDTH,   width);
                    mPath.lineTo( STROKE_WIDTH,  STROKE_WIDTH);

                    // Each side moves in by width / 8, so at width 800 the inner square spans 100
                    // plus STROKE_WIDTH to 700.
                    mPath.moveTo( STROKE_WIDTH +  width / 8,  STROKE_WIDTH +  width / 8);
                    mPath.lineTo(  width -  width / 8,  STROKE_WIDTH +  width / 8);
                    mPath.lineTo(  width -  width / 8,   width -  width / 8);
                    mPath.lineTo(  STROKE_WIDTH + width / 8,   width - width / 8);
                    mPath.lineTo( STROKE_WIDTH +  width / 8,  STROKE_WIDTH +  width / 8);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // Three nested squares, each inset by a further width / 8.
                case 15:
                    //region SmallCulumn
                    mPath.moveTo( STROKE_WIDTH,  STROKE_WIDTH);
                    mPath.lineTo(  width,  STROKE_WIDTH);
                    mPath.lineTo(  width,   width);
                    mPath.lineTo(  STROKE_WIDTH,   width);
                    mPath.lineTo( STROKE_WIDTH,  STROKE_WIDTH);

                    mPath.moveTo( STROKE_WIDTH +  width / 8,  STROKE_WIDTH + width / 8);
                    mPath.lineTo(  width -  width / 8,  STROKE_WIDTH +  width / 8);
                    mPath.lineTo(  width -  width / 8,   width -  width / 8);
                    mPath.lineTo(  STROKE_WIDTH + width / 8,   width - width / 8);
                    mPath.lineTo( STROKE_WIDTH +  width / 8,  STROKE_WIDTH +  width / 8);

                    // At width 800 the innermost square spans 200 plus STROKE_WIDTH to 600.
                    mPath.moveTo( STROKE_WIDTH +  width *2 / 8,  STROKE_WIDTH +  width * 2 /8);
                    mPath.lineTo(  width -  width * 2 / 8,  STROKE_WIDTH +  width * 2/ 8);
                    mPath.lineTo(  width -  width * 2 / 8,   width - width * 2 / 8);
                    mPath.lineTo(  STROKE_WIDTH + width * 2 / 8,   width - width * 2 / 8);
                    mPath.lineTo( STROKE_WIDTH +  width * 2/ 8,  STROKE_WIDTH +  width * 2 / 8);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // Apex at the top centre and base along the bottom edge, inset by STROKE_WIDTH on
                // the left and top.
                case 16:
                    //region RightTriangle
                    mPath.moveTo(STROKE_WIDTH, width * 8/8);
                    mPath.lineTo(  width * 4 / 8 , STROKE_WIDTH);
                    mPath.lineTo( width * 8 / 8, width * 8 /8);
                    mPath.lineTo( STROKE_WIDTH, width * 8/8);
                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;
                // The outer triangle of case 16 plus an inverted triangle inside it.
                case 17:
                    //region SmallRightTriangle

                    mPath.moveTo(STROKE_WIDTH, width * 8/8);
                    mPath.lineTo(  width * 4 / 8 , STROKE_WIDTH);
                    mPath.lineTo( width * 8 / 8, width * 8 /8);
                    mPath.lineTo( STROKE_WIDTH, width * 8/8);

                    // The vertices are the midpoints of the outer triangle's sides, about (200,
                    // 400), (600, 400) and (400, 800) at width 800, so the inner triangle points
                    // down onto the middle of the base.
                    mPath.moveTo(  width  / 4 , width * 2 / 4);
                    mPath.lineTo( width * 3 / 4, width * 2/4);
                    mPath.lineTo( width  * 2/ 4, width * 4/4);
                    mPath.lineTo( width / 4, width * 2/4);

                    canvas.drawPath(mPath, mPaint);
                    //endregion
                    break;

            }
        } catch (Exception e) {
            // Any exception thrown while building or drawing a figure is printed here and the
            // frame keeps whatever was drawn before it.
            e.printStackTrace();
        }
    }
}
