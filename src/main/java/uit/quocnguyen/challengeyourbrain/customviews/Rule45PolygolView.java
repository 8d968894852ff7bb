/*
 * Draws one of several shapes on a square canvas, chosen by a case number. The shapes are outlines
 * of a square, circle, eight-cornered polygon and triangle, a filled heart, and filled stars with
 * four, five or six points, drawn alone or as a star or heart over an outline. setmCase stores the
 * number and invalidates, so the next onDraw clears the shared mPath and switches on it. Each
 * helper sets the style and colour of the inherited mPaint before drawing with it, since that
 * paint keeps whatever the previous branch left. Shapes are laid out from width alone, except the
 * heart, which also scales with height.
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

public class Rule45PolygolView extends BaseView {
    public static final int TOTAL_CASES = 9;
    /**
     * Selects the drawing in onDraw; a value with no matching case leaves only what super.onDraw
     * draws.
     */
    private int mCase;
    private Path mPath;
    /**
     * Fill paint for the pink heart in cases 1 and 2; it is set up once in init and never changed
     * afterwards, unlike mPaint.
     */
    private Paint rosePaint;

    public int getmCase() {
        return mCase;
    }

    /**
     * Invalidate schedules a redraw, so the new case shows without any other call.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule45PolygolView(Context context) {
        super(context);
    }

    public Rule45PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule45PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        rosePaint = new Paint();
        rosePaint.setStyle(Paint.Style.FILL);
        rosePaint.setColor(Color.parseColor("#ff007f"));
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outline and heart helpers only append to mPath, so resetting it here keeps the
        // previous frame's shape from being drawn again.
        mPath.reset();
        switch (mCase) {
            case 0:
                onDrawRect(canvas);
                break;
            case 1:
                onDrawHearth(canvas, rosePaint);
                break;
            case 2:
                // The square outline is drawn first so the filled heart lands on top of it.
                onDrawRect(canvas);
                mPaint.setColor(Color.RED);
                onDrawHearth(canvas, rosePaint);
                break;
            case 3:
                onDrawCircle(canvas);
                break;
            case 4:
                mPaint.setColor(Color.YELLOW);
                // createStarBySize runs as an argument before drawPath, so its switch of mPaint to
                // FILL is already in effect for this draw.
                canvas.drawPath(createStarBySize(width, 5), mPaint);
                break;
            case 5:
                // The outline comes first and the filled star is painted over it.
                onDrawCircle(canvas);
                mPaint.setColor(Color.YELLOW);
                canvas.drawPath(createStarBySize(width, 5), mPaint);
                break;
            case 6:
                onDrawHexagonal(canvas);
                break;
            case 7:
                mPaint.setColor(Color.GREEN);
                canvas.drawPath(createStarBySize(width, 6), mPaint);
                break;
            case 8:
                onDrawHexagonal(canvas);
                mPaint.setColor(Color.GREEN);
                canvas.drawPath(createStarBySize(width, 6), mPaint);
                break;
            case 10:
                onDrawTriangle(canvas);
                break;
            case 11:
                mPaint.setColor(Color.GREEN);
                onDrawHearth(canvas, mPaint);
                break;
            case 12:
                mPaint.setColor(Color.WHITE);
                onDrawHearth(canvas, mPaint);
                break;
            case 13:
                mPaint.setColor(Color.WHITE);
                canvas.drawPath(createStarBySize(width, 4), mPaint);
                break;
            case 14:
                mPaint.setColor(Color.BLUE);
                canvas.drawPath(createStarBySize(width, 5), mPaint);
                break;
            case 15:
                mPaint.setColor(Color.BLUE);
                canvas.drawPath(createStarBySize(width, 6), mPaint);
                break;
        }
    }

    /**
     * Closed triangle with its apex at the top centre and its base along the bottom; the apex and
     * left corner are inset by STROKE_WIDTH, while the right corner sits at width.
     */
    private void onDrawTriangle(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPath.moveTo( width / 2, STROKE_WIDTH);
        mPath.lineTo( width, width);
        mPath.lineTo( STROKE_WIDTH, width);
        mPath.lineTo(width / 2, STROKE_WIDTH);
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Traces eight corners at thirds of the width, cutting off each corner of the square. For
     * width 300 they run (100,S), (200,S), (300,100), (300,200), (200,300), (100,300), (S,200),
     * (S,100), with S being STROKE_WIDTH, and then back to the start.
     */
    private void onDrawHexagonal(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPath.moveTo( width * 1 /3, STROKE_WIDTH);
        mPath.lineTo( width * 2 / 3, STROKE_WIDTH);
        mPath.lineTo( width * 3 / 3, width * 1 /3);
        mPath.lineTo( width * 3 / 3, width * 2 / 3);
        mPath.lineTo( width * 2 / 3, width * 3 / 3);
        mPath.lineTo( width * 1 /3, width * 3 / 3);
        mPath.lineTo( STROKE_WIDTH, width * 2 / 3);
        mPath.lineTo( STROKE_WIDTH, width * 1 /3);
        mPath.lineTo(width * 1 /3, STROKE_WIDTH);
        canvas.drawPath(mPath, mPaint);
    }

    private void onDrawCircle(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        // The radius is half the width less STROKE_WIDTH, keeping the ring in from the edge.
        canvas.drawCircle(width / 2, width / 2, width / 2 - STROKE_WIDTH, mPaint);
    }

    private void onDrawRect(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(new RectF(STROKE_WIDTH, STROKE_WIDTH, width, width),
                mPaint);
    }

    /**
     * Builds the heart from four cubic curves. It starts at the notch (w/2, h/5), goes over the
     * left lobe to (w/28, 2h/5), down to the tip (w/2, h), up to (27w/28, 2h/5), and over the
     * right lobe back to the notch. Control points on the two sides mirror each other about w/2
     * (5/14 against 9/14, 1/14 against 13/14, 3/7 against 4/7).
     */
    private void onDrawHearth(Canvas canvas, Paint paint) {
        mPath.moveTo(width / 2, height / 5);
        mPath.cubicTo(width * 5 / 14, 0, 0, height / 15, width / 28, height * 2 / 5);
        mPath.cubicTo(width / 14, height * 2 / 3, width * 3 / 7, height * 5 / 6, width / 2, height);
        mPath.cubicTo(width * 4 / 7, height * 5 / 6, width * 13 / 14, height * 2 / 3, width * 27 / 28, height * 2 / 5);
        mPath.cubicTo(width, height / 15, width * 9 / 14, 0, width / 2, height / 5);
        // This sets mPaint's style even when another paint is passed in; the paint argument is
        // what fills the heart.
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath, paint);
    }

    /**
     * Returns a new Path rather than mPath. The star is centred at (size/2, size/2), with outer
     * points on radius size/2 and inner corners on half that radius, alternating outer and inner
     * vertices. For size 300 and five points, the outer points lie 150 from the centre and 72
     * degrees apart, and the inner corners lie 75 from it, offset by 36 degrees.
     */
    private Path createStarBySize(float size, int numberOfPoint) {
        // Side effect on mPaint, which each caller then uses to draw the returned star.
        mPaint.setStyle(Paint.Style.FILL);
        float r = size / 2f;
        float radius = r / 2f; // distance to center for corners

        float rotation = (360f / numberOfPoint); // angle between two neighbouring points, in degrees
        Path star = new Path();

        float angle = (float) Math.toRadians(rotation), halfAngle = angle / 2f;

        // With EVEN_ODD filling, any region enclosed an even number of times by the outline is
        // left unfilled.
        star.setFillType(Path.FillType.EVEN_ODD);
        // Starts on the outer point at angle 0, (size, r), which is also where the loop's first
        // outer vertex lands.
        star.moveTo(size, r);

        // d steps by one point's angle in radians until a full turn; each pass adds an outer point
        // at d and an inner corner half a step later.
        for (double d = 0; d < (float) (Math.PI * 2); d += angle) {
            star.lineTo(
                    (float) (r + r * Math.cos(d)),
                    (float) (r + r * Math.sin(d))
            );
            star.lineTo(
                    (float) (r + radius * Math.cos(d + halfAngle)),
                    (float) (r + radius * Math.sin(d + halfAngle))
            );
        }

        star.close();

        return star;
    }
}
