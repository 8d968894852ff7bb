/*
 * Base for quiz question screens. When the view is created, it prepares a random source, two image
 * savers and a start timestamp, and it turns a tap on an answer view into result callbacks.
 * Subclasses set isTrue before delegating to onClick here, and they supply the correct answer view
 * through getCorrectAnswerView. A correct tap is reported at once. A wrong tap first saves images
 * of the window and of the correct answer view, then tries to store a review record on a
 * background thread, and only then reports false on the UI thread. Any exception on the way falls
 * back to reporting the current isTrue.
 */
package uit.quocnguyen.challengeyourbrain.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Random;

import uit.quocnguyen.challengeyourbrain.MainActivity;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.commons.ImageSaver;
import uit.quocnguyen.challengeyourbrain.commons.ImageUtils;
import uit.quocnguyen.challengeyourbrain.commons.TimeUtils;
import uit.quocnguyen.challengeyourbrain.databases.ReviewResultDatabase;
import uit.quocnguyen.challengeyourbrain.databases.ReviewResultItem;
import uit.quocnguyen.challengeyourbrain.interfaces.OnCheckResultTrueOrFalseListener;
import uit.quocnguyen.challengeyourbrain.interfaces.OnCheckSelectedAnswerListener;
import uit.quocnguyen.challengeyourbrain.interfaces.OnGetCorrectAnswerViewListener;
import uit.quocnguyen.challengeyourbrain.interfaces.OnSaveAnswerListener;
import uit.quocnguyen.challengeyourbrain.interfaces.OnSaveQuestionListener;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, OnGetCorrectAnswerViewListener {
    /**
     * Set at the end of onViewCreated; subclasses log the milliseconds elapsed since then once
     * their question is built.
     */
    protected long startTime;
    protected Random mRandom;
    /**
     * Mirrors whether the tapped view was selected at tap time, and is passed to
     * OnCheckSelectedAnswerListener.
     */
    public boolean isSelectedTheAnswer = false;
    /**
     * Outcome of the current tap; subclasses must assign it before calling super.onClick, which
     * reads it to choose between the correct path and the wrong path.
     */
    public boolean isTrue;
    /**
     * Question variant chosen by subclasses; stays 0 unless a subclass assigns it.
     */
    protected int mType = 0;
    private OnCheckResultTrueOrFalseListener onCheckResultTrueOrFalseListener;
    private OnCheckSelectedAnswerListener onCheckSelectedAnswerListener;

    public void setOnCheckResultTrueOrFalseListener(OnCheckResultTrueOrFalseListener listener){
        this.onCheckResultTrueOrFalseListener = listener;
    }

    public void setOnCheckSelectedAnswerListener(OnCheckSelectedAnswerListener listener){
        this.onCheckSelectedAnswerListener = listener;
    }

    protected ImageSaver mQuestionImageSaver, mAnswerImageSaver;
    /**
     * Filled by the save callbacks with the names returned for the question and answer images;
     * both must be non-null for a review record to be built.
     */
    public String questionFileName, answerFileName;
    /**
     * Defaults to EASY; subclass constructors override it.
     */
    public DIFFICULTY_LEVEL mDifficultyLevel = DIFFICULTY_LEVEL.EASY;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses call super.onViewCreated first, because mRandom and both savers are created
        // here and are needed when the subclass builds its question.
        mRandom = new Random();
        mQuestionImageSaver = new ImageSaver(getActivity());
        mQuestionImageSaver.setDirectoryName("question_images");

        mAnswerImageSaver = new ImageSaver(getActivity());
        mAnswerImageSaver.setDirectoryName("answer_images");
        startTime = System.currentTimeMillis();
    }


    @Override
    public void onClick(View v) {
        try {
            // BaseRule12345 and Rule10 mark the tapped view selected before delegating, so for
            // them this flag is set true.
            if (v.isSelected()) isSelectedTheAnswer = true;
            else isSelectedTheAnswer = false;
            if (onCheckSelectedAnswerListener != null) {
                onCheckSelectedAnswerListener.onSelected(isSelectedTheAnswer);
            }
            // The cast and the view lookups can throw; the outer catch then reports isTrue
            // directly and skips all image saving.
            MainActivity mainActivity = (MainActivity) getActivity();
            View viewAnswer = getCorrectAnswerView();
            View viewQuestion = mainActivity.getLinRoot();
            // Climbing to the root view makes the question image cover the whole window hierarchy,
            // not only the layout returned by getLinRoot.
            viewQuestion = viewQuestion.getRootView();
            // Null views are only logged; the flow continues with them unchanged.
            if (viewAnswer == null || viewQuestion == null) {
                Log.d("aaaaa", "null:" + getClass().getSimpleName());
            }
            if (isTrue) {
                if (onCheckResultTrueOrFalseListener != null) {
                    onCheckResultTrueOrFalseListener.onSelected(true);
                }
            } else {
                // A wrong answer saves screenshots of the question and the correct answer for later review
                ImageUtils.saveQuestion(mainActivity.mFragmentTests.size()-1,viewQuestion, mQuestionImageSaver, new OnSaveQuestionListener() {
                    @Override
                    public void onSavedQuestion(String fileNameQuestion) {
                        // The answer save starts only inside the question callback, so
                        // questionFileName is set before answerFileName, and both are set before
                        // the record is written.
                        questionFileName = fileNameQuestion;
                        ImageUtils.saveAnswer(mainActivity.mFragmentTests.size()-1,viewAnswer, mAnswerImageSaver, new OnSaveAnswerListener() {
                            @Override
                            public void onSavedAnswer(String fileNameAnswer) {
                                answerFileName = fileNameAnswer;
                                // Database work runs off the UI thread; the false result is posted
                                // back through runOnUiThread after the insert attempt.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ReviewResultItem reviewResultItem = null;
                                        try {
                                            // deleteAll runs before the insert on the same thread,
                                            // so the delete always precedes it; its exceptions are
                                            // ignored.
                                            ReviewResultDatabase.getInstance(getActivity()).getReviewResultItemDao().deleteAll();
                                        } catch (Exception ignore) {}
                                            // If either file name is null, reviewResultItem stays
                                            // null and only a log line is written; the insert
                                            // below is still attempted, and any exception from it
                                            // is swallowed.
                                            if (questionFileName != null && answerFileName != null) {
                                                // The record uses id 0, the current date from
                                                // TimeUtils, the concrete fragment class name, both
                                                // image names and isTrue, which is false on this
                                                // path.
                                                reviewResultItem = new ReviewResultItem(0, TimeUtils.getDate(System.currentTimeMillis()), BaseFragment.this.getClass().getSimpleName(),  questionFileName, answerFileName, isTrue);
                                            }
                                            else {
                                                Log.d("aaaaa", "File Error:" + BaseFragment.this.getClass().getSimpleName());
                                            }
                                        try {
                                            ReviewResultDatabase.getInstance(getActivity()).getReviewResultItemDao().insert(reviewResultItem);
                                        } catch (Exception ignore) {
                                        }
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (onCheckResultTrueOrFalseListener != null) {
                                                    onCheckResultTrueOrFalseListener.onSelected(false);
                                                }
                                            }
                                        });
                                    }
                                }).start();
                            }
                        });
                    }
                });
            }
        } catch (Exception ignore) {
            // Fallback: whatever failed above, the caller still receives a result based on isTrue.
            if (onCheckResultTrueOrFalseListener != null) {
                onCheckResultTrueOrFalseListener.onSelected(isTrue);
            }
        }

    }

    /**
     * Looks up a review item by question position, returning null when the lookup throws.
     */
    private ReviewResultItem getReviewResultItem(int position) {
        ReviewResultItem reviewResultItem = null;
        try {
            reviewResultItem = ReviewResultDatabase.getInstance(getActivity()).getReviewResultItemDao().getReviewResultItemByPositionQuestion(position);
        }catch (Exception ignore){

        }
        return reviewResultItem;
    }

}
