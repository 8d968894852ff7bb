/*
 * Builds an arithmetic-sequence question of six terms that rise or fall by a fixed step, hides one
 * random term, and passes the text, the answer choices and the correct value to the BaseRule12345
 * helpers.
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

public class Rule1 extends BaseRule12345 {
    private static final int INCREASE = 0;
    private static final int DECREASE = 1;
    private int mStartValue, mFactorX;

    public Rule1() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rule1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The step is 1 to 100, and mType picks INCREASE (0) or DECREASE (1).
        mFactorX = mRandom.nextInt(100) + 1;
        mType = mRandom.nextInt(2);

        if (mType == INCREASE) {
            mStartValue = mRandom.nextInt(1000);
        } else {
            // A falling sequence starts at least six steps above zero, so its last term, start
            // minus 5 times the step, stays at least one step above zero.
            mStartValue = mRandom.nextInt(1000) + mFactorX * SEQUENCE_NUMBER;
        }

        mMissingNumberPosition = mRandom.nextInt(SEQUENCE_NUMBER);

        // Example: step 20, DECREASE, start 500 and hidden position 2 give "[500, 480, ?, 440,
        // 420, 400]" through ArrayList.toString, with 460 as the missing number.
        for (int i = 0; i < SEQUENCE_NUMBER; i++) {
            if (i == mMissingNumberPosition) {
                if (mType == INCREASE) {
                    mMissingNumber = mStartValue + mFactorX * i;
                } else {
                    mMissingNumber = mStartValue - mFactorX * i;
                }
                sequences.add("?");
            } else {
                if (mType == INCREASE) {
                    sequences.add("" + (mStartValue + mFactorX * i));
                } else {
                    sequences.add("" + (mStartValue - mFactorX * i));
                }
            }

        }

        onShowTheQuestion(sequences.toString());

        // Runs after the loop because it builds the distractors around mMissingNumber.
        onGenerateAnswer();

        onShowAnswers();

        Log.d("nvquoc",getClass().getSimpleName()+":"+ (System.currentTimeMillis()-startTime));
    }


}
