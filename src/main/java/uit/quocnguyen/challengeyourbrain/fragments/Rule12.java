/*
 * Sets up an easy puzzle: a polygon drawn with a random number of rows from 3 to 6, plus four
 * shuffled multiple-choice answers made of three numbers and "Other". The row count chooses both
 * the candidate set and mMissingNumber, which is always six times the row count. The shuffled
 * candidates go into the inherited mAnswers list, and then onShowAnswers is called.
 */
package uit.quocnguyen.challengeyourbrain.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule12PolygolView;

public class Rule12 extends BaseRule12345 {
    private Rule12PolygolView mRule12PolygolView;
    public Rule12() {
        // Sets the inherited difficulty field when the fragment is constructed.
        mDifficultyLevel= DIFFICULTY_LEVEL.EASY;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> rule12_candidates = new ArrayList<>();
        mRule12PolygolView= view.findViewById(R.id.rule12_polygol);
        // nextInt(4) gives 0–3, so number_subnum is 3, 4, 5 or 6 and the final else covers only 6.
        int number_subnum = mRandom.nextInt(4) + 3;
        if (number_subnum == 3) {
            rule12_candidates.add("12");
            rule12_candidates.add("14");
            rule12_candidates.add("18");
            rule12_candidates.add("Other");
            // The correct value is six times the row count here and in each branch below: 3×6=18,
            // 4×6=24, 5×6=30 and 6×6=36.
            mMissingNumber = 18;
        } else if (number_subnum == 4) {
            rule12_candidates.add("16");
            rule12_candidates.add("20");
            rule12_candidates.add("24");
            rule12_candidates.add("Other");
            mMissingNumber = 24;
        } else if (number_subnum == 5) {
            rule12_candidates.add("20");
            rule12_candidates.add("25");
            rule12_candidates.add("30");
            rule12_candidates.add("Other");
            mMissingNumber = 30;
        } else {
            rule12_candidates.add("24");
            rule12_candidates.add("30");
            rule12_candidates.add("36");
            rule12_candidates.add("Other");
            mMissingNumber = 36;
        }
        // Passes the same row count to the view, so the drawing matches the branch chosen above.
        mRule12PolygolView.setmNumberRows(number_subnum);
        int temp;
        // shuffle the candidates into the answers
        while (rule12_candidates.size() > 0) {
            // Draws a random remaining candidate and removes it, so all four candidates end up in
            // mAnswers exactly once in random order.
            temp = mRandom.nextInt(rule12_candidates.size());
            mAnswers.add(rule12_candidates.get(temp));
            rule12_candidates.remove(temp);
        }
        // Called only after mAnswers holds all four shuffled candidates.
        onShowAnswers();
        // Logs the milliseconds since the inherited startTime under the tag "perf".
        Log.d("perf",getClass().getSimpleName()+":"+ (System.currentTimeMillis() - startTime));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule12, container, false);
    }


}
