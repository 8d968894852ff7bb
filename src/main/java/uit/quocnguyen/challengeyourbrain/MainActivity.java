/*
 * Runs one timed quiz game in which questions are fragments picked at random from 63 numbered rule
 * types and shown one at a time in a container, each with its own countdown. A background thread
 * fills the rule list and makes the first pick. onGenerateQuestion filters each pick by difficulty
 * against the displayed score and by recently played picks, then posts the fragment swap and a new
 * timer to the UI thread. Each fragment reports its answer through a listener: a right answer
 * triggers the next pick, while a wrong one or an expired timer ends the game and opens
 * ResultActivity with a count of correct answers. The score is the number of fragments already
 * shown, kept in mFragmentTests, and it also sets how long each question lasts. Unless the
 * purchase flag is set, an ad is shown before the result screen and a banner may appear on some
 * screens.
 */
package uit.quocnguyen.challengeyourbrain;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import uit.quocnguyen.challengeyourbrain.activities.HomeActivity;
import uit.quocnguyen.challengeyourbrain.activities.ResultActivity;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.commons.ImageSaver;
import uit.quocnguyen.challengeyourbrain.commons.ViewUtils;
import uit.quocnguyen.challengeyourbrain.databases.ReviewResultDatabase;
import uit.quocnguyen.challengeyourbrain.dialogs.ConfirmToExitDialog;
import uit.quocnguyen.challengeyourbrain.fragments.BaseFragment;
import uit.quocnguyen.challengeyourbrain.fragments.Rule1;
import uit.quocnguyen.challengeyourbrain.fragments.Rule10;
import uit.quocnguyen.challengeyourbrain.fragments.Rule11;
import uit.quocnguyen.challengeyourbrain.fragments.Rule12;
import uit.quocnguyen.challengeyourbrain.fragments.Rule13;
import uit.quocnguyen.challengeyourbrain.fragments.Rule14;
import uit.quocnguyen.challengeyourbrain.fragments.Rule15;
import uit.quocnguyen.challengeyourbrain.fragments.Rule16;
import uit.quocnguyen.challengeyourbrain.fragments.Rule17;
import uit.quocnguyen.challengeyourbrain.fragments.Rule18;
import uit.quocnguyen.challengeyourbrain.fragments.Rule19;
import uit.quocnguyen.challengeyourbrain.fragments.Rule2;
import uit.quocnguyen.challengeyourbrain.fragments.Rule20;
import uit.quocnguyen.challengeyourbrain.fragments.Rule21;
import uit.quocnguyen.challengeyourbrain.fragments.Rule22;
import uit.quocnguyen.challengeyourbrain.fragments.Rule23;
import uit.quocnguyen.challengeyourbrain.fragments.Rule24;
import uit.quocnguyen.challengeyourbrain.fragments.Rule25;
import uit.quocnguyen.challengeyourbrain.fragments.Rule26;
import uit.quocnguyen.challengeyourbrain.fragments.Rule27;
import uit.quocnguyen.challengeyourbrain.fragments.Rule28;
import uit.quocnguyen.challengeyourbrain.fragments.Rule29;
import uit.quocnguyen.challengeyourbrain.fragments.Rule3;
import uit.quocnguyen.challengeyourbrain.fragments.Rule30;
import uit.quocnguyen.challengeyourbrain.fragments.Rule31;
import uit.quocnguyen.challengeyourbrain.fragments.Rule32;
import uit.quocnguyen.challengeyourbrain.fragments.Rule33;
import uit.quocnguyen.challengeyourbrain.fragments.Rule34;
import uit.quocnguyen.challengeyourbrain.fragments.Rule35;
import uit.quocnguyen.challengeyourbrain.fragments.Rule36;
import uit.quocnguyen.challengeyourbrain.fragments.Rule37;
import uit.quocnguyen.challengeyourbrain.fragments.Rule38;
import uit.quocnguyen.challengeyourbrain.fragments.Rule39;
import uit.quocnguyen.challengeyourbrain.fragments.Rule4;
import uit.quocnguyen.challengeyourbrain.fragments.Rule40;
import uit.quocnguyen.challengeyourbrain.fragments.Rule41;
import uit.quocnguyen.challengeyourbrain.fragments.Rule42;
import uit.quocnguyen.challengeyourbrain.fragments.Rule43;
import uit.quocnguyen.challengeyourbrain.fragments.Rule44;
import uit.quocnguyen.challengeyourbrain.fragments.Rule45;
import uit.quocnguyen.challengeyourbrain.fragments.Rule46;
import uit.quocnguyen.challengeyourbrain.fragments.Rule47;
import uit.quocnguyen.challengeyourbrain.fragments.Rule48;
import uit.quocnguyen.challengeyourbrain.fragments.Rule49;
import uit.quocnguyen.challengeyourbrain.fragments.Rule5;
import uit.quocnguyen.challengeyourbrain.fragments.Rule50;
import uit.quocnguyen.challengeyourbrain.fragments.Rule51;
import uit.quocnguyen.challengeyourbrain.fragments.Rule52;
import uit.quocnguyen.challengeyourbrain.fragments.Rule53;
import uit.quocnguyen.challengeyourbrain.fragments.Rule54;
import uit.quocnguyen.challengeyourbrain.fragments.Rule55;
import uit.quocnguyen.challengeyourbrain.fragments.Rule56;
import uit.quocnguyen.challengeyourbrain.fragments.Rule57;
import uit.quocnguyen.challengeyourbrain.fragments.Rule58;
import uit.quocnguyen.challengeyourbrain.fragments.Rule59;
import uit.quocnguyen.challengeyourbrain.fragments.Rule6;
import uit.quocnguyen.challengeyourbrain.fragments.Rule60;
import uit.quocnguyen.challengeyourbrain.fragments.Rule61;
import uit.quocnguyen.challengeyourbrain.fragments.Rule62;
import uit.quocnguyen.challengeyourbrain.fragments.Rule63;
import uit.quocnguyen.challengeyourbrain.fragments.Rule7;
import uit.quocnguyen.challengeyourbrain.fragments.Rule8;
import uit.quocnguyen.challengeyourbrain.fragments.Rule9;
import uit.quocnguyen.challengeyourbrain.interfaces.OnCheckResultTrueOrFalseListener;

