/*
 * Builds a hard "missing row" puzzle: two random rows of six bits, then four more rows, each
 * computed bit by bit from the two rows above it by one of two rules picked at random. One row is
 * replaced by "?" and the puzzle is shown as text. Four answer strings are offered: random rows
 * that never equal the hidden row, with one slot overwritten by the hidden row. A click sets the
 * inherited isTrue flag by comparing button text with mMissingAnswer before passing the click to
 * the base class. getCorrectAnswerView finds the button holding that answer.
 */
package uit.quocnguyen.challengeyourbrain.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;

public class Rule4 extends BaseRule12345 {
    /**
     * mType is compared against these two values: OR selects the rule where a bit is 1 when the
     * two bits above differ, AND the rule where it is 1 when they match.
     */
    private static final int OR = 0;
    private static final int AND = 1;
    private Random mRandom;
    /**
     * Six rows of six bits: rows 1 and 2 are random, rows 3 to 6 are derived.
     */
    private ArrayList<Integer> mSequences1, mSequences2, mSequences3, mSequences4, mSequences5, mSequences6;
    /**
     * Hidden row in display form, such as "[1 0 1 1 0 0]"; answer building, onClick and
     * getCorrectAnswerView all compare against it.
     */
    private String mMissingAnswer;

    public Rule4() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRandom = new Random();
        mSequences1 = new ArrayList<>();
        mSequences2 = new ArrayList<>();
        mSequences3 = new ArrayList<>();
        mSequences4 = new ArrayList<>();
        mSequences5 = new ArrayList<>();
        mSequences6 = new ArrayList<>();

        // mType is 0 or 1 and picks the rule; mMissingNumberPosition is the index of the row that
        // will be hidden.
        mType = mRandom.nextInt(2);
        mMissingNumberPosition = mRandom.nextInt(SEQUENCE_NUMBER);
        for (int i = 0; i < 6; i++) {
            int number = mRandom.nextInt(2);
            mSequences1.add(number);
        }

        for (int i = 0; i < 6; i++) {
            int number = mRandom.nextInt(2);
            mSequences2.add(number);
        }

        // Each following row is built bit by bit from the two rows above it
        if (mType == OR) {
            // A bit is 1 exactly when the two bits above differ: rows 1 0 1 1 0 0 and 0 0 1 0 1 0
            // give 1 0 0 1 1 0. The values 0 and 1 autobox to cached Integer instances, so ==
            // compares them by value.
            for (int i = 0; i < 6; i++) {
                if (mSequences1.get(i) == mSequences2.get(i)) {
                    mSequences3.add(0);
                } else {
                    mSequences3.add(1);
                }
            }

            // Row 4 reads rows 2 and 3, so row 3 must be complete first; rows 5 and 6 follow the
            // same order.
            for (int i = 0; i < 6; i++) {
                if (mSequences2.get(i) == mSequences3.get(i)) {
                    mSequences4.add(0);
                } else {
                    mSequences4.add(1);
                }
            }

            for (int i = 0; i < 6; i++) {
                if (mSequences3.get(i) == mSequences4.get(i)) {
                    mSequences5.add(0);
                } else {
                    mSequences5.add(1);
                }
            }

            for (int i = 0; i < 6; i++) {
                if (mSequences4.get(i) == mSequences5.get(i)) {
                    mSequences6.add(0);
                } else {
                    mSequences6.add(1);
                }
            }
        } else {
            // This rule inverts the other: a bit is 1 when the bits above match, so the same two
            // rows give 0 1 1 0 0 1.
            for (int i = 0; i < 6; i++) {
                if (mSequences1.get(i) == mSequences2.get(i)) {
                    mSequences3.add(1);
                } else {
                    mSequences3.add(0);
                }
            }

            for (int i = 0; i < 6; i++) {
                if (mSequences2.get(i) == mSequences3.get(i)) {
                    mSequences4.add(1);
                } else {
                    mSequences4.add(0);
                }
            }

            for (int i = 0; i < 6; i++) {
                if (mSequences3.get(i) == mSequences4.get(i)) {
                    mSequences5.add(1);
                } else {
                    mSequences5.add(0);
                }
            }

            for (int i = 0; i < 6; i++) {
                if (mSequences4.get(i) == mSequences5.get(i)) {
                    mSequences6.add(1);
                } else {
                    mSequences6.add(0);
                }
            }
        }

        // ArrayList.toString gives "[1, 0, 1, 1, 0, 0]"; removing the commas leaves "[1 0 1 1 0
        // 0]", the form every answer comparison uses.
        sequences.add(mSequences1.toString().replaceAll(",", ""));
        sequences.add(mSequences2.toString().replaceAll(",", ""));
        sequences.add(mSequences3.toString().replaceAll(",", ""));
        sequences.add(mSequences4.toString().replaceAll(",", ""));
        sequences.add(mSequences5.toString().replaceAll(",", ""));
        sequences.add(mSequences6.toString().replaceAll(",", ""));

        // The row is saved as the answer before its slot is overwritten with "?".
        mMissingAnswer = sequences.get(mMissingNumberPosition).trim();
        sequences.set(mMissingNumberPosition, "?");


        // The question is every row, including the "?", each followed by a newline.
        String question = "";
        for (int i = 0; i < sequences.size(); i++) {
            question += sequences.get(i) + "\n";
        }

        onShowTheQuestion(question);

        // Distractors are random rows in the same format, and any that equals the answer is
        // dropped. They may repeat each other.
        while (mAnswers.size() < 4) {
            List<Integer> tmp = new ArrayList<>();

            for (int i = 0; i < 6; i++) {
                int number = mRandom.nextInt(2);
                tmp.add(number);
            }

            String strAnswer = tmp.toString().replaceAll(",", "");

            if (!mMissingAnswer.equalsIgnoreCase(strAnswer)) {
                mAnswers.add(strAnswer);
            }
        }

        // One of the first four slots, chosen at random, is replaced with the real answer.
        mAnswers.set(mRandom.nextInt(4), mMissingAnswer);
        onShowAnswers();
        // Logs the milliseconds elapsed since the inherited startTime.
        Log.d("appdebug", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View v) {
        // The text is compared ignoring case, and isTrue is set before the click is passed to the
        // base class.
        if (((Button) v).getText().toString().equalsIgnoreCase(mMissingAnswer.trim())) {
            isTrue = true;
        }else{
            isTrue = false;
        }
        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Checks buttons A to D in order and returns the first whose text is the answer, or null
        // if none match.
        if (((Button) linAnswers.findViewById(R.id.btnA)).getText().toString().equalsIgnoreCase(mMissingAnswer.trim())) {
            return linAnswers.findViewById(R.id.btnA);
        } else if (((Button) linAnswers.findViewById(R.id.btnB)).getText().toString().equalsIgnoreCase(mMissingAnswer.trim())) {
            return linAnswers.findViewById(R.id.btnB);
        }else if (((Button) linAnswers.findViewById(R.id.btnC)).getText().toString().equalsIgnoreCase(mMissingAnswer.trim())) {
            return linAnswers.findViewById(R.id.btnC);
        }else if (((Button) linAnswers.findViewById(R.id.btnD)).getText().toString().equalsIgnoreCase(mMissingAnswer.trim())) {
            return linAnswers.findViewById(R.id.btnD);
        }
        return null;
    }
}
