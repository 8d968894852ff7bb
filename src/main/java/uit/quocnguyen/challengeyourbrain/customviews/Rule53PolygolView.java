/*
 * Shows a 2x2 grid with one number in each cell. The four numbers either sum to a requested total
 * or, under the wrong rule, to a smaller sum. setWrongRule generates the numbers and requests a
 * redraw. onDraw draws the outline and the dividing cross, sizes the text to a quarter of the
 * width and centres each number in its cell.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

public class Rule53PolygolView extends BaseView {
    public static final int TOTAL_GROUP = 4;
    private Path mPath;
    private Paint mTextPaint;
    private int mTotalNumber;
    private int number1;
    private int number2;
    private int number3;
    private int number4;
    private boolean isAnswerType;
    private boolean isWrongRule;

    /**
     * Each number after the first is drawn from at most half of what remains, and number4 takes
     * the rest, so the four add up to the chosen sum and each is at least 1. Random.nextInt throws
     * IllegalArgumentException for a bound below 1, so the sum must be large enough to keep every
     * bound positive.
     */
    public void setWrongRule(boolean wrongRule, int totalNumber, boolean answerType) {
	isWrongRule = wrongRule;
	mTotalNumber = totalNumber;
	isAnswerType = answerType;
	//get 4 number
	if(!wrongRule){
		// Worked case for totalNumber 20: number1 is 10; the bound (20-10-1)/2 = 4 lets number2 be
		// 4; the bound (20-10-4-2)/2 = 2 lets number3 be 2; number4 is then 20-16 = 4.
		number1 = mRandom.nextInt(totalNumber/2)+1;
		Log.d("appdebug", "number1:"+number1);
		number2 = mRandom.nextInt((totalNumber-number1-1)/2)+1;
		Log.d("appdebug", "number2:"+number2);
		number3 = mRandom.nextInt((totalNumber-number1-number2-2)/2)+1;
		Log.d("appdebug", "number3:"+number3);
		number4 = totalNumber - number1 - number2 - number3;
		Log.d("appdebug", "number4:"+number4);
	} else {
	    // nextInt(20) gives 0 to 19, so this sum lies between totalNumber-20 and totalNumber-1 and
	    // never equals totalNumber. It must still be large enough for the bounds below.
	    int number = mRandom.nextInt(20)+totalNumber-20;
	    if(number == totalNumber){
		number = totalNumber + 10;
	    }
		number1 = mRandom.nextInt(number/2)+1;
		Log.d("appdebug", "number1:"+number1);
		number2 = mRandom.nextInt((number-number1-1)/2)+1;
		Log.d("appdebug", "number2:"+number2);
		number3 = mRandom.nextInt((number-number1-number2-2)/2)+1;
		Log.d("appdebug", "number3:"+number3);
		number4 = number - number1 - number2 - number3;
		Log.d("appdebug", "number4:"+number4);
	}
	invalidate();
    }

    public boolean isWrongRule() {
	return isWrongRule;
    }

    public Rule53PolygolView(Context context) {
        super(context);
    }

    public Rule53PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule53PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setStrokeWidth(2);
        mTextPaint.setTextSize(60);
        mTextPaint.setColor(Color.WHITE);
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPaint == null || mPath == null) return;
        // The text size follows the width each frame, for example 100 at width 400.
        mTextPaint.setTextSize(width/4);
        //draw the grid
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(new Rect(STROKE_WIDTH, STROKE_WIDTH, width, width), mPaint);
        mPath.reset();
        mPath.moveTo(width/2, STROKE_WIDTH);
        mPath.lineTo(width/2, width);
        mPath.moveTo(STROKE_WIDTH, width/2);
        mPath.lineTo(width, width/2);
        canvas.drawPath(mPath, mPaint);
        //draw 4 number
        Rect bounds1 = new Rect();
        String text1 = ""+number1;
        mTextPaint.getTextBounds(text1, 0, text1.length(), bounds1);
        Rect bounds2 = new Rect();
        String text2 = ""+number2;
        mTextPaint.getTextBounds(text2, 0, text2.length(), bounds2);
        Rect bounds3 = new Rect();
        String text3 = ""+number3;
        mTextPaint.getTextBounds(text3, 0, text3.length(), bounds3);
        Rect bounds4 = new Rect();
        String text4 = ""+number4;
        mTextPaint.getTextBounds(text4, 0, text4.length(), bounds4);
        // Order is number1 top-left, number2 top-right, number3 bottom-left, number4 bottom-right.
        // x is the cell centre minus half the text width. The baseline sits half the text height
        // below the cell centre, which centres the glyphs vertically. The vertical centres use
        // height, while the grid uses width.
        canvas.drawText(""+number1, width/4 - bounds1.width()/2, height/4+bounds1.height()/2, mTextPaint);
        canvas.drawText(""+number2, width*3/4 - bounds2.width()/2, height/4+bounds2.height()/2, mTextPaint);
        canvas.drawText(""+number3, width/4 - bounds3.width()/2, height*3/4+bounds3.height()/2, mTextPaint);
        canvas.drawText(""+number4, width*3/4 - bounds4.width()/2, height*3/4+bounds4.height()/2, mTextPaint);
    }

}
