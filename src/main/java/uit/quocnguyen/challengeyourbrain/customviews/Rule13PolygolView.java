/*
 * Draws a 24-column by 14-row grid of white blocks, using one count per column from
 * mNumberBlockEachRow. A normal view fills each column from the top row down to just before its
 * count. An answer view fills from the count to the bottom, using its own random counts made when
 * setAnswerPolygol(true) is called. setmType picks solid or outlined blocks, and cell sizes come
 * from the base class's width and height.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Rule13PolygolView extends BaseView {
    /**
     * An mType of 1 fills the blocks; any other value outlines them.
     */
    private final int FILL_BLOCK = 1;

    private List<Integer> mNumberBlockEachRow;

    // FILL mType or STROKE.
    private int mType;
    private boolean isAnswerPolygol;

    public static final int COLUMN_NUMBER = 24;
    public static final int ROW_NUMBER = 14;

    public Rule13PolygolView(Context context) {
        super(context);
    }

    public Rule13PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule13PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
        // No invalidate here, so the new style shows on the next redraw.
        if(mType == FILL_BLOCK)
            mPaint.setStyle(Paint.Style.FILL);
        else
            mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void init(){
        super.init();
        mPaint.setColor(Color.WHITE);
        // Blocks are solid until setmType says otherwise.
        mPaint.setStyle(Paint.Style.FILL);
    }

    public boolean isAnswerPolygol() {
        return isAnswerPolygol;
    }

    public void setAnswerPolygol(boolean answerPolygol) {
        isAnswerPolygol = answerPolygol;
        if(isAnswerPolygol){
            // Replaces any earlier list with 24 random counts, each from 0 to 13; calling with
            // false keeps the current list.
            mNumberBlockEachRow = new ArrayList<>();
            Random random = new Random();
            for(int i = 0; i < COLUMN_NUMBER; ++i){
                mNumberBlockEachRow.add(random.nextInt(ROW_NUMBER));
            }
        }
    }

    public List<Integer> getmNumberBlockEachRow() {
        return mNumberBlockEachRow;
    }

    public void setmNumberBlockEachRow(List<Integer> mNumberBlockEachRow) {
        // If a list already exists its contents are replaced in place; on the first call the
        // caller's list object itself is kept, so later calls write into that object.
        if(this.mNumberBlockEachRow != null){
            this.mNumberBlockEachRow.clear();
            this.mNumberBlockEachRow.addAll(mNumberBlockEachRow);
        } else {
            this.mNumberBlockEachRow = mNumberBlockEachRow;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The loops read indices 0 to 23, so the list must hold at least COLUMN_NUMBER entries.
        if(mPaint != null && mNumberBlockEachRow != null && mNumberBlockEachRow.size() > 0){
            if(isAnswerPolygol){
                for(int i = 0; i < COLUMN_NUMBER; ++i){
                    // Answer mode fills rows from the count to the last row; a count of 10 fills
                    // rows 10 to 13, four blocks.
                    for(int j = mNumberBlockEachRow.get(i); j < ROW_NUMBER; ++j){
                        // Cell sizes use integer division: width 297 gives 12 px columns, so the
                        // grid covers 288 px and leaves 9 px free at the right.
                        Rect rect = new Rect(width / COLUMN_NUMBER * i, height / ROW_NUMBER * j, width / COLUMN_NUMBER * i + width / COLUMN_NUMBER,
                                height / ROW_NUMBER * j + height / ROW_NUMBER);
                        canvas.drawRect(rect, mPaint);
                    }
                }
            }
            else {

                for(int i = 0; i < COLUMN_NUMBER; ++i){
                    // Normal mode fills rows 0 up to count - 1; with the same count, answer mode
                    // draws exactly the other rows of that column.
                    for(int j = 0; j < mNumberBlockEachRow.get(i); ++j){
                        Rect rect = new Rect(width / COLUMN_NUMBER * i, height / ROW_NUMBER * j, width / COLUMN_NUMBER * i + width / COLUMN_NUMBER,
                                height / ROW_NUMBER * j + height / ROW_NUMBER);
                        canvas.drawRect(rect, mPaint);
                    }
                }
            }
        }
    }
}
