/*
 * Draws the same big and medium square, circle and triangle combinations as Rule10PolygolView, but
 * as solid shapes on a standalone View with its own paint and a fixed stroke. Cases 0 to 9 use
 * fixed colours: black squares, gray circles and white triangles. Cases 10 to 19 repeat the same
 * combinations in the same order with the Wrong draw methods, whose colour comes from one of three
 * random flags and always differs from that shape's normal colour. setmCase rerolls the flags on
 * every call, and onSizeChanged builds the triangle object directly without posting it.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Random;

import uit.quocnguyen.challengeyourbrain.models.TriangleInscribedCircle;

public class Rule11PolygolView extends View {

    private int mCase;

    /**
     * One triangle object is shared by both triangle sizes; its scale is set again before every
     * path rebuild.
     */
    TriangleInscribedCircle mTriangle;
    private Path mTriangleSmallPath;

    private Paint paint;

    private Random mRandom;

    /**
     * Fixed at 5 px, unlike the density-based width in BaseView; the paint stroke and the size
     * inset both use it.
     */
    private final int STROKE_WIDTH = 5;

    public Rule11PolygolView(Context context) {
        super(context);
        init();
    }

    public Rule11PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Rule11PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Side of the square drawing area; height is not tracked, so every shape fits within width on
     * both axes.
     */
    private int width;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        // Each flag is 0 or 1: value1 colours squares, value2 circles, value3 triangles; the big
        // and medium shape of one kind share a flag, so case 16 paints both squares the same
        // colour.
        value1 = mRandom.nextInt(2);
        value2 = mRandom.nextInt(2);
        value3 = mRandom.nextInt(2);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example w = 305 gives width 300.
        width = w - STROKE_WIDTH;
        // Called synchronously with no invalidate; each size change makes a new triangle with a
        // fresh random 1 or 2.
        drawPolygol();
    }

    private void drawPolygol(){
        // The triangle draw methods below dereference mTriangle, so they depend on this having run
        // at least once.
        mTriangle = new TriangleInscribedCircle(width / 2, mRandom.nextInt(2) + 1);
    }

    private void calculatePath(){
        mTriangleSmallPath = new Path();
        mTriangleSmallPath.moveTo(mTriangle.getInscribedTriangle().getA().x, mTriangle.getInscribedTriangle().getA().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getB().x, mTriangle.getInscribedTriangle().getB().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getC().x, mTriangle.getInscribedTriangle().getC().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getA().x, mTriangle.getInscribedTriangle().getA().y);
    }

    private void init(){
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(STROKE_WIDTH);
        // FILL_AND_STROKE paints solid shapes, and the 5 px stroke widens each edge by half the
        // stroke.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        mRandom = new Random();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Shapes are filled, so draw order matters: the medium shape is drawn after the big one so
        // that it sits on top. The numbering here differs from Rule10PolygolView, where the square
        // pair, circle pair, triangle pair and triple use 7 to 10 rather than 6 to 9.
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
            case 6: {
                drawBigSquare(canvas);
                drawMediumSquare(canvas);
                break;
            }
            case 7: {
                drawBigCircle(canvas);
                drawMediumCircle(canvas);
                break;
            }
            case 8: {
                drawBigTriangle(canvas);
                drawMediumTriangle(canvas);
                break;
            }
            // Three layers: the big circle covers the middle of the square, and the triangle sits
            // on top of both.
            case 9: {
                drawBigSquare(canvas);
                drawBigCircle(canvas);
                drawMediumTriangle(canvas);
                break;
            }
            case 10: {
                drawBigSquareWrong(canvas);
                drawMediumCircleWrong(canvas);
                break;
            }
            case 11: {
                drawBigSquareWrong(canvas);
                drawMediumTriangleWrong(canvas);
                break;
            }
            case 12: {
                drawBigTriangleWrong(canvas);
                drawMediumCircleWrong(canvas);
                break;
            }
            case 13: {
                drawBigTriangleWrong(canvas);
                drawMediumSquareWrong(canvas);
                break;
            }
            case 14: {
                drawBigCircleWrong(canvas);
                drawMediumSquareWrong(canvas);
                break;
            }
            case 15: {
                drawBigCircleWrong(canvas);
                drawMediumTriangleWrong(canvas);
                break;
            }
            case 16: {
                drawBigSquareWrong(canvas);
                drawMediumSquareWrong(canvas);
                break;
            }
            case 17: {
                drawBigCircleWrong(canvas);
                drawMediumCircleWrong(canvas);
                break;
            }
            case 18: {
                drawBigTriangleWrong(canvas);
                drawMediumTriangleWrong(canvas);
                break;
            }
            case 19: {
                drawBigSquareWrong(canvas);
                drawBigCircleWrong(canvas);
                drawMediumTriangleWrong(canvas);
                break;
            }

            // Values outside 0 to 19 leave the view blank.
            default:{
                break;
            }
        }
    }

    private void drawBigSquare(Canvas canvas){
        // The paint is shared by every draw method, so each one sets its own colour first instead
        // of relying on the previous call.
        paint.setColor(Color.BLACK);
        canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), paint);
    }

    private void drawMediumSquare(Canvas canvas){
        paint.setColor(Color.BLACK);
        canvas.drawRect(new Rect(width / 2 - width / 6, width / 2 - width / 6, width / 2 + width / 6, width / 2 + width / 6), paint);
    }

    private void drawBigCircle(Canvas canvas){
        paint.setColor(Color.GRAY);
        canvas.drawCircle(width / 2, width / 2, width / 2 - 10, paint);
    }

    private void drawMediumCircle(Canvas canvas){
        paint.setColor(Color.GRAY);
        canvas.drawCircle(width / 2, width / 2, width / 5, paint);
    }


    private void drawBigTriangle(Canvas canvas){
        paint.setColor(Color.WHITE);
        // Scale 0 gives the big triangle and 1 the medium one, both on the shared mTriangle.
        mTriangle.setScale(0f);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, paint);
    }

    private void drawMediumTriangle(Canvas canvas){
        paint.setColor(Color.WHITE);
        mTriangle.setScale(1f);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, paint);
    }

    // Random colour choices for the wrongly coloured shapes.
    int value1, value2, value3;

    private void drawBigSquareWrong(Canvas canvas){
        // value1 0 gives gray and 1 gives white, so a Wrong square is never black, its normal
        // colour.
        if(value1 == 0)
            paint.setColor(Color.GRAY);
        else
            paint.setColor(Color.WHITE);

        canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), paint);
    }

    private void drawMediumSquareWrong(Canvas canvas){
        if(value1 == 0)
            paint.setColor(Color.GRAY);
        else
            paint.setColor(Color.WHITE);

        canvas.drawRect(new Rect(width / 2 - width / 6, width / 2 - width / 6, width / 2 + width / 6, width / 2 + width / 6), paint);
    }

    private void drawBigCircleWrong(Canvas canvas){
        // A Wrong circle is black or white, never its normal gray.
        if(value2 == 0)
            paint.setColor(Color.BLACK);
        else
            paint.setColor(Color.WHITE);

        canvas.drawCircle(width / 2, width / 2, width / 2 - 10, paint);
    }

    private void drawMediumCircleWrong(Canvas canvas){
        if(value2 == 0)
            paint.setColor(Color.BLACK);
        else
            paint.setColor(Color.WHITE);

        canvas.drawCircle(width / 2, width / 2, width / 5, paint);
    }


    private void drawBigTriangleWrong(Canvas canvas){
        // A Wrong triangle is black or gray, never its normal white.
        if(value3 == 0)
            paint.setColor(Color.BLACK);
        else
            paint.setColor(Color.GRAY);

        mTriangle.setScale(0f);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, paint);
    }

    private void drawMediumTriangleWrong(Canvas canvas){
        if(value3 == 0)
            paint.setColor(Color.BLACK);
        else
            paint.setColor(Color.GRAY);

        mTriangle.setScale(1f);
        calculatePath();
        canvas.drawPath(mTriangleSmallPath, paint);
    }
}
