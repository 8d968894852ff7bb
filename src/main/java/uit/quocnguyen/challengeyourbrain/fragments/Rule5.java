/*
 * Builds a number-sequence question where each term after the first two is the product of the two
 * before it. It hides one term behind "?" and hands the text to the inherited question and answer
 * routines.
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

public class Rule5 extends BaseRule12345 {
    private int mStartValue1;
    private int mStartValue2;


    public Rule5() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Seeds run 1 to 9. For example, 2 and 3 give 2, 3, 6, 18, 108, 1944, and the largest
        // case, 9 and 9, ends at 43046721, which still fits in an int.
        mStartValue1 = mRandom.nextInt(9) + 1;
        mStartValue2 = mRandom.nextInt(9) + 1;

        // The position must index one of the terms, so SEQUENCE_NUMBER can't exceed the list's
        // size.
        mMissingNumberPosition = mRandom.nextInt(SEQUENCE_NUMBER);
        sequences.add(mStartValue1 + "");
        sequences.add(mStartValue2 + "");
        sequences.add(mStartValue1 * mStartValue2 + "");
        sequences.add(Integer.valueOf(sequences.get(sequences.size() - 2)) * Integer.valueOf(sequences.get(sequences.size() - 1)) + "");
        sequences.add(Integer.valueOf(sequences.get(sequences.size() - 2)) * Integer.valueOf(sequences.get(sequences.size() - 1)) + "");
        sequences.add(Integer.valueOf(sequences.get(sequences.size() - 2)) * Integer.valueOf(sequences.get(sequences.size() - 1)) + "");
        // The value is read before its slot becomes "?"; in the other order the parse would throw
        // NumberFormatException.
        mMissingNumber = Integer.valueOf(sequences.get(mMissingNumberPosition));
        sequences.set(mMissingNumberPosition, "?");
        onShowTheQuestion(sequences.toString());
        // Answers are generated after mMissingNumber is set and before they are shown.
        onGenerateAnswer();
        onShowAnswers();
        Log.d("brainlog", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }
}
