/*
 * Base custom view that turns the screen density into a stroke width, prepares a shared outline
 * paint and random generator, and stores the view size minus that stroke. When the view gets a
 * positive size it posts drawPolygol, which subclasses override to build their shapes before
 * asking for a redraw.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Random;

import uit.quocnguyen.challengeyourbrain.R;

public class BaseView extends View {

    protected int height;
    protected int width;
    protected int STROKE_WIDTH = 3;
    protected Paint mPaint;
    protected Random mRandom;

    public BaseView(Context context) {
        super(context);
        init();
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor calls init, so a subclass override of init runs before that subclass's
        // own field initializers.
        init();
    }

    protected void init(){
        // Density is bucketed into a width: for example 1.0 gives 1, 1.5 gives 2, 2.75 gives 3 and
        // 3.5 gives 4, while anything above 4 falls back to 3.
        float density = getResources().getDisplayMetrics().density;
        if(density <= 1)
            STROKE_WIDTH = 1;
        else if (density <= 2)
            STROKE_WIDTH = 2;
        else if (density <= 3)
            STROKE_WIDTH = 3;
        else if (density <= 4)
            STROKE_WIDTH = 4;
        else STROKE_WIDTH = 3;

        mPaint = new Paint();
        mPaint.setColor(getContext().getResources().getColor(R.color.black_80));
        mPaint.setStrokeWidth(STROKE_WIDTH);
        mPaint.setStyle(Paint.Style.STROKE);
        mRandom = new Random();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Removing the stroke from the size keeps shapes drawn up to width inside the view; for
        // example w = 300 with stroke 3 gives width 297.
        width = w - STROKE_WIDTH;
        height = h - STROKE_WIDTH;

        // Posting runs drawPolygol from the message queue after onSizeChanged returns; a view no
        // bigger than the stroke never triggers it.
        if(width > 0 && height > 0)
            post(new Runnable() {
                @Override
                public void run() {
                    drawPolygol();
                }
            });
    }

    /**
     * Default only requests a redraw; subclasses replace it to rebuild their geometry first.
     */
    protected void drawPolygol(){
        invalidate();
    }
}
