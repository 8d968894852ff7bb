/*
 * Fills the square from STROKE_WIDTH to width in a single colour picked by a case number. init
 * prepares nine fill paints, and setmCase stores the case and invalidates. onDraw maps cases 0 to
 * 8 to one paint each and fills the square through drawBigSquare. drawPolygol builds a
 * TriangleInscribedCircle from half the width and a random 1 or 2, then invalidates, and
 * calculatePath turns that object's inscribed triangle into a closed path.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import uit.quocnguyen.challengeyourbrain.models.TriangleInscribedCircle;

public class Rule61PolygolView extends BaseView {

    /**
     * Equals the number of cases onDraw handles, 0 through 8.
     */
    public static final int TOTAL_CASES = 9;

    TriangleInscribedCircle mTriangle;

    private int mCase;

    private Paint mBlack;
    private Paint mWhite;
    private Paint mGray;

    private Paint mRed;
    private Paint mGreen;
    private Paint mBlue;

    private Paint mYellow;
    private Paint mMagenta;
    private Paint mCyan;

    private Path mPath;

    private Path mTriangleSmallPath;

    @Override
    public void drawPolygol() {
        // mRandom.nextInt(2) returns 0 or 1, so the second argument is 1 or 2; width/2 is passed
        // as the first.
        mTriangle = new TriangleInscribedCircle(width / 2, mRandom.nextInt(2) + 1);
        invalidate();
    }

    /**
     * Reads the inscribed triangle's points A, B and C, then returns to A to close the outline.
     * mTriangle must have been set by drawPolygol first, or the getter calls fail on null.
     */
    private void calculatePath() {
        mTriangleSmallPath = new Path();
        mTriangleSmallPath.moveTo(mTriangle.getInscribedTriangle().getA().x, mTriangle.getInscribedTriangle().getA().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getB().x, mTriangle.getInscribedTriangle().getB().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getC().x, mTriangle.getInscribedTriangle().getC().y);
        mTriangleSmallPath.lineTo(mTriangle.getInscribedTriangle().getA().x, mTriangle.getInscribedTriangle().getA().y);
    }

    public int getmCase() {
        return mCase;
    }

    /**
     * The case alone decides the colour, so invalidating is enough to repaint with it.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule61PolygolView(Context context) {
        super(context);
    }

    public Rule61PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule61PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // Every paint uses fill style because this view only paints areas. Each colour gets its
        // own Paint, so switching case never mutates a paint.
        super.init();

        mPath = new Path();

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(-1);

        mWhite = new Paint();
        mWhite.setStyle(Paint.Style.FILL);
        mWhite.setColor(-1);

        mBlack = new Paint();
        mBlack.setStyle(Paint.Style.FILL);
        mBlack.setColor(-16777216);

        mGray = new Paint();
        mGray.setStyle(Paint.Style.FILL);
        mGray.setColor(-7829368);

        mRed = new Paint();
        mRed.setStyle(Paint.Style.FILL);
        mRed.setColor(-65536);

        mGreen = new Paint();
        mGreen.setStyle(Paint.Style.FILL);
        mGreen.setColor(-16711936);

        mBlue = new Paint();
        mBlue.setStyle(Paint.Style.FILL);
        mBlue.setColor(-16776961);

        mYellow = new Paint();
        mYellow.setStyle(Paint.Style.FILL);
        mYellow.setColor(-256);

        mMagenta = new Paint();
        mMagenta.setStyle(Paint.Style.FILL);
        mMagenta.setColor(-65281);

        mCyan = new Paint();
        mCyan.setStyle(Paint.Style.FILL);
        mCyan.setColor(-16711681);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        try {
            // Any case outside 0 to 8 matches no branch and fills nothing, leaving only what
            // super.onDraw drew.
            switch (mCase) {
                case 0:
                    drawBigSquare(canvas, mRed);
                    break;
                case 1:
                    drawBigSquare(canvas, mGreen);
                    break;
                case 2:
                    drawBigSquare(canvas, mBlue);
                    break;
                case 3:
                    drawBigSquare(canvas, mWhite);
                    break;
                case 4:
                    drawBigSquare(canvas, mBlack);
                    break;
                case 5:
                    drawBigSquare(canvas, mGray);
                    break;
                case 6:
                    drawBigSquare(canvas, mCyan);
                    break;
                case 7:
                    drawBigSquare(canvas, mMagenta);
                    break;
                case 8:
                    drawBigSquare(canvas, mYellow);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new Rect per call spans STROKE_WIDTH to width on both axes, the same bounds the square
     * frame uses in the other views.
     */
    private void drawBigSquare(Canvas canvas, Paint color) {
        canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), color);
    }
}