/**
 * The activity is its own click listener so the exit icon can register it directly.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Countdown for the current question only; it is replaced on each new question and nulled by
     * cancelTimer.
     */
    CountDownTimer cTimer;
    private static final String FORMAT = "%02d:%02d";
    /**
     * Wall-clock time at creation, read only by the elapsed-time log after each question is shown.
     */
    long startTime;
    Banner mBanner;
    private Random mRandom;
    private ImageView ivExit;
    private TextView tvTimer, tvScore;
    private long mCurrentTime;
    private LinearLayout linRoot;

    /**
     * Returns the root layout found in onCreate; it is null before onCreate has run.
     */
    public LinearLayout getLinRoot() {
        return linRoot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main);

        try {
            mBanner = findViewById(R.id.startAppBanner1);
            if (!HomeActivity.isPurchased) {
                // Show the banner only on dense, tall screens
                float DensityVal = MainActivity.this.getResources().getDisplayMetrics().density;
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int width = metrics.widthPixels;
                // Height over width in pixels. For example, 1080x2340 gives about 2.17, which with
                // density 3.0 passes both checks, while 1080x1920 gives about 1.78 and hides the
                // banner.
                float aspectRatio = metrics.heightPixels / (float) width;
                if (DensityVal >= 2.5 && aspectRatio >= 1.8) {
                    mBanner.setVisibility(View.VISIBLE);
                } else {
                    mBanner.setVisibility(View.GONE);
                }
            } else {
                mBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while measuring hides the banner rather than leaving it in the layout's
            // default state.
            if (mBanner != null) {
                mBanner.setVisibility(View.GONE);
            }
        }
        myApplication = (MyApplication) getApplication();
        tvTimer = findViewById(R.id.tvTimer);
        ivExit = findViewById(R.id.ivExit);
        tvScore = findViewById(R.id.tvScore);
        linRoot = findViewById(R.id.linRoot);
        ivExit.setOnClickListener(this);
        startTime = System.currentTimeMillis();
        mRandom = new Random();
        // Filling the rule list and making the first pick run off the UI thread;
        // onGenerateQuestion posts its view work back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Fills rule numbers 63 down to 1, so the item at index i is rule 63 - i; the list
                // is not changed anywhere after this.
                for (int i = 63; i >= 1; i--) {
                    mRuleListTemp.add(i);
                }
                onGenerateQuestion();
            }
        }).start();
    }

    /**
     * Maps a rule number to a new fragment instance, and any number outside 1..63 falls back to
     * Rule1. The difficulty is read from the new instance, so each pick builds one even if it is
     * then discarded.
     */
    private BaseFragment newFragment(int rule) {
        switch (rule) {
            case 1:
                return new Rule1();
            case 2:
                return new Rule2();
            case 3:
                return new Rule3();
            case 4:
                return new Rule4();
            case 5:
                return new Rule5();
            case 6:
                return new Rule6();
            case 7:
                return new Rule7();
            case 8:
                return new Rule8();
            case 9:
                return new Rule9();
            case 10:
                return new Rule10();
            case 11:
                return new Rule11();
            case 12:
                return new Rule12();
            case 13:
                return new Rule13();
            case 14:
                return new Rule14();
            case 15:
                return new Rule15();
            case 16:
                return new Rule16();
            case 17:
                return new Rule17();
            case 18:
                return new Rule18();
            case 19:
                return new Rule19();
            case 20:
                return new Rule20();
            case 21:
                return new Rule21();
            case 22:
                return new Rule22();
            case 23:
                return new Rule23();
            case 24:
                return new Rule24();
            case 25:
                return new Rule25();
            case 26:
                return new Rule26();
            case 27:
                return new Rule27();
            case 28:
                return new Rule28();
            case 29:
                return new Rule29();
            case 30:
                return new Rule30();
            case 31:
                return new Rule31();
            case 32:
                return new Rule32();
            case 33:
                return new Rule33();
            case 34:
                return new Rule34();
            case 35:
                return new Rule35();
            case 36:
                return new Rule36();
            case 37:
                return new Rule37();
            case 38:
                return new Rule38();
            case 39:
                return new Rule39();
            case 40:
                return new Rule40();
            case 41:
                return new Rule41();
            case 42:
                return new Rule42();
            case 43:
                return new Rule43();
            case 44:
                return new Rule44();
            case 45:
                return new Rule45();
            case 46:
                return new Rule46();
            case 47:
                return new Rule47();
            case 48:
                return new Rule48();
            case 49:
                return new Rule49();
            case 50:
                return new Rule50();
            case 51:
                return new Rule51();
            case 52:
                return new Rule52();
            case 53:
                return new Rule53();
            case 54:
                return new Rule54();
            case 55:
                return new Rule55();
            case 56:
                return new Rule56();
            case 57:
                return new Rule57();
            case 58:
                return new Rule58();
            case 59:
                return new Rule59();
            case 60:
                return new Rule60();
            case 61:
                return new Rule61();
            case 62:
                return new Rule62();
            case 63:
                return new Rule63();
            default:
                return new Rule1();
        }
    }

    /**
     * Cancels and drops the current countdown; with no timer set it only clears the field. Nulling
     * the field lets onGenerateQuestion build a fresh timer.
     */
    private void cancelTimer() {
        if (cTimer != null) cTimer.cancel();
        cTimer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish cannot open the result screen after this activity is
        // gone.
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the exit icon registers this listener, in onCreate.
        if (view.getId() == R.id.ivExit) {
            // Passes the tvExit view, not the clicked icon, to ViewUtils before showing the
            // dialog.
            ViewUtils.onAddDelayTimeForClick(findViewById(R.id.tvExit));
            new ConfirmToExitDialog().show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Every question fragment shown in this game, in order. Its size before the next one is added
     * is the score, and the result counts are taken from it.
     */
    public List<Fragment> mFragmentTests = new ArrayList<>();

    /**
     * Picks and shows the next question. Each rejected pick, whether by difficulty or by repeat,
     * calls this method again from the start, so retries stack as recursive calls until a pick
     * passes.
     */
    private void onGenerateQuestion() {
        // Index into mRuleListTemp, 0..62; index 0 holds rule 63.
        int mCurrentPosition = mRandom.nextInt(mRuleListTemp.size());
        final BaseFragment mFragment = newFragment(mRuleListTemp.get(mCurrentPosition));
        try {
            // Pick again until the rule's difficulty suits the current score
            if (ExceptionCount <= 5) {
                // The score is read back from the text view, which shows the number of questions
                // already shown. For example, a score of 15 accepts EASY or NORMAL and re-picks on
                // anything else; at 30 or more, every level is accepted.
                int score = Integer.valueOf(tvScore.getText().toString().trim());
                if (score < 10) {
                    if (mFragment.mDifficultyLevel != DIFFICULTY_LEVEL.EASY) {
                        onGenerateQuestion();
                        return;
                    }
                } else if (score < 20) {
                    if (mFragment.mDifficultyLevel != DIFFICULTY_LEVEL.EASY &&
                            mFragment.mDifficultyLevel != DIFFICULTY_LEVEL.NORMAL) {
                        onGenerateQuestion();
                        return;
                    }
                } else if (score < 30) {
                    if (mFragment.mDifficultyLevel != DIFFICULTY_LEVEL.EASY &&
                            mFragment.mDifficultyLevel != DIFFICULTY_LEVEL.NORMAL &&
                            mFragment.mDifficultyLevel != DIFFICULTY_LEVEL.HARD) {
                        onGenerateQuestion();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionCount++;
        }
        // Picks are recorded by index. Once 48 are held, the list is emptied and this pick is
        // shown without being recorded, so earlier picks may come up again.
        if (mPlayedRule.size() > 47) {
            mPlayedRule.clear();
        } else if (mPlayedRule.contains(mCurrentPosition)) {
            onGenerateQuestion();
            return;
        } else {
            mPlayedRule.add(mCurrentPosition);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The score is set before the new fragment is added, so it counts earlier
                // questions only: 0 on the first question and 3 when the fourth is shown.
                tvScore.setText("" + mFragmentTests.size());
                mFragment.setOnCheckResultTrueOrFalseListener(new OnCheckResultTrueOrFalseListener() {
                    @Override
                    public void onSelected(boolean isTrue) {
                        // A right answer goes straight to the next pick, which also replaces this
                        // question's timer.
                        if (isTrue) {
                            onGenerateQuestion();
                        } else {
                            // The timer is stopped first so the countdown cannot also end the game
                            // while the ad or result screen opens.
                            cancelTimer();
                            if (!HomeActivity.isPurchased) {
                                try {
                                    // Both adHidden and adNotDisplayed open the result screen, so
                                    // the game ends whether or not the ad appears.
                                    startAppAd.showAd(new AdDisplayListener() {
                                        @Override
                                        public void adHidden(Ad ad) {
                                            Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                                            // The failed question is already in mFragmentTests, so
                                            // one is subtracted: a wrong answer on the fifth
                                            // question reports 4.
                                            intent.putExtra("NUMBER_CORRECT_ANSWER", mFragmentTests.size() - 1);
                                            // The game activity is finished so that going back
                                            // from the result screen does not return to it.
                                            finish();
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void adDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void adClicked(Ad ad) {

                                        }

                                        @Override
                                        public void adNotDisplayed(Ad ad) {
                                            Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                                            intent.putExtra("NUMBER_CORRECT_ANSWER", mFragmentTests.size() - 1);
                                            finish();
                                            startActivity(intent);
                                        }
                                    });
                                } catch (Exception e) {
                                }
                            } else {
                                // With the purchase flag set, no ad is shown and the result opens
                                // at once.
                                Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                                intent.putExtra("NUMBER_CORRECT_ANSWER", mFragmentTests.size() - 1);
                                finish();
                                startActivity(intent);
                            }
                        }
                    }
                });
                mFragmentTests.add(mFragment);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replaces whatever question is in the container. The transaction goes on the back
                // stack, but the back key does not pop it, since onBackPressed only shows the exit
                // dialog.
                fragmentTransaction.replace(R.id.flContainer, mFragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                // The previous question's countdown is cancelled so only one timer runs. This
                // leaves cTimer null, so the next block always builds a new one.
                if (cTimer != null) {
                    cTimer.cancel();
                    cTimer = null;
                }
                if (cTimer == null) {
                    // Time allowed per question shrinks as the score grows
                    long mMaxTime = 180000;
                    try {
                        // Score bands of 45 set the time. 0-44 gives 6 minutes, 45-89 keeps 3
                        // minutes, 90-134 gives 90 s, 135-179 gives 60 s, 180-224 gives 30 s,
                        // 225-269 gives 20 s, 270-314 gives 15 s, and 315 or more gives 10 s. A
                        // failed parse keeps 3 minutes.
                        int scoreLevel = Integer.valueOf(tvScore.getText().toString().trim()) / 45;
                        switch (scoreLevel) {
                            case 0:
                                mMaxTime = 360000;
                                break;
                            case 1:
                                break;
                            case 2:
                                mMaxTime = 90000;
                                break;
                            case 3:
                                mMaxTime = 60000;
                                break;
                            case 4:
                                mMaxTime = 30000;
                                break;
                            case 5:
                                mMaxTime = 20000;
                                break;
                            case 6:
                                mMaxTime = 15000;
                                break;
                            default:
                                mMaxTime = 10000;
                        }
                    } catch (Exception e) {
                    }
                    // Counts down from mMaxTime with a tick every 1000 ms.
                    cTimer = new CountDownTimer(mMaxTime, 1000) {
                        public void onTick(long millisUntilFinished) {
                            // Remaining milliseconds as of the latest tick.
                            mCurrentTime = millisUntilFinished;
                            // Shows minutes and seconds, each taken modulo 60. For example, 95000
                            // ms gives 1 minute and 95 - 60 = 35 seconds, shown as 01:35.
                            tvTimer.setText("" +
                                    String.format(FORMAT,
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                        }

                        public void onFinish() {
                            tvTimer.setText("done!");
                            // On timeout, the count comes from each fragment's isTrue flag rather
                            // than from the list size.
                            int NUMBER_CORRECT = 0;
                            for (int i = 0; i < mFragmentTests.size(); i++) {
                                if (((BaseFragment) mFragmentTests.get(i)).isTrue) {
                                    NUMBER_CORRECT++;
                                }
                            }
                            Intent intent = new Intent(MainActivity.this, ResultActivity.class);
                            intent.putExtra("NUMBER_CORRECT_ANSWER", NUMBER_CORRECT);
                            finish();
                            startActivity(intent);
                            // Clears the field after this timer has run out.
                            cancelTimer();
                        }
                    };
                }
                cTimer.start();
                // Each new question clears stored review results and saved images in the
                // background; exceptions are ignored and do not stop the game.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ReviewResultDatabase.getInstance(getApplicationContext()).getReviewResultItemDao().deleteAll();
                            new ImageSaver(getApplicationContext()).onDeleteAllImages();
                        } catch (Exception e) {
                        }
                    }
                }).start();
                // Logs the milliseconds since onCreate each time a question is shown.
                Log.d("appdev", MainActivity.this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
            }
        });
    }

    MyApplication myApplication;
    /**
     * Built with this activity when the object is constructed, and used only for the ad shown
     * after a wrong answer.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Rule numbers available to pick, filled once by onCreate's background thread.
     */
    List<Integer> mRuleListTemp = new ArrayList<>();
    private boolean isResumeSecondTime = false;
    int mCurrentPositionTest = 1;
    /**
     * Indices into mRuleListTemp already picked in the current window of up to 48.
     */
    List<Integer> mPlayedRule = new ArrayList<>();
    /**
     * Counts exceptions thrown during difficulty checks; past five, the difficulty filter is
     * skipped.
     */
    int ExceptionCount = 0;

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so the back key never pops question fragments and
        // only shows the exit dialog.
        new ConfirmToExitDialog().show(getSupportFragmentManager(), "");
    }
}
