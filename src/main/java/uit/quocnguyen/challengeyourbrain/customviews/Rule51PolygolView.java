/*
 * Draws one white shape chosen by an integer case. Cases 0 to 9 give filled circles, squares,
 * triangles and a horizontal band, and cases 10 to 17 give mostly outlined shapes. setmCase stores
 * the case and triggers a redraw, and onDraw dispatches on it each frame. The triangle cases read
 * a TriangleInscribedCircle that drawPolygol builds from half the view width; most of them return
 * without drawing while it is still null. Each triangle helper first sets a scale on that shared
 * triangle and then rebuilds the shared path from its vertices, so the scale must be set before
 * the path is calculated.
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

public class Rule51PolygolView extends BaseView {
    public static final int TOTAL_CASES = 9;
    /**
     * Picks the shape in onDraw; values 0 to 17 draw something, and any other value leaves only
     * what super.onDraw paints.
     */
    private int mCase;
    private Path mPath;
    /**
     * Stroke-only white paint, 5 pixels wide, used for the outlined cases, in contrast with the
     * filled mPaint set up in init.
     */
    private Paint mWrongPaint;
    /**
     * Created by drawPolygol and reused across frames; each triangle helper overwrites its scale
     * before reading its vertices.
     */
    TriangleInscribedCircle mTriangle;
    /**
     * Rebuilt from scratch on every triangle draw, so vertices never carry over from an earlier
     * case.
     */
    private Path mTriangleSmallPath;

    public int getmCase() {
        return mCase;
    }

    /**
     * Storing the case does not repaint by itself; invalidate schedules onDraw so the new shape
     * appears.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule51PolygolView(Context context) {
        super(context);
    }

    public Rule51PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule51PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawPolygol() {
        // nextInt(2) returns 0 or 1, so the second argument is 1 or 2; the first is half the
        // width, for example 200 at width 400.
        mTriangle = new TriangleInscribedCircle(width/2, mRandom.nextInt(2)+1);
        invalidate();
    }

    /**
     * Reads mTriangle without a null check, so callers must confirm it exists first. The vertices
     * reflect whatever scale was set last, and the final lineTo back to A closes the outline.
     */
    private void calculatePath() {
        mTriangleSmallPath = new Path();
        mTriangleSmallPath.moveTo(mTriangle.getInscribedTriangle().getA().x,
                mTriangle.getInscribedTriangle().getA().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getB().x,
                mTriangle.getInscribedTriangle().getB().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getC().x,
                mTriangle.getInscribedTriangle().getC().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getA().x,
                mTriangle.getInscribedTriangle().getA().y);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);

        mWrongPaint = new Paint();
        mWrongPaint.setStyle(Paint.Style.STROKE);
        mWrongPaint.setStrokeWidth(5f);
        mWrongPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception from a helper is printed and swallowed, so the frame keeps whatever was
        // already drawn instead of failing the draw pass.
        try {
            switch (mCase){
                case 0: //Small Circle
                    // width is an int, so radii truncate: at width 300 this case uses radius 50,
                    // case 1 uses 75 and case 2 uses 150, which spans the full width.
                    canvas.drawCircle(width/2, width/2, width/6, mPaint);
                    break;
                case 1: //Medium Circle
                    canvas.drawCircle(width/2, width/2, width/4, mPaint);
                    break;
                case 2: //Big Circle
                    canvas.drawCircle(width/2, width/2, width/2, mPaint);
                    break;
                case 3: //SmallTriangle
                    drawSmallTriangle(canvas);
                    break;
                case 4: //Medium triangle
                    drawMediumTriangle(canvas);
                    break;
                case 5: //Big triangle
                    drawBigTriangle(canvas);
                    break;
                case 6: //Small square
                    drawSmallSquare(canvas);
                    break;
                case 7: //Medium square
                    drawMediumSquare(canvas);
                    break;
                case 8: //Big square
                    drawBigSquare(canvas);
                    break;
                case 9: //complex rectangle
                    // A band across the full width, inset by STROKE_WIDTH at both sides and half
                    // as tall as the width: at width 400 it runs from y 100 to 300.
                    canvas.drawRect(new Rect(STROKE_WIDTH, width/4, width-STROKE_WIDTH, width*3/4), mPaint);
                    break;
                case 10: //Wrong small Circle
                    // Outlined circles with radius width/8 here and width/6 in case 11: 50 and 66
                    // at width 400, since 400/6 truncates to 66.
                    canvas.drawCircle(width/2, width/2, width/8, mWrongPaint);
                    break;
                case 11: //wrong medium circle
                    canvas.drawCircle(width/2, width/2, width/6, mWrongPaint);
                    break;
                case 12: //wrong square 3
                    drawSquareWrong3(canvas);
                    break;
                case 13: //wrong Square 1
                    drawSquareWrong1(canvas);
                    break;
                case 14: //wrong Square 2
                    drawSquareWrong2(canvas);
                    break;
                case 15: //wrong triangle 1
                    drawTriangleWrong1(canvas);
                    break;
                case 16: //wrong triangle 2
                    drawTriangleWrong2(canvas);
                    break;
                case 17: //wrong triangle3
                    drawTriangleWrong3(canvas);
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void drawBigSquare(Canvas canvas) {
        // Inset by STROKE_WIDTH on the top and left, but runs to width itself on the right and
        // bottom.
        canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
    }

    private void drawSmallSquare(Canvas canvas) {
        // Centred square with half-side width/8: at width 400 it spans 150 to 250, a side of 100.
        canvas.drawRect(new Rect(width/2-width/8,
                                width/2-width/8,
                                width/2+width/8,
                                width/2+width/8),
                        mPaint);
    }

    private void drawMediumSquare(Canvas canvas) {
        // Half-side width/4: at width 400 it spans 100 to 300.
        canvas.drawRect(new Rect(width/2-width/4,
                        width/2-width/4,
                        width/2+width/4,
                        width/2+width/4),
                mPaint);
    }
    private void drawSquareWrong1(Canvas canvas) {
        // Outlined square with half-side width/6: at width 400 it spans 134 to 266.
        canvas.drawRect(new Rect(width/2-width/6,
                        width/2-width/6,
                        width/2+width/6,
                        width/2+width/6),
                mWrongPaint);
    }
    private void drawSquareWrong2(Canvas canvas) {
        // Same bounds as the medium square, but only the outline is drawn.
        canvas.drawRect(new Rect(width/2-width/4,
                        width/2-width/4,
                        width/2+width/4,
                        width/2+width/4),
                mWrongPaint);
    }
    private void drawSquareWrong3(Canvas canvas) {
        // Same bounds as the big square, but only the outline is drawn.
        canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mWrongPaint);
    }
    private void drawBigTriangle(Canvas canvas) {
        if (mTriangle == null || canvas == null) return;
        // Scale 0 here, 1 for the small triangle and case 17, 0.5 for the medium triangle and 0.2
        // for case 15. It is set before calculatePath because the path is read from the triangle's
        // current vertices.
        mTriangle.setScale(0);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, mPaint);
    }
    private void drawSmallTriangle(Canvas canvas) {
        if (mTriangle == null || canvas == null) return;
        mTriangle.setScale(1);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, mPaint);
    }
    private void drawMediumTriangle(Canvas canvas) {
        if (mTriangle == null) return;
        mTriangle.setScale((float) 0.5);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, mPaint);
    }
    private void drawTriangleWrong1(Canvas canvas) {
        if (mTriangle == null) return;
        mTriangle.setScale((float) 0.2);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, mWrongPaint);
    }
    private void drawTriangleWrong2(Canvas canvas) {
        // Does not use mTriangle, so it draws even before drawPolygol has run. It fills a right
        // triangle whose right angle sits at the top-left corner, inset by STROKE_WIDTH.
        mTriangleSmallPath = new Path();
        mTriangleSmallPath.moveTo(STROKE_WIDTH, STROKE_WIDTH);
        mTriangleSmallPath.lineTo(width - STROKE_WIDTH, STROKE_WIDTH);
        mTriangleSmallPath.lineTo(STROKE_WIDTH, width-STROKE_WIDTH);
        mTriangleSmallPath.lineTo(STROKE_WIDTH, STROKE_WIDTH);
        canvas.drawPath(mTriangleSmallPath, mPaint);
    }
    private void drawTriangleWrong3(Canvas canvas) {
        if (mTriangle == null || canvas == null) return;
        // Uses the same scale as the small triangle, but draws only the outline, with mWrongPaint.
        mTriangle.setScale(1);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, mWrongPaint);
    }
}
