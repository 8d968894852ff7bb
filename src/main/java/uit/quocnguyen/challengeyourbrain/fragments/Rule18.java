/*
 * Letter puzzle. Nine letters fill a 3×3 grid, and one random grid position holds the letter to
 * find. Four answer buttons offer that letter plus three distractors. A random mType chooses
 * between nine consecutive alphabet letters in shuffled order and the fixed letters Q to O of a
 * QWERTY keyboard's top row. onGenerateAnswer draws distractors from a pool that fits the type,
 * and onCheckResult and getCorrectAnswerView compare button text with the hidden letter, ignoring
 * case.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.adapters.Rule9Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;

public class Rule18 extends BaseRule12345 {

    private RecyclerView rv;
    private Rule9Adapter mRule9Adapter;
    private GridLayoutManager gridLayoutManager;
    private List<String> mStrings;

    /**
     * Difficulty is set to HARDEST for every instance.
     */
    public Rule18() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARDEST;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule9, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rv);
        mStrings = new ArrayList<>();

        List<String> arr = new ArrayList<>();

        // 0 gives the keyboard row and 1 an alphabet run; onGenerateAnswer reads mType again to
        // choose its pool.
        mType = mRandom.nextInt(2);
        String nums = "A B C D E F G H I J K L M N O P Q R S T U V W X Y Z";
        String[] ls = nums.split(" ");
        // st ranges 0–16, so st+8 stays inside the 26 letters; e.g. st = 16 gives Q to Y, and Z is
        // never shown.
        int st = mRandom.nextInt(ls.length - 9);
        if (mType == 1) {
            for (int i = st; i <= st + 8; i++) {
                arr.add(ls[i]);
            }

            // Moves letters one at a time from a random index of arr, leaving mStrings as a random
            // order of the nine.
            while (arr.size() > 0) {
                int e = mRandom.nextInt(arr.size());
                mStrings.add(arr.get(e));
                arr.remove(e);
            }
        } else {
            // Fixed order, not shuffled: the first nine letters of the keyboard's top row.
            mStrings.add("Q");
            mStrings.add("W");
            mStrings.add("E");
            mStrings.add("R");
            mStrings.add("T");
            mStrings.add("Y");
            mStrings.add("U");
            mStrings.add("I");
            mStrings.add("O");
        }


        mRule9Adapter = new Rule9Adapter(getActivity(), mStrings, R.layout.rule8_number_item);
        // Index 0–8 into mStrings; the letter at that index is what every check compares against.
        mRule9Adapter.setmMissingPosition1(mRandom.nextInt(9));//fill missing number
        mRule9Adapter.setmMissingPosition2(-1);//no second missing number
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(mRule9Adapter);
        // mAnswers is filled before onShowAnswers is called.
        onGenerateAnswer();
        onShowAnswers();
        Log.d("devlog", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Draws distractors without replacement: each pick leaves the pool whether or not it is kept,
     * so no letter repeats, and a pick equal to the hidden letter is skipped. A pool of 17 letters
     * with at most one skipped always yields four. A random slot 0–3 is then overwritten with the
     * hidden letter, which none of the kept picks can equal.
     */
    @Override
    protected void onGenerateAnswer() {
        String[] nums;
        if (mType == 1) {
            // Type 1 pool J to Z can overlap the shown run, so the skip can fire here.
            String num2 = "J K L M N O P Q R S T U V W X Y Z";
            nums = num2.split(" ");
        } else {
            // Type 0 pool: P and the letters of the two lower keyboard rows, none of which are
            // among Q to O, so the skip never fires for this type.
            String num2 = "P A S D F G H J K L Z X C V B N M";
            nums = num2.split(" ");
        }
        List<String> answers1 = new ArrayList<>(Arrays.asList(nums));
        while (mAnswers.size() < 4) {
            int position = mRandom.nextInt(answers1.size());
            if (!(answers1.get(position).trim()).equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()))) {
                mAnswers.add(answers1.get(position).trim());
            }
            answers1.remove(position);
        }
        int r = mRandom.nextInt(4);
        mAnswers.set(r, mStrings.get(mRule9Adapter.getmMissingPosition1()));
    }

    /**
     * Compares the pressed button's text with the hidden letter, ignoring case; v must be a Button
     * or the cast throws.
     */
    @Override
    protected void onCheckResult(View v) {
        if (((Button) v).getText().toString().equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()))) {
            isTrue = true;
        } else {
            isTrue = false;
        }

    }

    /**
     * Checks buttons A to D in order and returns the first whose text equals the hidden letter, or
     * null if none does.
     */
    @Override
    public View getCorrectAnswerView() {
        if (((Button) linAnswers.findViewById(R.id.btnA)).getText().toString()
                .equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()))) {
            return linAnswers.findViewById(R.id.btnA);
        } else if (((Button) linAnswers.findViewById(R.id.btnB)).getText().toString()
                .equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()))) {
            return linAnswers.findViewById(R.id.btnB);
        } else if (((Button) linAnswers.findViewById(R.id.btnC)).getText().toString()
                .equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()))) {
            return linAnswers.findViewById(R.id.btnC);
        } else if (((Button) linAnswers.findViewById(R.id.btnD)).getText().toString()
                .equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()))) {
            return linAnswers.findViewById(R.id.btnD);
        }
        return null;
    }
}
