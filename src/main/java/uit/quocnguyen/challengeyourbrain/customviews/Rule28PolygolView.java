/*
 * Draws a single figure chosen by an integer case set through setmCase, which redraws. The shape
 * and the style are both derived from that one number. Style 0 is outlined with mPaint, style 1 is
 * filled, and style 2 is outlined with a filled dot inside. Every figure is centred in the view
 * and sized from the inherited width.
 */
package uit.quocnguyen.challengeyourbrain.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

// One figure of a family: case / 3 is the shape, case % 3 the filling. Cases 0..8 are the family (circle, square, triangle x outline, filled, dotted); 9..14 are other shapes (diamond, cross) that belong to none of it
public class Rule28PolygolView extends BaseView {
    private Paint mFillPaint;

    private int mCase;

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
        invalidate();
    }

    public Rule28PolygolView(Context context) {
        super(context);
    }

    public Rule28PolygolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Rule28PolygolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        mPaint.setColor(Color.WHITE);
        mFillPaint = new Paint();
        mFillPaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every shape fits in a box whose half-size is a third of the width, around the centre. A
        // width of 150 gives a center of 75 and a radius of 50, so the box spans 25 to 125.
        float center = width / 2f;
        float radius = width / 3f;
        Path path = new Path();
        // Shape index 0 is a circle, 1 a square, 2 a triangle with its apex up and 3 a diamond.
        // Every other index falls to the cross in the default branch.
        switch (mCase / 3) {
            case 0:
                path.addCircle(center, center, radius, Path.Direction.CW);
                break;
            case 1:
                path.addRect(center - radius, center - radius, center + radius, center + radius, Path.Direction.CW);
                break;
            case 2:
                path.moveTo(center, center - radius);
                path.lineTo(center + radius, center + radius);
                path.lineTo(center - radius, center + radius);
                path.close();
                break;
            case 3:
                path.moveTo(center, center - radius);
                path.lineTo(center + radius, center);
                path.lineTo(center, center + radius);
                path.lineTo(center - radius, center);
                path.close();
                break;
            default:
                // The cross is a plus sign whose arms reach a third of the radius to each side of
                // the centre lines. It is traced as one closed twelve-point outline, clockwise
                // from the top-left corner of the upper arm.
                float arm = radius / 3;
                path.moveTo(center - arm, center - radius);
                path.lineTo(center + arm, center - radius);
                path.lineTo(center + arm, center - arm);
                path.lineTo(center + radius, center - arm);
                path.lineTo(center + radius, center + arm);
                path.lineTo(center + arm, center + arm);
                path.lineTo(center + arm, center + radius);
                path.lineTo(center - arm, center + radius);
                path.lineTo(center - arm, center + arm);
                path.lineTo(center - radius, center + arm);
                path.lineTo(center - radius, center - arm);
                path.lineTo(center - arm, center - arm);
                path.close();
        }
        // Only style 1 uses the fill paint; the other styles use mPaint.
        canvas.drawPath(path, mCase % 3 == 1 ? mFillPaint : mPaint);
        // Style 2 adds a dot with a radius of a quarter of the shape's radius. For the triangle,
        // the dot moves down by radius / 3 onto the centroid: case 8 with a radius of 50 puts it
        // at center + 50/3.
        if (mCase % 3 == 2) {
            canvas.drawCircle(center, center + (mCase / 3 == 2 ? radius / 3 : 0), radius / 4, mFillPaint);
        }
    }
}
