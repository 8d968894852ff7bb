/*
 * Poses a puzzle over the six orderings of the letters A, B and C. They are shuffled into a
 * three-column grid shown through Rule9Adapter, two distinct cells are marked as hidden, and the
 * player picks the pair of hidden strings from four buttons. The correct answer is always the
 * first hidden string, an ampersand, then the second. onGenerateAnswer fills mAnswers with decoys
 * and the right pair, while onCheckResult and getCorrectAnswerView compare button text against
 * that same string, so all three must keep one format.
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
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.adapters.Rule9Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;

public class Rule9 extends BaseRule12345 {
    private RecyclerView rv;
    private List<String> mStrings;
    private Rule9Adapter mRule9Adapter;
    private GridLayoutManager gridLayoutManager;

    public Rule9() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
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

        List<String> preItems = new ArrayList<>();

        preItems.add("ABC");
        preItems.add("ACB");
        preItems.add("BAC");
        preItems.add("BCA");
        preItems.add("CAB");
        preItems.add("CBA");

        // Each pass draws and removes one random element, so mStrings ends as a random order of
        // all six strings with none repeated.
        while (preItems.size() > 0) {
            int index = mRandom.nextInt(preItems.size());
            mStrings.add(preItems.get(index));
            preItems.remove(index);
        }

        mRule9Adapter = new Rule9Adapter(getActivity(), mStrings, R.layout.rule8_number_item);

        mRule9Adapter.setmMissingPosition1(mRandom.nextInt(6));

        // The loop ends only once the second position reads as non-zero, so index 0 is never
        // picked for it, and a draw equal to the first position is skipped; the two hidden
        // positions therefore always differ.
        while (mRule9Adapter.getmMissingPosition2() == 0) {
            int k = mRandom.nextInt(6);
            if (k != mRule9Adapter.getmMissingPosition1()) {
                mRule9Adapter.setmMissingPosition2(k);
            }
        }

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(mRule9Adapter);

        onGenerateAnswer();
        onShowAnswers();

        Log.d("nvquoc", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    @Override
    protected void onGenerateAnswer() {
        // Each of the four visible indices yields one decoy that pairs its own string with one
        // hidden string, in either order, e.g. "ABC&CBA" or "BAC&ABC"; because the six strings are
        // distinct, no decoy can equal the correct pair.
        for (int i = 0; i < mStrings.size(); i++) {
            if (i != mRule9Adapter.getmMissingPosition1() && i != mRule9Adapter.getmMissingPosition2()) {
                switch (mRandom.nextInt(4)) {
                    case 0:
                        mAnswers.add(mStrings.get(i) + "&" + mStrings.get(mRule9Adapter.getmMissingPosition1()));
                        break;
                    case 1:
                        mAnswers.add(mStrings.get(i) + "&" + mStrings.get(mRule9Adapter.getmMissingPosition2()));
                        break;
                    case 2:
                        mAnswers.add(mStrings.get(mRule9Adapter.getmMissingPosition1()) + "&" + mStrings.get(i));
                        break;
                    case 3:
                        mAnswers.add(mStrings.get(mRule9Adapter.getmMissingPosition2()) + "&" + mStrings.get(i));
                        break;
                }
            }
        }

        // A random slot from index 0 to 3 is overwritten with the correct pair, e.g. hidden
        // strings "BAC" and "CBA" give "BAC&CBA".
        int trueAnswerIndex = mRandom.nextInt(4);

        mAnswers.set(trueAnswerIndex, mStrings.get(mRule9Adapter.getmMissingPosition1()) + "&" + mStrings.get(mRule9Adapter.getmMissingPosition2()));
    }

    @Override
    protected void onCheckResult(View btnClicked) {
        // Only the order first hidden then second counts; the reversed pair would be judged wrong,
        // though it is never offered.
        if (((Button) btnClicked).getText().toString().equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()) + "&" + mStrings.get(mRule9Adapter.getmMissingPosition2()))) {
            isTrue = true;
        } else {
            isTrue = false;
        }
    }

    @Override
    public View getCorrectAnswerView() {
        // Buttons A to D are checked in that order, the first whose text matches the correct pair
        // ignoring case is returned, and null comes back if none does.
        if (((Button) linAnswers.findViewById(R.id.btnA)).getText().toString().equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()) + "&" + mStrings.get(mRule9Adapter.getmMissingPosition2()))) {
            return linAnswers.findViewById(R.id.btnA);
        } else if (((Button) linAnswers.findViewById(R.id.btnB)).getText().toString().equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()) + "&" + mStrings.get(mRule9Adapter.getmMissingPosition2()))) {
            return linAnswers.findViewById(R.id.btnB);
        } else if (((Button) linAnswers.findViewById(R.id.btnC)).getText().toString().equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()) + "&" + mStrings.get(mRule9Adapter.getmMissingPosition2()))) {
            return linAnswers.findViewById(R.id.btnC);
        } else if (((Button) linAnswers.findViewById(R.id.btnD)).getText().toString().equalsIgnoreCase(mStrings.get(mRule9Adapter.getmMissingPosition1()) + "&" + mStrings.get(mRule9Adapter.getmMissingPosition2()))) {
            return linAnswers.findViewById(R.id.btnD);
        }

        return null;
    }
}
