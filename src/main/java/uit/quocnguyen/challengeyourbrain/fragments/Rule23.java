/*
 * Builds a hard puzzle screen: a three-column grid shows the nine case values 0 to 8 in random
 * order with one position hidden, and six option views offer candidates for the hidden value.
 * onViewCreated finds the views, wires their parent containers to this listener, shuffles the
 * cases, picks the hidden index and fills the options so the hidden value appears exactly once.
 * onClick marks the tapped container, sets isTrue by comparing its option with the hidden case,
 * then passes the tap to the base class. getCorrectAnswerView finds the container holding that
 * value, and both methods depend on onViewCreated having run first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule23Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule23PolygolView;

public class Rule23 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    /**
     * Random order of 0..8, where index i is the case at grid position i; the adapter's missing
     * number is an index into this list.
     */
    private List<Integer> mCases;
    /**
     * Six distinct option values, where element k is shown by option view k+1.
     */
    private List<Integer> mCaseAnswers;
    private Rule23Adapter mRule23Adapter;
    /**
     * Option views whose parent containers, not the views themselves, receive clicks and selection
     * state.
     */
    private Rule23PolygolView mRule23PolygolView1;
    private Rule23PolygolView mRule23PolygolView2;
    private Rule23PolygolView mRule23PolygolView3;
    private Rule23PolygolView mRule23PolygolView4;
    private Rule23PolygolView mRule23PolygolView5;
    private Rule23PolygolView mRule23PolygolView6;

    public Rule23() {
        // mDifficultyLevel is inherited from BaseFragment.
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule23, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule23_recycle_view);
        // Every option layout reuses the id rule23_polygol, so each lookup is first narrowed to
        // its own parent container.
        mRule23PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule23_polygol);
        mRule23PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule23_polygol);
        mRule23PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule23_polygol);
        mRule23PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule23_polygol);
        mRule23PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule23_polygol);
        mRule23PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule23_polygol);
        ((ViewGroup)mRule23PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule23PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule23PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule23PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule23PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule23PolygolView6.getParent()).setOnClickListener(this);
        // Three columns lay the nine cases out as a 3 x 3 grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        // mCases is still empty when handed to the adapter; the shuffle below fills it.
        mRule23Adapter = new Rule23Adapter(getActivity(),
                mCases, R.layout.rule23_polygol_item);
        rv.setAdapter(mRule23Adapter);
        // nextInt(8) + 1 gives 1..8, so the hidden grid index is never 0.
        int missingNumber = mRandom.nextInt(8) + 1;
        mRule23Adapter.setmMissingNumber(missingNumber);
        mCaseAnswers = new ArrayList<>();
        List<Integer> tmpCases = new ArrayList<>();
        for (int i=0; i<9; i++) {
            tmpCases.add(i);
        }
        // Draws without replacement to shuffle 0..8; for example, with tmpCases [0..8] and rnd 3,
        // the value 3 moves into mCases and eight values remain to draw.
        while (tmpCases.size() > 0) {
            int rnd = mRandom.nextInt(tmpCases.size());
            mCases.add(tmpCases.get(rnd));
            tmpCases.remove(rnd);
        }
        // Candidates 0..10 include every case value plus two values no grid cell can hold.
        List<Integer> answerCandidates = new ArrayList<>();
        for (int i=0; i<11; i++) {
            answerCandidates.add(i);
        }
        // Each draw removes its candidate, so options stay distinct, and the hidden value is
        // dropped rather than kept. Eleven candidates minus that one leaves ten, enough to reach
        // six, so the loop ends.
        while (mCaseAnswers.size() < 6) {
            int rnd = mRandom.nextInt(answerCandidates.size());
            if (answerCandidates.get(rnd) != mCases.get(mRule23Adapter.getmMissingNumber())) {
                mCaseAnswers.add(answerCandidates.get(rnd));
            }
            answerCandidates.remove(rnd);
        }
        // Overwrites one random slot with the hidden value, so it appears exactly once among the
        // six; for example, hidden value 5 and answers [2,9,0,7,10,3] with slot 4 give
        // [2,9,0,7,5,3].
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule23Adapter.getmMissingNumber()));
        mRule23PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule23PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule23PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule23PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule23PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule23PolygolView6.setmCase(mCaseAnswers.get(5));
        // Logs the difference between the current time in milliseconds and the inherited
        // startTime.
        Log.d("brainlog", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Clears selection on all six containers first, so only the tapped container v ends up
     * selected.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule23PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule23PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule23PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule23PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule23PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule23PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        // v is a parent container, so the option view is looked up inside it.
        Rule23PolygolView view = v.findViewById(R.id.rule23_polygol);
        if ((view).getmCase() == mCases.get(mRule23Adapter.getmMissingNumber()))
            isTrue = true;
        else
            isTrue = false;
        // Called after isTrue is set, so the value is current when the base handling runs.
        super.onClick(v);
    }

    /**
     * Checks options 1 to 6 in order and returns the container of the first whose case equals the
     * hidden one; setup places that value in exactly one option, and null is returned only if none
     * match.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule23PolygolView1.getmCase() == mCases.get(mRule23Adapter.getmMissingNumber()))
            return (ViewGroup)mRule23PolygolView1.getParent();
        if (mRule23PolygolView2.getmCase() == mCases.get(mRule23Adapter.getmMissingNumber()))
            return (ViewGroup)mRule23PolygolView2.getParent();
        if (mRule23PolygolView3.getmCase() == mCases.get(mRule23Adapter.getmMissingNumber()))
            return (ViewGroup)mRule23PolygolView3.getParent();
        if (mRule23PolygolView4.getmCase() == mCases.get(mRule23Adapter.getmMissingNumber()))
            return (ViewGroup)mRule23PolygolView4.getParent();
        if (mRule23PolygolView5.getmCase() == mCases.get(mRule23Adapter.getmMissingNumber()))
            return (ViewGroup)mRule23PolygolView5.getParent();
        if (mRule23PolygolView6.getmCase() == mCases.get(mRule23Adapter.getmMissingNumber()))
            return (ViewGroup)mRule23PolygolView6.getParent();
        return null;
    }
}
