/*
 * Builds a nine-cell puzzle grid in a three-column RecyclerView and six clickable answer options,
 * exactly one of which carries the case value hidden in the grid. onViewCreated fills mCases,
 * tells the adapter which position is hidden, then draws distinct wrong values and overwrites one
 * random option with the right one. onClick and getCorrectAnswerView both compare option cases
 * against mCases at the adapter's hidden index, so mCases and that index must stay unchanged after
 * onViewCreated. Each click records its result in the inherited isTrue flag before BaseFragment's
 * onClick runs.
 */
package uit.quocnguyen.challengeyourbrain.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.adapters.Rule36Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule36PolygolView;

public class Rule36 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private Rule36Adapter mRule36Adapter;
    private Rule36PolygolView mRule36PolygolView1, mRule36PolygolView2, mRule36PolygolView3, mRule36PolygolView4, mRule36PolygolView5, mRule36PolygolView6;
    private GridLayoutManager gridLayoutManager;
    /**
     * Case value for each of the nine grid cells, in grid order; the adapter is handed this same
     * list object.
     */
    private List<Integer> mCases;
    /**
     * Case values for the six options; index 0 to 5 maps to option views 1 to 6.
     */
    private List<Integer> mCaseAnswers;

    public Rule36() {
        // Sets this puzzle's difficulty to NORMAL through the inherited field.
        this.mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule36, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule36_recycle_view);
        // Every option container holds an inner view with the same id rule36_polygol, so each
        // lookup starts from its own container; listeners go on the containers, so v in onClick is
        // a container.
        mRule36PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule36_polygol);
        mRule36PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule36_polygol);
        mRule36PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule36_polygol);
        mRule36PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule36_polygol);
        mRule36PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule36_polygol);
        mRule36PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule36_polygol);
        ((ViewGroup) mRule36PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule36PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule36PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule36PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule36PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule36PolygolView6.getParent()).setOnClickListener(this);


        // Three columns lay the nine cases out as a 3x3 grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();
        // The adapter receives the list while it is still empty; cases are added below and shown
        // after notifyDataSetChanged.
        mRule36Adapter = new Rule36Adapter(getActivity(), mCases, R.layout.rule36_polygol_item);

        rv.setAdapter(mRule36Adapter);
        // The hidden position is an index 0..8 into mCases, not a case value.
        mRule36Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        //either three runs of three consecutive cases with distinct starts, or the cases 0->8 in order
        if (mRandom.nextInt(2) != 0) {
            // A start drawn from 0..6 keeps each run inside 0..8; a repeated start resets its slot
            // to -1 and is drawn again, so each pass adds three cases or none until three distinct
            // starts fill nine cells.
            int first = -1, second = -1, third = -1;
            while (mCases.size() < 9) {
                if (first == -1) {
                    first = mRandom.nextInt(7);
                    mCases.add(first);
                    mCases.add(first + 1);
                    mCases.add(first + 2);
                } else if (second == -1) {
                    second = mRandom.nextInt(7);
                    if (second != first) {
                        mCases.add(second);
                        mCases.add(second + 1);
                        mCases.add(second + 2);
                    } else
                        second = -1;
                } else if (third == -1) {
                    third = mRandom.nextInt(7);
                    if (third != first && third != second) {
                        mCases.add(third);
                        mCases.add(third + 1);
                        mCases.add(third + 2);
                    } else
                        third = -1;
                }
            }
        } else {
            for (int i = 0; i < 9; i++) {
                mCases.add(i);
            }
        }
        // Replaces the first 8 with 0; distinct starts let at most one run reach 8, so afterwards
        // no case equals 8. Example: starts 2, 6, 0 give 2,3,4,6,7,8,0,1,2, which becomes
        // 2,3,4,6,7,0,0,1,2; the in-order branch ends with 0 in the last cell.
        for (int i = 0; i < mCases.size(); i++) {
            if (mCases.get(i) == 8) {
                mCases.set(i, 0);
                break;
            }
        }
        mRule36Adapter.notifyDataSetChanged();


        // Values 0..16; remove(8) uses the int index overload and drops the value 8, which no case
        // can hold after the replacement above, leaving 16 candidates.
        List<Integer> answerCandidates = new ArrayList<>();
        for (int i = 0; i <= 16; i++) {
            answerCandidates.add(i);
        }
        answerCandidates.remove(8);
        // Each draw removes its candidate whether kept or not, so kept values are distinct and
        // never equal the correct case; at most one of 16 is rejected, so six are always found.
        while (mCaseAnswers.size() != 6) {
            int i = mRandom.nextInt(answerCandidates.size());
            if (answerCandidates.get(i) != mCases.get(mRule36Adapter.getmMissingNumber()) )
                mCaseAnswers.add(answerCandidates.get(i));
            answerCandidates.remove(i);
        }
        // Overwrites one random slot with the correct value, so exactly one option is right and
        // its position varies.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule36Adapter.getmMissingNumber()));

        mRule36PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule36PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule36PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule36PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule36PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule36PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs the milliseconds elapsed since the inherited startTime.
        Log.d("appdev", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Deselects all six containers so only the tapped one stays selected, then grades it by
     * comparing its case with the hidden cell's value.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule36PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule36PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule36PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule36PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule36PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule36PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        if (((Rule36PolygolView) v.findViewById(R.id.rule36_polygol)).getmCase() == mCases.get(mRule36Adapter.getmMissingNumber()))
            isTrue = true;
        else isTrue =false;
        super.onClick(v);
    }

    /**
     * Returns the first option container whose case matches the hidden cell, or null if none
     * matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule36PolygolView1.getmCase() == mCases.get(mRule36Adapter.getmMissingNumber()))
            return (ViewGroup) mRule36PolygolView1.getParent();
        if (mRule36PolygolView2.getmCase() == mCases.get(mRule36Adapter.getmMissingNumber()))
            return (ViewGroup) mRule36PolygolView2.getParent();
        if (mRule36PolygolView3.getmCase() == mCases.get(mRule36Adapter.getmMissingNumber()))
            return (ViewGroup) mRule36PolygolView3.getParent();
        if (mRule36PolygolView4.getmCase() == mCases.get(mRule36Adapter.getmMissingNumber()))
            return (ViewGroup) mRule36PolygolView4.getParent();
        if (mRule36PolygolView5.getmCase() == mCases.get(mRule36Adapter.getmMissingNumber()))
            return (ViewGroup) mRule36PolygolView5.getParent();
        if (mRule36PolygolView6.getmCase() == mCases.get(mRule36Adapter.getmMissingNumber()))
            return (ViewGroup) mRule36PolygolView6.getParent();
        return null;
    }
}
