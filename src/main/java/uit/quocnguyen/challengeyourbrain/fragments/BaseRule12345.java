/*
 * Shared logic for number-sequence questions with four answer buttons. A subclass fills sequences
 * and mMissingNumber, then calls onShowTheQuestion, onGenerateAnswer and onShowAnswers in that
 * order. A tap deselects every button, selects the tapped one, and compares its text with
 * mMissingNumber to set isTrue before handing over to BaseFragment.onClick. getCorrectAnswerView
 * finds the button whose label matches the missing number.
 */
package uit.quocnguyen.challengeyourbrain.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;

public class BaseRule12345 extends BaseFragment {
    /**
     * Number of terms shown in each sequence, including the hidden one.
     */
    protected static final int SEQUENCE_NUMBER = 6;
    protected TextView tvQuestion, tvInput;
    protected LinearLayout linAnswers;
    protected List<String> mAnswers;
    protected ArrayList<String> sequences;
    /**
     * -10000 marks that no missing number has been chosen yet; while it holds, onCheckResult
     * leaves isTrue unchanged.
     */
    protected int mMissingNumber = -10000;
    protected int mMissingNumberPosition;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAnswers = new ArrayList<>();
        sequences = new ArrayList<>();
        tvQuestion = view.findViewById(R.id.tvQuestion);
        tvInput = view.findViewById(R.id.tvInput);
        linAnswers = view.findViewById(R.id.linAnswers);
        // All four buttons route to onClick below; the same IDs are looked up again wherever the
        // buttons are needed.
        Button btnA = linAnswers.findViewById(R.id.btnA);
        Button btnB = linAnswers.findViewById(R.id.btnB);
        Button btnC = linAnswers.findViewById(R.id.btnC);
        Button btnD = linAnswers.findViewById(R.id.btnD);
        btnA.setOnClickListener(this);
        btnB.setOnClickListener(this);
        btnC.setOnClickListener(this);
        btnD.setOnClickListener(this);
    }

    protected void onShowTheQuestion(String question) {
        tvQuestion.setText(getActivity().getResources().getString(R.string.which_number_logically_follows));
        SpannableString spannableString = new SpannableString(question);
        // The question must contain "?", or indexOf gives -1 and the span range is invalid; only
        // that one character gets the red colour and the larger size.
        int index = question.indexOf("?");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.red_color));
        spannableString.setSpan(foregroundColorSpan, index, index + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan((int) getContext().getResources().getDimension(R.dimen.text_size_30));
        spannableString.setSpan(absoluteSizeSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInput.setText(spannableString);
    }

    protected void onGenerateAnswer() {
        // Collects four distinct wrong values around the missing number, then overwrites one
        // random slot with the right answer. Assumes mAnswers starts empty, since a full list
        // skips the loop.
        while (mAnswers.size() < 4) {
            int r = 0, k;
            boolean isAdd = mRandom.nextInt(2) == 0;

            if (isAdd) {
                // The offset range scales with the answer when it is above 4, and is 0 to 9
                // otherwise. Example: missing 7 with addition and nextInt(7) returning 3 gives r =
                // 10; with subtraction, the same 3 gives 4.
                if (mMissingNumber > 4) {
                    k = mRandom.nextInt(Math.abs(mMissingNumber));
                } else {
                    k = mRandom.nextInt(Math.abs(10));
                }
                r = mMissingNumber + k;
            } else {
                if (mMissingNumber > 4) {
                    k = -mRandom.nextInt(Math.abs(mMissingNumber));
                } else {
                    // Small answers can yield negative distractors; for example, missing 3 minus 8
                    // gives -5.
                    k = -mRandom.nextInt(Math.abs(10));
                }
                r = mMissingNumber + k;
            }

            // An offset of 0 reproduces the answer, and repeats are rejected, so the loop retries;
            // answers above 4 still offer at least eight distinct candidates, so four can always
            // be found.
            if (r != mMissingNumber
                    && !mAnswers.contains("" + r))
                mAnswers.add("" + r);
        }
        // Replacing a distractor rather than inserting keeps exactly four entries, one per button,
        // and all four stay distinct because no distractor equals the answer.
        mAnswers.set(mRandom.nextInt(4), "" + mMissingNumber);
    }

    protected void onShowAnswers() {
        // Expects four entries once filled; get(3) would fail on a shorter list.
        if (mAnswers == null || mAnswers.size() == 0) return;
        Button btnA = linAnswers.findViewById(R.id.btnA);
        Button btnB = linAnswers.findViewById(R.id.btnB);
        Button btnC = linAnswers.findViewById(R.id.btnC);
        Button btnD = linAnswers.findViewById(R.id.btnD);
        btnA.setText("" + mAnswers.get(0));
        btnB.setText("" + mAnswers.get(1));
        btnC.setText("" + mAnswers.get(2));
        btnD.setText("" + mAnswers.get(3));
    }

    @Override
    public void onClick(View v) {
        Button btnA = linAnswers.findViewById(R.id.btnA);
        Button btnB = linAnswers.findViewById(R.id.btnB);
        Button btnC = linAnswers.findViewById(R.id.btnC);
        Button btnD = linAnswers.findViewById(R.id.btnD);
        // Clearing all four first keeps a single button selected at a time.
        btnA.setSelected(false);
        btnB.setSelected(false);
        btnC.setSelected(false);
        btnD.setSelected(false);
        v.setSelected(true);

        // onCheckResult must run before super.onClick, which reads isTrue to pick the correct or
        // wrong path.
        onCheckResult(v);
        super.onClick(v);
    }

    protected void onCheckResult(View v) {
        if (mMissingNumber != -10000) {
            Button button = (Button) v;
            // Compares the label with the decimal string of the answer; for digits and a minus
            // sign, ignoring case changes nothing.
            if (button.getText().toString().equalsIgnoreCase("" + mMissingNumber)) {
                isTrue = true;
            } else isTrue = false;
        }
    }

    @Override
    public View getCorrectAnswerView() {
        // Returns the first button labelled with the answer, or null when none matches, such as
        // before onShowAnswers; BaseFragment uses the result for the answer image.
        if (((Button)linAnswers.findViewById(R.id.btnA)).getText().toString().equalsIgnoreCase("" + mMissingNumber)) return linAnswers.findViewById(R.id.btnA);
        if (((Button)linAnswers.findViewById(R.id.btnB)).getText().toString().equalsIgnoreCase("" + mMissingNumber)) return linAnswers.findViewById(R.id.btnB);
        if (((Button)linAnswers.findViewById(R.id.btnC)).getText().toString().equalsIgnoreCase("" + mMissingNumber)) return linAnswers.findViewById(R.id.btnC);
        if (((Button)linAnswers.findViewById(R.id.btnD)).getText().toString().equalsIgnoreCase("" + mMissingNumber)) return linAnswers.findViewById(R.id.btnD);
        return null;
    }

}
