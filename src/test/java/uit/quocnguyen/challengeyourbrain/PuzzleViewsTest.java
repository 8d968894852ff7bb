package uit.quocnguyen.challengeyourbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.Function;

import uit.quocnguyen.challengeyourbrain.customviews.Rule26PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule27PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule28PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule30PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule31PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule32PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule33PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule34PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule35PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule36PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule37PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule39PolygolView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 120, 120);
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean isBlank(Bitmap bitmap) {
        return bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888));
    }

    // Each case draws something, and the two cases draw two different pictures
    private <V extends View> void assertDrawsApart(Function<Context, V> newView, Consumer<V> case1, Consumer<V> case2) {
        V view1 = newView.apply(context);
        V view2 = newView.apply(context);
        case1.accept(view1);
        case2.accept(view2);
        Bitmap picture1 = draw(view1);
        Bitmap picture2 = draw(view2);
        assertFalse(isBlank(picture1));
        assertFalse(isBlank(picture2));
        assertFalse(picture1.sameAs(picture2));
    }

    @Test
    public void viewsOfRules26To31DrawTheirCasesApart() {
        assertDrawsApart(Rule26PolygolView::new, v -> v.setmCases(Arrays.asList(2, 10)), v -> v.setmCases(Arrays.asList(5, 40)));
        assertDrawsApart(Rule27PolygolView::new, v -> v.setValue(true, 3), v -> v.setValue(false, 3));
        assertDrawsApart(Rule28PolygolView::new, v -> v.setmCase(4), v -> v.setmCase(12));
        assertDrawsApart(Rule30PolygolView::new, v -> v.setmCase(1), v -> v.setmCase(9));
        assertDrawsApart(Rule31PolygolView::new, v -> v.setmCases(Arrays.asList(1, 0, 0, 1, 0, 1, 0, 0, 0, 0, 1, 0, 1, 0, 0, 0)),
                v -> v.setmCases(Arrays.asList(1, 1, 0, 1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0)));
    }

    @Test
    public void cyclesOfEightDrawEightAsZero() {
        // Rule26 wraps the clock, Rule30 reads its cells round an 8-step cycle
        Rule26PolygolView clock = new Rule26PolygolView(context);
        clock.setmCases(Arrays.asList(13, 70));
        Rule26PolygolView sameTime = new Rule26PolygolView(context);
        sameTime.setmCases(Arrays.asList(2, 10));
        assertTrue(draw(clock).sameAs(draw(sameTime)));

        Rule30PolygolView eight = new Rule30PolygolView(context);
        eight.setmCase(8);
        assertTrue(draw(eight).sameAs(draw(new Rule30PolygolView(context))));
    }

    @Test
    public void viewsOfRules32To39DrawTheirCasesApart() {
        // markers differ by index: the same slots in another order is another picture
        assertDrawsApart(Rule32PolygolView::new, v -> v.setmCases(Arrays.asList(0, 1, 2, 3)), v -> v.setmCases(Arrays.asList(1, 0, 2, 3)));
        assertDrawsApart(Rule33PolygolView::new, v -> v.setmCases(Arrays.asList(0, 1, 2, 3)), v -> v.setmCases(Arrays.asList(1, 1, 2, 3)));
        assertDrawsApart(Rule34PolygolView::new, v -> v.setmCases(Arrays.asList(1, 2, 4, 1, 2, 4, 1, 2, 4)),
                v -> v.setmCases(Arrays.asList(3, 2, 4, 1, 6, 4, 1, 2, 5)));
        assertDrawsApart(Rule35PolygolView::new, v -> v.setmCases(Arrays.asList(0, 0, 0, 1, 1, 1, 2, 2, 2)),
                v -> v.setmCases(Arrays.asList(1, 1, 1, 2, 2, 2, 0, 0, 0)));
        assertDrawsApart(Rule36PolygolView::new, v -> v.setmCase(2), v -> v.setmCase(10));
        assertDrawsApart(Rule37PolygolView::new, v -> v.setmCase(1), v -> v.setmCase(9));
        assertDrawsApart(Rule39PolygolView::new, v -> v.setmCase(5), v -> v.setmCase(6));
    }

    @Test
    public void rule34MixesPrimariesIntoThreeSecondaries() {
        int red = Rule34PolygolView.getColorCode(0);
        int yellow = Rule34PolygolView.getColorCode(1);
        int blue = Rule34PolygolView.getColorCode(2);
        int orange = Rule34PolygolView.mixColors(red, yellow);
        int green = Rule34PolygolView.mixColors(yellow, blue);
        int purple = Rule34PolygolView.mixColors(blue, red);
        assertEquals(orange, Rule34PolygolView.mixColors(yellow, red));
        assertEquals(6, Arrays.asList(red, yellow, blue, orange, green, purple).stream().distinct().count());
        for (int code : new int[]{red, yellow, blue}) {
            assertEquals(code, Rule34PolygolView.mixColors(code, code));
        }
    }
}
