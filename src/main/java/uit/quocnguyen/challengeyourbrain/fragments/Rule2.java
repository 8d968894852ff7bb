/*
 * Builds a six-number sequence puzzle: two random start values below 500 seed one of four
 * recurrence patterns, one randomly chosen entry is replaced by "?", and the base class's
 * show-question, generate-answer and show-answers methods are called in that order. The pattern,
 * the list and the hidden value live in inherited fields (mType, sequences, mMissingNumber,
 * mMissingNumberPosition), so they are filled before those calls.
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

public class Rule2 extends BaseRule12345 {


    private int mStartValue1;
    private int mStartValue2;
    /**
     * Pattern codes for mType; nextInt(4) yields only 0 to 3, and DECREASE_INCREASE is reached
     * through the final else branch rather than an explicit test.
     */
    private static final int INCREASE = 0;
    private static final int AVERAGE = 1;
    private static final int INCREASE_DECREASE = 2;
    private static final int DECREASE_INCREASE = 3;


    public Rule2() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the rule 1 layout, since both rules show a number sequence with answer choices.
        return inflater.inflate(R.layout.fragment_rule1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mType = mRandom.nextInt(4);
        mStartValue1 = mRandom.nextInt(500);
        mStartValue2 = mRandom.nextInt(500);
        // This index must stay below the six entries built here, so SEQUENCE_NUMBER cannot exceed
        // 6 without an out-of-range get at the end.
        mMissingNumberPosition = mRandom.nextInt(SEQUENCE_NUMBER);

        sequences.add(mStartValue1 + "");
        sequences.add(mStartValue2 + "");
        // Each term is the sum of the two before it; starting 3, 5 gives 3, 5, 8, 13, 21, 34, and
        // with both starts below 500 the largest term stays under 4000.
        if (mType == INCREASE) {
            sequences.add((mStartValue1 + mStartValue2) + "");
            /**
             * 2 số trước + lại tạo nên số sau
             * */
            sequences.add((Integer.valueOf(sequences.get(sequences.size() - 2)) + Integer.valueOf(sequences.get(sequences.size() - 1)) + ""));
            sequences.add((Integer.valueOf(sequences.get(sequences.size() - 2)) + Integer.valueOf(sequences.get(sequences.size() - 1)) + ""));
            sequences.add((Integer.valueOf(sequences.get(sequences.size() - 2)) + Integer.valueOf(sequences.get(sequences.size() - 1)) + ""));

        } else if (mType == AVERAGE) {
            // Each term is twice the last minus the one before, so the sequence is arithmetic with
            // step mStartValue2 - mStartValue1; 3, 5 gives 3, 5, 7, 9, 11, 13, and the step can be
            // negative.
            sequences.add((-mStartValue1 + mStartValue2 * 2) + "");
            sequences.add((-Integer.valueOf(sequences.get(sequences.size() - 2)) + Integer.valueOf(sequences.get(sequences.size() - 1)) * 2) + "");
            sequences.add((-Integer.valueOf(sequences.get(sequences.size() - 2)) + Integer.valueOf(sequences.get(sequences.size() - 1)) * 2) + "");
            sequences.add((-Integer.valueOf(sequences.get(sequences.size() - 2)) + Integer.valueOf(sequences.get(sequences.size() - 1)) * 2) + "");
        } else if (mType == INCREASE_DECREASE) {
            // Alternates sum and difference (earlier minus later); 3, 5 gives 3, 5, 8, -3, 5, -8,
            // so negative entries are expected.
            sequences.add((mStartValue1 + mStartValue2) + "");
            sequences.add((Integer.valueOf(sequences.get(sequences.size() - 2)) - Integer.valueOf(sequences.get(sequences.size() - 1)) + ""));
            sequences.add((Integer.valueOf(sequences.get(sequences.size() - 2)) + Integer.valueOf(sequences.get(sequences.size() - 1)) + ""));
            sequences.add((Integer.valueOf(sequences.get(sequences.size() - 2)) - Integer.valueOf(sequences.get(sequences.size() - 1)) + ""));
        } else {
            // Starts with a difference, then alternates sum and difference; 3, 5 gives 3, 5, -2,
            // 3, -5, -2.
            sequences.add((mStartValue1 - mStartValue2) + "");
            sequences.add((Integer.valueOf(sequences.get(sequences.size() - 2)) + Integer.valueOf(sequences.get(sequences.size() - 1)) + ""));
            sequences.add((Integer.valueOf(sequences.get(sequences.size() - 2)) - Integer.valueOf(sequences.get(sequences.size() - 1)) + ""));
            sequences.add((Integer.valueOf(sequences.get(sequences.size() - 2)) + Integer.valueOf(sequences.get(sequences.size() - 1)) + ""));
        }
        // The hidden value is read back before it is overwritten with "?", because the list holds
        // only strings afterwards.
        mMissingNumber = Integer.valueOf(sequences.get(mMissingNumberPosition));
        sequences.set(mMissingNumberPosition, "?");
        onShowTheQuestion(sequences.toString());
        onGenerateAnswer();
        onShowAnswers();
        // Logs the milliseconds elapsed since the inherited startTime, tagged with the class name.
        Log.d("nvquoc", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }
}
