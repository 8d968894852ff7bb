/*
 * Drives the game from HomeActivity's start button into MainActivity under Robolectric. The tests
 * check questions, score, countdown, rule choice, the exit dialog, the banner and the review saved
 * after a wrong answer. waitFor polls by idling the main looper and sleeping, so work MainActivity
 * does on other threads can post back. nextRule overwrites MainActivity's rule fields just before
 * an answer, so the question that answer brings comes from one chosen rule. The static
 * HomeActivity.isPurchased, the review database and the files directory are shared between tests.
 */
package uit.quocnguyen.challengeyourbrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import uit.quocnguyen.challengeyourbrain.activities.HomeActivity;
import uit.quocnguyen.challengeyourbrain.activities.ResultActivity;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.commons.ImageSaver;
import uit.quocnguyen.challengeyourbrain.databases.ReviewResultDatabase;
import uit.quocnguyen.challengeyourbrain.databases.ReviewResultItem;
import uit.quocnguyen.challengeyourbrain.databases.ReviewResultItemDao;
import uit.quocnguyen.challengeyourbrain.dialogs.ConfirmToExitDialog;
import uit.quocnguyen.challengeyourbrain.fragments.BaseFragment;
import uit.quocnguyen.challengeyourbrain.fragments.Rule1;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void notPurchased() {
        // The static flag outlives a test, and the banner test sets it to true.
        HomeActivity.isPurchased = false;
    }

    // ---- how the app is driven: from the home screen's button, waiting for MainActivity's threads

    private static void waitFor(String what, BooleanSupplier condition) {
        // About 10 seconds at most, in 1000 rounds of 10 ms. The looper is idled before each check
        // so posted work counts.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // fail throws an AssertionError naming what was awaited.
        fail("timed out waiting for " + what);
    }

    private static MainActivity startGame() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnStart).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Confirms the start button leads to MainActivity before building that activity by hand
        // from the recorded intent.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Returns only once the first question is usable, so callers can read index 0 of
        // mFragmentTests.
        question(main, 1);
        return main;
    }

    // The n-th question, once it is shown and its answers are set
    private static BaseFragment question(MainActivity main, int n) {
        waitFor("question " + n, () -> {
            // n counts from 1, so question n sits at index n - 1.
            if (main.mFragmentTests.size() < n) return false;
            BaseFragment fragment = (BaseFragment) main.mFragmentTests.get(n - 1);
            try {
                return fragment.getView() != null && fragment.getCorrectAnswerView() != null;
            } catch (RuntimeException notReadyYet) {
                return false;
            }
        });
        return (BaseFragment) main.mFragmentTests.get(n - 1);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    // The next question is this rule: the only one left to pick, none played, and MainActivity's own
    // escape from its difficulty check (more than five exceptions) taken, so any rule can come at any score
    private static void nextRule(MainActivity main, int rule) {
        // Call this right before the answer click, because the click is what picks the next
        // question.
        main.mRuleListTemp.clear();
        main.mRuleListTemp.add(rule);
        main.mPlayedRule.clear();
        // 6 is the smallest count above five.
        main.ExceptionCount = 6;
    }

    private static List<View> answerViews(View view, List<View> found) {
        // Any view with a click listener counts as an answer, containers included.
        if (view.hasOnClickListeners()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                answerViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    // An answer other than the correct one, or null when there is none
    private static View wrongAnswer(BaseFragment fragment) {
        View correct = fragment.getCorrectAnswerView();
        View wrong = null;
        for (View answer : answerViews(fragment.getView(), new ArrayList<>())) {
            // Keeps the last non-correct answer in tree order, so the same fragment always yields
            // the same wrong answer.
            if (answer != correct) wrong = answer;
        }
        return wrong;
    }

    private static Intent resultIntent(MainActivity main) {
        // MainActivity finishes itself when it opens the result screen, so isFinishing marks that
        // moment.
        waitFor("the result screen", () -> main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T> T onDatabaseThread(Callable<T> work) throws Exception {
        // Each call uses a new single-thread executor, because Room refuses queries on the main
        // thread by default. get rethrows any failure as ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    // Opened before the game starts, so that the clean-up of each new question is quick
    private static ReviewResultItemDao openedReviewDao() throws Exception {
        ReviewResultItemDao dao = ReviewResultDatabase.getInstance(RuntimeEnvironment.getApplication()).getReviewResultItemDao();
        // A first query forces the database to open.
        onDatabaseThread(() -> dao.getReviewResultItemByPositionQuestion(0));
        return dao;
    }

    // ---- what the game does

    @Test
    public void aQuestionAppearsWithTheScoreAndACountdown() {
        MainActivity main = startGame();
        BaseFragment first = question(main, 1);
        // The fragment's root view must be the first child of flContainer.
        assertSame(first.getView(), ((FrameLayout) main.findViewById(R.id.flContainer)).getChildAt(0));
        assertEquals("0", text(main, R.id.tvScore));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String timer = text(main, R.id.tvTimer);
        // A six-minute countdown one second in reads 05:59, which starts with 05:5.
        assertTrue(timer, timer.startsWith("05:5"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds must change the text, which shows the countdown is still running.
        assertNotEquals(timer, text(main, R.id.tvTimer));
    }

    @Test
    public void everyRuleTakesItsCorrectAnswerAndRefusesAnother() {
        // A fresh game for each rule from 1 to 63, so one rule's failure does not leak into the
        // next.
        for (int rule = 1; rule <= 63; rule++) {
            MainActivity main = startGame();
            nextRule(main, rule);
            // The first question can be any rule. Answering it right brings question 2 from the
            // chosen rule, at score 1.
            question(main, 1).getCorrectAnswerView().performClick();
            BaseFragment fragment = question(main, 2);
            assertEquals("Rule" + rule, fragment.getClass().getSimpleName());
            assertEquals("1", text(main, R.id.tvScore));

            // Set again before each click, because every pick can change these fields.
            nextRule(main, rule);
            fragment.getCorrectAnswerView().performClick();
            assertTrue("Rule" + rule + " right answer", fragment.isTrue);
            // n is the index of the question being played. After two right answers it is question
            // 3.
            int n = 3;
            fragment = question(main, n);
            assertEquals("Rule" + rule, fragment.getClass().getSimpleName());
            assertEquals("2", text(main, R.id.tvScore));

            // a wrong answer; a decoy drawn the same as the right one may be taken too, then try the next question
            while (true) {
                View wrong = wrongAnswer(fragment);
                assertNotNull("Rule" + rule + " has other answers", wrong);
                nextRule(main, rule);
                wrong.performClick();
                // isTrue false means the wrong answer was refused and the game ends. Otherwise the
                // decoy counted as right, and the next question of the same rule comes up.
                if (!fragment.isTrue) break;
                fragment = question(main, ++n);
            }
            // Every question before n was answered right. For example, if the first wrong click is
            // refused at question 3, then n is 3 and 2 answers were right.
            assertEquals(n - 1, resultIntent(main).getIntExtra("NUMBER_CORRECT_ANSWER", -1));
        }
    }

    @Test
    public void aWrongAnswerSavesPicturesAndAReviewThenShowsTheResult() throws Exception {
        // Opened first, so the clean-up at the next question does not wait on the database
        // opening.
        ReviewResultItemDao dao = openedReviewDao();
        MainActivity main = startGame();
        BaseFragment fragment = question(main, 1);
        fragment.getCorrectAnswerView().performClick();
        fragment = question(main, 2);
        Thread.sleep(300); // the new question's clean-up runs first
        wrongAnswer(fragment).performClick();
        assertFalse(fragment.isTrue);
        assertEquals(1, resultIntent(main).getIntExtra("NUMBER_CORRECT_ANSWER", -1));
        // the answer stops the countdown: its running out later, as while an ad is shown, opens no second result
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertNull(shadowOf(main).getNextStartedActivity());

        // The review row is read back at position 0.
        ReviewResultItem item = onDatabaseThread(() -> dao.getReviewResultItemByPositionQuestion(0));
        assertEquals(fragment.getClass().getSimpleName(), item.ruleName);
        assertFalse(item.isTrue);
        // Both pictures are expected under files/images, in the question_images and answer_images
        // folders, with the names the review row records.
        File images = new File(main.getFilesDir(), "images");
        assertTrue(new File(new File(images, "question_images"), item.questionFileName).isFile());
        assertTrue(new File(new File(images, "answer_images"), item.answerFileName).isFile());
    }

    @Test
    public void theTimerRunningOutShowsTheNumberOfRightAnswers() {
        MainActivity main = startGame();
        question(main, 1).getCorrectAnswerView().performClick();
        question(main, 2);
        // Six minutes covers the whole countdown, so the timer runs out before any answer is
        // given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals("done!", text(main, R.id.tvTimer));
        assertEquals(1, resultIntent(main).getIntExtra("NUMBER_CORRECT_ANSWER", -1));
    }

    @Test
    public void theTimePerQuestionShrinksAsTheScoreGrows() {
        MainActivity main = startGame();
        // 45 questions already answered right
        for (int i = 0; i < 44; i++) {
            // With the real first question, the list holds 45 fragments. The right answer below
            // then brings question 46 at score 45.
            main.mFragmentTests.add(new Rule1());
        }
        question(main, 1).getCorrectAnswerView().performClick();
        question(main, 46);
        assertEquals("45", text(main, R.id.tvScore));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // At score 45 the countdown starts at three minutes, so one second later it reads 02:59.
        assertTrue(text(main, R.id.tvTimer).startsWith("02:5"));
    }

    @Test
    public void theExitIconAndTheBackKeyAskBeforeLeaving() {
        MainActivity main = startGame();
        main.findViewById(R.id.ivExit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = exitDialog(main);
        // The negative button only closes the dialog, and the game keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The back key opens the same dialog, and its positive button finishes MainActivity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        exitDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    private static AlertDialog exitDialog(MainActivity main) {
        // Found by the empty tag, so MainActivity must show the dialog under tag "".
        DialogFragment dialogFragment = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialogFragment instanceof ConfirmToExitDialog);
        AlertDialog dialog = (AlertDialog) dialogFragment.getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theRuleChosenFitsTheScore() {
        MainActivity main = startGame();
        // question k is shown at score k - 1 and chosen at the score shown before it
        for (int k = 1; k <= 21; k++) {
            BaseFragment fragment = question(main, k);
            // Up to question 11, that is score 10 or less, only easy rules may appear. Later
            // questions may also be normal.
            if (k <= 11) {
                assertEquals(DIFFICULTY_LEVEL.EASY, fragment.mDifficultyLevel);
            } else {
                assertTrue(fragment.mDifficultyLevel == DIFFICULTY_LEVEL.EASY || fragment.mDifficultyLevel == DIFFICULTY_LEVEL.NORMAL);
            }
            fragment.getCorrectAnswerView().performClick();
        }
    }

    @Test
    public void theBannerShowsOnlyOnADenseTallScreen() {
        // Robolectric's default screen is not dense and tall enough, so the banner stays hidden.
        assertEquals(View.GONE, startGame().findViewById(R.id.startAppBanner1).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void theBannerShowsOnADenseTallScreenUnlessPurchased() {
        assertEquals(View.VISIBLE, startGame().findViewById(R.id.startAppBanner1).getVisibility());
        HomeActivity.isPurchased = true;
        // The flag is read when the next game's MainActivity is built, so the second game hides
        // the banner on the same tall screen.
        assertEquals(View.GONE, startGame().findViewById(R.id.startAppBanner1).getVisibility());
    }

    @Test
    public void eachNewQuestionClearsTheReviewAndThePictures() throws Exception {
        ReviewResultItemDao dao = openedReviewDao();
        MainActivity main = startGame();
        Thread.sleep(300); // the first question's clean-up runs first
        onDatabaseThread(() -> {
            dao.deleteAll();
            // A review row at position 0 and a question_0.png file are planted, and the next
            // question must remove both.
            dao.insert(new ReviewResultItem(0, "now", "Rule1", "question_0.png", "answer_0.png", false));
            return null;
        });
        ImageSaver saver = new ImageSaver(main);
        saver.setDirectoryName("question_images");
        File picture = new File(saver.getDirectory(), "question_0.png");
        saver.getDirectory().mkdirs();
        assertTrue(picture.createNewFile());

        question(main, 1).getCorrectAnswerView().performClick();
        question(main, 2);
        // Waits for the file to go first, then checks the database row is gone too.
        waitFor("the clean-up", () -> !picture.exists());
        assertNull(onDatabaseThread(() -> dao.getReviewResultItemByPositionQuestion(0)));
    }
}
