/*
 * Checks a round trip through the database singleton's DAO: an item stored at question position 3
 * is read back field by field, an unused position gives null, and deleteAll removes the item.
 */
package uit.quocnguyen.challengeyourbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import uit.quocnguyen.challengeyourbrain.databases.ReviewResultDatabase;
import uit.quocnguyen.challengeyourbrain.databases.ReviewResultItem;
import uit.quocnguyen.challengeyourbrain.databases.ReviewResultItemDao;

@RunWith(RobolectricTestRunner.class)
public class ReviewResultDatabaseTest {
    @Test
    public void anInsertedItemIsFoundByItsPositionUntilDeleteAll() throws Exception {
        ReviewResultItemDao dao = ReviewResultDatabase.getInstance(RuntimeEnvironment.getApplication()).getReviewResultItemDao();
        // Room refuses the main thread, as the game does its database work on other threads
        Executors.newSingleThreadExecutor().submit(() -> {
            dao.insert(new ReviewResultItem(3, "10/12/2026 20:00:00", "Rule7", "question_3.png", "answer_3.png", false));
            ReviewResultItem item = dao.getReviewResultItemByPositionQuestion(3);
            assertEquals("Rule7", item.ruleName);
            assertEquals("question_3.png", item.questionFileName);
            assertEquals("answer_3.png", item.answerFileName);
            // Only position 3 holds an item, so position 4 must come back null.
            assertNull(dao.getReviewResultItemByPositionQuestion(4));
            dao.deleteAll();
            assertNull(dao.getReviewResultItemByPositionQuestion(3));
            // Returning a value makes the lambda a Callable, so a failed assertion surfaces as an
            // ExecutionException from get() and fails the test.
            return null;
        }).get();
    }
}
