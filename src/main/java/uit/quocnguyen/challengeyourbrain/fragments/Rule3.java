/*
 * Generates a multiplicative number sequence, replaces one randomly chosen term with "?" and
 * records that term's value as the answer. Showing the question and generating and showing the
 * answers are left to methods inherited from BaseRule12345.
 */
package uit.quocnguyen.challengeyourbrain.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;

/**
 * Rule 3: each term is start * (start + i), or start * (start - i) when decreasing.
 */
public class Rule3 extends BaseRule12345 {
    /**
     * The two values mType can take, since it is drawn with nextInt(2).
     */
    private static final int INCREASE = 0;
    private static final int DECREASE = 1;
    /**
     * The fixed first factor shared by every term.
     */
    private int mStartValue;

    public Rule3() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the Rule 1 layout.
        return inflater.inflate(R.layout.fragment_rule1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mType = mRandom.nextInt(2);
        if (mType == INCREASE) {
            mStartValue = mRandom.nextInt(10) + 1;
        } else {
            // Adding SEQUENCE_NUMBER keeps the second factor at least 2 for every index: the
            // smallest start, 1 + SEQUENCE_NUMBER, minus the last index, SEQUENCE_NUMBER - 1,
            // leaves 2, so decreasing terms stay positive.
            mStartValue = mRandom.nextInt(10) + 1 + SEQUENCE_NUMBER;
        }
        mMissingNumberPosition = mRandom.nextInt(SEQUENCE_NUMBER);
        for (int i = 0; i < SEQUENCE_NUMBER; i ++) {
            if (i == mMissingNumberPosition) {
                if (mType == INCREASE) {
                    // The value hidden behind "?", e.g. start 3 at index 2 gives 3 * 5 = 15.
                    mMissingNumber = mStartValue * (mStartValue+i);
                } else {
                    mMissingNumber = mStartValue * (mStartValue-i);
                }

                sequences.add("?");
            } else {
                if (mType == INCREASE) {
                    sequences.add("" + mStartValue * (mStartValue+i));
                } else {
                    sequences.add("" + mStartValue * (mStartValue-i));
                }
            }
        }

        onShowTheQuestion(sequences.toString());

        // Called only after mMissingNumber is set, so answer generation sees this question's
        // answer.
        onGenerateAnswer();
        onShowAnswers();
        Log.d("nvquoc", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }
}
