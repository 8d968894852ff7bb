/*
 * Draws one of five white line drawings, built from segments in mPath plus a few dots drawn
 * straight to the canvas. Cases 0 to 3 share a box seen at an angle: a front square in the
 * lower-left quadrant, with top and right faces shifted up and right by a quarter width. These
 * four differ only in the marks on the box's three faces. Case 4 draws a different figure, a top
 * band over a column split into sections. setmCase stores the index and calls invalidate, so
 * onDraw resets mPath, rebuilds it for that index and strokes or fills it with mPaint.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class Rule50PolygolView extends BaseView{
    private Path mPath;

    /**
     * Named index for the first drawing; the other cases in onDraw use bare numbers.
     */
    public static final int CASE_CORRECT = 0;

    private int mCase;
    private boolean isQuestion;

    public boolean isQuestion() {
        return isQuestion;
    }

    public void setQuestion(boolean question) {
        isQuestion = question;
    }

    public int getmCase() {
        return mCase;
    }

    /**
     * Stores the index with no range check; a value other than 0 to 4 leaves only what
     * super.onDraw paints.
     */
    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }


    public Rule50PolygolView(Context context) {
        super(context);
    }

    public Rule50PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule50PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPath = new Path();
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mPath is reused and every case appends to it, so it must be emptied first.
        mPath.reset();
        switch (mCase) {
            case CASE_CORRECT: {
                // The box outline is one polyline. It runs round the front square from
                // (STROKE_WIDTH, w/2) through (w/2, w/2), (w/2, w) and (STROKE_WIDTH, w) and back.
                // It then climbs to (w/4, w/4), crosses to (3w/4, w/4), drops to (3w/4, 3w/4) and
                // ends at the front's bottom-right corner (w/2, w). The next segment adds the edge
                // shared by the top and right faces. With width 400 the back top corners are
                // (100,100) and (300,100).
                mPath.moveTo(STROKE_WIDTH,width*2/4);
                mPath.lineTo(width/2,width/2);
                mPath.lineTo(width/2,width);
                mPath.lineTo(STROKE_WIDTH,width);
                mPath.lineTo(STROKE_WIDTH,width*2/4);
                mPath.lineTo(width*1/4,width*1/4);
                mPath.lineTo(width*3/4,width*1/4);
                mPath.lineTo(width*3/4,width*3/4);
                mPath.lineTo(width*2/4,width*4/4);
                mPath.moveTo(width*3/4,width*1/4);
                mPath.lineTo(width*2/4,width*2/4);
                // These two segments are the diagonals of the top face, so they cross at its
                // middle as an X.
                mPath.moveTo(width*1/4,width*1/4);
                mPath.lineTo(width*2/4,width*2/4);
                mPath.moveTo(STROKE_WIDTH,width*2/4);
                mPath.lineTo(width*3/4,width*1/4);

                // Quadrilateral inside the right face through (5w/8, 3w/8), (w/2, 3w/4), (5w/8,
                // 7w/8) and (3w/4, w/2); width 400 gives (250,150), (200,300), (250,350) and
                // (300,200).
                mPath.moveTo(width*5/8,width*3/8);
                mPath.lineTo(width*4/8,width*6/8);
                mPath.lineTo(width*5/8,width*7/8);
                mPath.lineTo(width*6/8,width*4/8);
                mPath.lineTo(width*5/8,width*3/8);

                // Front-face diagonal from top-left to bottom-right, pulled in by width/30 at both
                // ends so it stops short of the corners; width 400 gives a 13 px inset.
                mPath.moveTo(STROKE_WIDTH + width / 30, width / 2 + width / 30);
                mPath.lineTo(width / 2 - width / 30, width - width / 30);

                canvas.drawPath(mPath, mPaint);
                break;
            }
            case 1: {
                // Same box outline as case 0.
                mPath.moveTo(STROKE_WIDTH,width*2/4);
                mPath.lineTo(width/2,width/2);
                mPath.lineTo(width/2,width);
                mPath.lineTo(STROKE_WIDTH,width);
                mPath.lineTo(STROKE_WIDTH,width*2/4);
                mPath.lineTo(width*1/4,width*1/4);
                mPath.lineTo(width*3/4,width*1/4);
                mPath.lineTo(width*3/4,width*3/4);
                mPath.lineTo(width*2/4,width*4/4);
                mPath.moveTo(width*3/4,width*1/4);
                mPath.lineTo(width*2/4,width*2/4);

                // Dot of radius width/30 at the front face's centre (w/4, 3w/4). It is drawn on
                // the canvas before the path, so the outline strokes lie over it.
                canvas.drawCircle(width*1/4, width*3/4, width/30, mPaint);

                // The two diagonals of the right face, forming an X.
                mPath.moveTo(width*2/4,width*2/4);
                mPath.lineTo(width*3/4,width*3/4);
                mPath.moveTo(width*2/4,width*4/4);
                mPath.lineTo(width*3/4,width*1/4);

                // Short segment on the top face, running from near (w/2, w/4) to near (w/4, w/2),
                // with each end pulled in by width/15 on both axes; width 300 gives (130,95) to
                // (95,130).
                mPath.moveTo(width*2/4 - width/15,width*1/4 + width/15);
                mPath.lineTo(width*1/4 + width/15,width*2/4 - width/15);

                canvas.drawPath(mPath, mPaint);
                break;
            }
            case 2: {
                mPath.moveTo(STROKE_WIDTH,width*2/4);
                mPath.lineTo(width/2,width/2);
                mPath.lineTo(width/2,width);
                mPath.lineTo(STROKE_WIDTH,width);
                mPath.lineTo(STROKE_WIDTH,width*2/4);
                mPath.lineTo(width*1/4,width*1/4);
                mPath.lineTo(width*3/4,width*1/4);
                mPath.lineTo(width*3/4,width*3/4);
                mPath.lineTo(width*2/4,width*4/4);
                mPath.moveTo(width*3/4,width*1/4);
                mPath.lineTo(width*2/4,width*2/4);

                // Three horizontal strokes across the front face at 5/8, 6/8 and 7/8 of the width
                // down, inset width/15 from each side edge.
                mPath.moveTo(STROKE_WIDTH + width/15,width*5/8);
                mPath.lineTo(width*4/8 - width/15,width*5/8);
                mPath.moveTo(STROKE_WIDTH + width/15,width*6/8);
                mPath.lineTo(width*4/8 - width/15,width*6/8);
                mPath.moveTo(STROKE_WIDTH + width/15,width*7/8);
                mPath.lineTo(width*4/8 - width/15,width*7/8);

                // Same right-face quadrilateral as case 0.
                mPath.moveTo(width*5/8,width*3/8);
                mPath.lineTo(width*4/8,width*6/8);
                mPath.lineTo(width*5/8,width*7/8);
                mPath.lineTo(width*6/8,width*4/8);
                mPath.lineTo(width*5/8,width*3/8);

                // Dot at (3w/8, 3w/8), roughly the average of the top face's four corners, so it
                // sits near that face's centre.
                canvas.drawCircle(width*3/8, width*3/8, width/30, mPaint);
                canvas.drawPath(mPath,mPaint);
                break;
            }
            case 3: {
                mPath.moveTo(STROKE_WIDTH,width*2/4);
                mPath.lineTo(width/2,width/2);
                mPath.lineTo(width/2,width);
                mPath.lineTo(STROKE_WIDTH,width);
                mPath.lineTo(STROKE_WIDTH,width*2/4);
                mPath.lineTo(width*1/4,width*1/4);
                mPath.lineTo(width*3/4,width*1/4);
                mPath.lineTo(width*3/4,width*3/4);
                mPath.lineTo(width*2/4,width*4/4);
                mPath.moveTo(width*3/4,width*1/4);
                mPath.lineTo(width*2/4,width*2/4);
                // Front-face diagonal inset by width/30, as in case 0, followed by the right-face
                // X.
                mPath.moveTo(STROKE_WIDTH + width/30,width/2 + width/30);
                mPath.lineTo(width/2 - width/30,width - width/30);
                mPath.moveTo(width*2/4,width*2/4);
                mPath.lineTo(width*3/4,width*3/4);
                mPath.moveTo(width*2/4,width*4/4);
                mPath.lineTo(width*3/4,width*1/4);

                // Quadrilateral on the top face through (w/2, w/4), (w/8, 3w/8), (w/4, w/2) and
                // (5w/8, 3w/8).
                mPath.moveTo(width*4/8,width*2/8);
                mPath.lineTo(width*1/8,width*3/8);
                mPath.lineTo(width*2/8,width*4/8);
                mPath.lineTo(width*5/8,width*3/8);
                mPath.lineTo(width*4/8,width*2/8);

                canvas.drawPath(mPath, mPaint);
                break;
            }
            case 4: {
                // A band across the top from x = w/8 to 7w/8 and y = STROKE_WIDTH to w/4, over a
                // column between x = 3w/8 and 5w/8. The column runs to the bottom and is split by
                // crossbars at w/2, 3w/4 and w.
                mPath.moveTo(width*1/8,STROKE_WIDTH);
                mPath.lineTo(width*7/8,STROKE_WIDTH);
                mPath.lineTo(width*7/8,width*1/4);
                mPath.lineTo(width*1/8,width*1/4);
                mPath.lineTo(width*1/8,STROKE_WIDTH);

                mPath.moveTo(width*3/8,STROKE_WIDTH);
                mPath.lineTo(width*3/8,width);

                mPath.moveTo(width*5/8,STROKE_WIDTH);
                mPath.lineTo(width*5/8,width);

                mPath.moveTo(width*3/8,width);
                mPath.lineTo(width*5/8,width);

                mPath.moveTo(width*3/8,width*3/4);
                mPath.lineTo(width*5/8,width*3/4);

                mPath.moveTo(width*3/8,width*2/4);
                mPath.lineTo(width*5/8, width * 2 / 4);

                // Inside the band: a vertical divider at w/2, and a diagonal from near (5w/8, top)
                // to near (7w/8, w/4), both inset width/30 from the band's top and bottom.
                mPath.moveTo(width/2, STROKE_WIDTH + width/30);
                mPath.lineTo(width/2, width/4 - width/30);

                mPath.moveTo(width*5/8 + width/30, STROKE_WIDTH + width/30);
                mPath.lineTo(width*7/8 - width/30, width*1/4 - width/30);

                // Three rungs in the column section between w/4 and w/2, at w/4 plus 1/16, 2/16
                // and 3/16 of width. The int expressions run left to right, so width 400 gives y =
                // 100 + 25, 100 + 50 and 100 + 75, that is 125, 150 and 175.
                mPath.moveTo(width*3/8 + width/30, width*1/4 + width*1/4*1/4);
                mPath.lineTo(width*5/8 - width/30, width*1/4 + width*1/4*1/4);

                mPath.moveTo(width*3/8 + width/30, width*1/4 + width*2/4*1/4);
                mPath.lineTo(width*5/8 - width/30, width*1/4 + width*2/4*1/4);

                mPath.moveTo(width*3/8 + width/30, width*1/4 + width*3/4*1/4);
                mPath.lineTo(width*5/8 - width/30, width*1/4 + width*3/4*1/4);

                // Diamond in the section between w/2 and 3w/4, with its left and right points on
                // the column's side lines.
                mPath.moveTo(width*4/8, width*4/8);
                mPath.lineTo(width*3/8, width*5/8);
                mPath.lineTo(width*4/8, width*6/8);
                mPath.lineTo(width*5/8, width*5/8);
                mPath.lineTo(width*4/8, width*4/8);

                // X across the bottom section, from 3w/4 down to w.
                mPath.moveTo(width*3/8, width*3/4);
                mPath.lineTo(width*5/8, width*4/4);

                mPath.moveTo(width*5/8, width*3/4);
                mPath.lineTo(width*3/8, width*4/4);

                // Dot of radius width/60 at (w/4, w/8), in the band's left part; with width 400
                // the radius is 6. It is drawn before the path, so strokes pass over it.
                canvas.drawCircle(width * 2 / 8, width * 1 / 8, width / 60, mPaint);

                canvas.drawPath(mPath, mPaint);
                break;
            }
        }
    }
}
