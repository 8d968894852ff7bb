/*
 * Draws rule views into 120-pixel square bitmaps and compares their pixels. Different cases of one
 * view must give non-blank, different pictures. Cases that should look alike must give identical
 * ones. A reused view redrawn with a new case must match a new view of that case. Further checks
 * cover Rule34's colour mixing, Rule25's wedge areas and Rule13's block counts.
 */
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

import uit.quocnguyen.challengeyourbrain.customviews.Rule12PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule13PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule14PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule15PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule22PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule23PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule25PolygolView;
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule42PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule43PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule45PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule46PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule48PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule50PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule52PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule53PolygolView;
import uit.quocnguyen.challengeyourbrain.customviews.Rule63PolygolView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap draw(View view) {
        // An exact 120 by 120 measure and layout gives each view a known size before it draws.
        view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 120, 120);
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean isBlank(Bitmap bitmap) {
        // A new bitmap is fully transparent, so any drawn pixel makes the two differ.
        return bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888));
    }

    // Each case draws something, and the two cases draw two different pictures
    private <V extends View> void assertDrawsApart(Function<Context, V> newView, Consumer<V> case1, Consumer<V> case2) {
        // Two separate views, so neither case's drawing can carry into the other's picture.
        V view1 = newView.apply(context);
        V view2 = newView.apply(context);
        case1.accept(view1);
        case2.accept(view2);
        Bitmap picture1 = draw(view1);
        Bitmap picture2 = draw(view2);
        assertFalse(isBlank(picture1));
        assertFalse(isBlank(picture2));
        // sameAs compares size, config and every pixel, so one differing pixel is enough to pass.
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
        // Values past the clock's range must draw the same picture as the smaller pair below.
        clock.setmCases(Arrays.asList(13, 70));
        Rule26PolygolView sameTime = new Rule26PolygolView(context);
        sameTime.setmCases(Arrays.asList(2, 10));
        assertTrue(draw(clock).sameAs(draw(sameTime)));

        Rule30PolygolView eight = new Rule30PolygolView(context);
        eight.setmCase(8);
        // Case 8 must match a view whose case was never set.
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
        // The colour codes 0, 1 and 2 serve as the three primaries named here.
        int red = Rule34PolygolView.getColorCode(0);
        int yellow = Rule34PolygolView.getColorCode(1);
        int blue = Rule34PolygolView.getColorCode(2);
        int orange = Rule34PolygolView.mixColors(red, yellow);
        int green = Rule34PolygolView.mixColors(yellow, blue);
        int purple = Rule34PolygolView.mixColors(blue, red);
        // Mixing is order-free: yellow into red gives the same code as red into yellow.
        assertEquals(orange, Rule34PolygolView.mixColors(yellow, red));
        // The three mixes are distinct from each other and from the primaries, giving six colours
        // in all.
        assertEquals(6, Arrays.asList(red, yellow, blue, orange, green, purple).stream().distinct().count());
        for (int code : new int[]{red, yellow, blue}) {
            // Mixing a primary with itself gives the same primary back.
            assertEquals(code, Rule34PolygolView.mixColors(code, code));
        }
    }

    // Drawn again after another case (or row count) was drawn, a view shows what a new view of that case shows
    private <V extends View> void assertRedrawsAsNew(Function<Context, V> newView, Consumer<V> before, Consumer<V> now) {
        V redrawn = newView.apply(context);
        // Drawn once with the first case, so any state kept from that draw would show up in the
        // second picture.
        before.accept(redrawn);
        draw(redrawn);
        now.accept(redrawn);
        V fresh = newView.apply(context);
        now.accept(fresh);
        // The class name is the failure message, so a failure shows which view kept old state.
        assertTrue(redrawn.getClass().getSimpleName(), draw(redrawn).sameAs(draw(fresh)));
    }

    @Test
    public void aRedrawShowsOnlyTheCurrentCase() {
        assertRedrawsAsNew(Rule12PolygolView::new, v -> v.setmNumberRows(4), v -> v.setmNumberRows(6));
        assertRedrawsAsNew(Rule22PolygolView::new, v -> v.setmCase(0), v -> v.setmCase(1));
        assertRedrawsAsNew(Rule23PolygolView::new, v -> v.setmCase(3), v -> v.setmCase(1));
        assertRedrawsAsNew(Rule42PolygolView::new, v -> v.setmCase(1), v -> v.setmCase(9));
        assertRedrawsAsNew(Rule43PolygolView::new, v -> v.setmCase(3), v -> v.setmCase(1));
        assertRedrawsAsNew(Rule45PolygolView::new, v -> v.setmCase(10), v -> v.setmCase(1));
        assertRedrawsAsNew(Rule46PolygolView::new, v -> v.setmCase(0), v -> v.setmCase(1));
        assertRedrawsAsNew(Rule48PolygolView::new, v -> v.setmCase(0), v -> v.setmCase(1));
        assertRedrawsAsNew(Rule50PolygolView::new, v -> v.setmCase(4), v -> v.setmCase(0));
        assertRedrawsAsNew(Rule52PolygolView::new, v -> v.setmCase(0), v -> v.setmCase(1));
        assertRedrawsAsNew(Rule63PolygolView::new, v -> v.setmCase(0), v -> v.setmCase(6));

        // drawn again, these show the same picture; Rule15 strokes its frame and grid in their own colour each time
        Rule15PolygolView quarters = new Rule15PolygolView(context);
        quarters.setWrongRule(true);
        for (View view : new View[]{new Rule14PolygolView(context), quarters, new Rule53PolygolView(context)}) {
            // The same view is drawn twice and the two pictures compared.
            assertTrue(view.getClass().getSimpleName(), draw(view).sameAs(draw(view)));
        }
    }

    @Test
    public void rule25DrawsEachCaseAsAnEqualWedge() {
        Rule25PolygolView first = new Rule25PolygolView(context);
        first.setmCase(1);
        // Case 1's count of lit pixels is the reference wedge area.
        int wedge = litPixels(draw(first));
        for (int c = 2; c <= 14; c++) {
            Rule25PolygolView view = new Rule25PolygolView(context);
            view.setmCase(c);
            // Allowed to differ by a tenth, rounded down. For example, 2000 lit pixels allows any
            // count from 1800 to 2200.
            assertEquals("case " + c, wedge, litPixels(draw(view)), wedge / 10);
        }
    }

    private static int litPixels(Bitmap bitmap) {
        int lit = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Any non-zero pixel counts, including partly transparent edge pixels.
                if (bitmap.getPixel(x, y) != 0) lit++;
            }
        }
        return lit;
    }

    @Test
    public void rule13AnswersStackTheirBlocksWithinTheRows() {
        Rule13PolygolView answer = new Rule13PolygolView(context);
        answer.setAnswerPolygol(true);
        // On an answer view, each row's block count must stay below ROW_NUMBER.
        for (int blocks : answer.getmNumberBlockEachRow()) {
            assertTrue(blocks + " blocks", blocks < Rule13PolygolView.ROW_NUMBER);
        }
    }
}
