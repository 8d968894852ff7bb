/*
 * Checks that ResultActivity, started with an intent holding a correct-answer count, shows that
 * count as text in tvNumberCorrectAnswer.
 */
package uit.quocnguyen.challengeyourbrain;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uit.quocnguyen.challengeyourbrain.activities.ResultActivity;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Test
    public void showsTheNumberOfCorrectAnswersItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
        // The count is an int extra, and the assertion expects its decimal text "7".
        intent.putExtra("NUMBER_CORRECT_ANSWER", 7);
        // setup() takes the activity through creation and resume, so its views exist before
        // findViewById.
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("7", ((TextView) activity.findViewById(R.id.tvNumberCorrectAnswer)).getText().toString());
    }
}
