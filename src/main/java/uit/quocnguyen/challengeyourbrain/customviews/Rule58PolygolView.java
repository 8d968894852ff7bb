/*
 * Draws the same two-by-two grid of filled circles as Rule57PolygolView, then traces a white
 * outline around each circle with the inherited mPaint, which init restyles as a white stroke.
 * setmCase stores a case number and invalidates, and onDraw maps that number to four fill colours.
 * Case numbers 0 to 8 fall through in groups of three, so each group shows one layout, while 9 to
 * 19 each have their own. drawPolygol repaints with the current case, and the fill paints are
 * created once in init and reused by each draw.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule58PolygolView extends BaseView {
    /**
     * Equals the count of case labels 0 to 8, which onDraw handles in three groups; onDraw never
     * reads this constant, and numbers 9 to 19 are drawn as well.
     */
    public static final int TOTAL_CASES = 9;
    /**
     * Selected pattern number, 0 until setmCase is called; a number with no case label leaves only
     * what super.onDraw paints.
     */
    private int mCase;
    /**
     * Solid fill paints, one per colour, assigned in init and shared by every onDraw call; each
     * stays null until init sets it.
     */
    private Paint mWhite;
    private Paint  mBlack;
    private Paint  mGray;
    private Paint  mRed;
    private Paint  mGreen;
    private Paint  mBlue;
    private Paint  mYellow;
    private Paint  mMagenta;
    private Paint  mCyan;

    public int getmCase() {
        return mCase;
    }

    /**
     * No range check is made; the number is stored and invalidate schedules a redraw, and onDraw
     * picks the colours from it.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule58PolygolView(Context context) {
        super(context);
    }

    public Rule58PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule58PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Asks for a repaint without touching mCase, so the pattern on screen is drawn again
     * unchanged.
     */
    @Override
    public void drawPolygol() {
        invalidate();
    }

    /**
     * Runs the base setup first and then turns mPaint into a white stroke. Since these calls
     * follow super.init, they replace any style or colour the base setup gave it, and that stroke
     * is what outlines every circle in onDraw. The nine fill paints built next supply the disc
     * colours.
     */
    @Override
    protected void init() {
        super.init();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mWhite = new Paint();
        mWhite.setStyle(Paint.Style.FILL);
        mWhite.setColor(Color.WHITE);
        mBlack = new Paint();
        mBlack.setStyle(Paint.Style.FILL);
        mBlack.setColor(Color.BLACK);
        mGray = new Paint();
        mGray.setStyle(Paint.Style.FILL);
        mGray.setColor(Color.GRAY);
        mRed = new Paint();
        mRed.setStyle(Paint.Style.FILL);
        mRed.setColor(Color.RED);
        mGreen = new Paint();
        mGreen.setStyle(Paint.Style.FILL);
        mGreen.setColor(Color.GREEN);
        mBlue = new Paint();
        mBlue.setStyle(Paint.Style.FILL);
        mBlue.setColor(Color.BLUE);
        mYellow = new Paint();
        mYellow.setStyle(Paint.Style.FILL);
        mYellow.setColor(Color.YELLOW);
        mMagenta = new Paint();
        mMagenta.setStyle(Paint.Style.FILL);
        mMagenta.setColor(Color.MAGENTA);
        mCyan = new Paint();
        mCyan.setStyle(Paint.Style.FILL);
        mCyan.setColor(Color.CYAN);
    }

    /**
     * Lets the base class paint first, then draws four discs of radius width/5 centred at a
     * quarter and three quarters of width, then outlines them. For example, width 400 puts centres
     * at 100 and 300 with radius 80, so neighbouring discs are 40 units apart and sit 20 units
     * from the left and top edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception raised while drawing is printed and swallowed, so shapes drawn before it
        // remain and onDraw still returns normally.
        try {
            // Every branch first fills top-left, top-right, bottom-left and bottom-right, then
            // strokes the same four circles in that order. The y positions also come from width,
            // so the grid is a width-by-width square at the top of the view.
            switch (mCase) {
                // Cases 0 and 1 have no statements of their own and fall through to case 2, so all
                // three show white, gray, black and cyan, the same fills as case 1 of
                // Rule57PolygolView.
                case 0:
                case 1:
                case 2:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mWhite);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mGray);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mBlack);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mCyan);
                    // Outlines come after all four fills at the same centres and radius, so each
                    // stroke sits on top of its disc. With the outlines drawn first, the fills
                    // would cover the inner half of each stroke.
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                // Cases 3 to 5 share one layout, yellow, red, cyan and magenta, the fills of case
                // 6 in Rule57PolygolView.
                case 3:
                case 4:
                case 5:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mYellow);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mRed);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mCyan);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mMagenta);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                // Cases 6 to 8 share one layout, red, green, magenta and yellow, the fills of case
                // 7 in Rule57PolygolView.
                case 6:
                case 7:
                case 8:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mRed);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mGreen);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mMagenta);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mYellow);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                // From here to case 19 each number has its own branch, with the same fills as the
                // same-numbered case in Rule57PolygolView; this one puts white and black on
                // opposite diagonals.
                case 9:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mWhite);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mBlack);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mBlack);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mWhite);
                    // On the white discs the white outline matches the fill and cannot be seen,
                    // while on the black discs it shows as a ring.
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                // White and black rows swapped relative to the diagonal of case 9: black on top,
                // white below.
                case 10:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mBlack);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mBlack);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                // Cases 11 and 12, 14 and 15, and 16 and 17 share a top row and differ only in a
                // white or black bottom row.
                case 11:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mRed);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mYellow);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                case 12:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mRed);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mYellow);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mBlack);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mBlack);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                // Gray on the main diagonal and white on the other, so only the gray discs show
                // their outline.
                case 13:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mGray);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mWhite);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mGray);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                case 14:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mRed);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mGreen);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                case 15:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mRed);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mGreen);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mBlack);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mBlack);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                case 16:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mCyan);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mMagenta);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                case 17:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mCyan);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mMagenta);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mBlack);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mBlack);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                // Cyan and magenta on top with yellow and red below; all four cells differ.
                case 18:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mCyan);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mMagenta);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mYellow);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mRed);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
                // Last label; any mCase below 0 or above 19 skips every circle and outline.
                case 19:
                    canvas.drawCircle(width / 4, width / 4, width / 5, mYellow);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mGreen);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mWhite);
                    canvas.drawCircle(width / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width / 4, width / 5, mPaint);
                    canvas.drawCircle(width / 4, width * 3 / 4, width / 5, mPaint);
                    canvas.drawCircle(width * 3 / 4, width * 3 / 4, width / 5, mPaint);
                    break;
            }
        } catch (Exception e) {
            // The stack trace is only printed; nothing reaches the caller, and mCase is unchanged,
            // so the next redraw takes the same branch.
            e.printStackTrace();
        }
    }
}
