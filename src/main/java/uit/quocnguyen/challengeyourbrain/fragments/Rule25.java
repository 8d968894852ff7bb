/*
 * Builds a hard puzzle screen: a three-column grid shows the nine case values 0 to 8 in random
 * order with one position hidden, and six option views offer candidates for the hidden value.
 * onViewCreated finds the views, wires their parent containers to this listener, shuffles the
 * cases, picks the hidden index and fills five options with decoys 9 to 14 plus the hidden value.
 * onClick marks the tapped container, sets isTrue by comparing its option with the hidden case,
 * then passes the tap to the base class. getCorrectAnswerView finds the container holding that
 * value, and both depend on onViewCreated running first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule25Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule25PolygolView;

public class Rule25 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    /**
     * Random order of 0..8, where index i is the case at grid position i; the adapter's missing
     * number indexes into it.
     */
    private List<Integer> mCases;
    /**
     * Six option values, where element k is shown by option view k+1.
     */
    private List<Integer> mCaseAnswers;
    private Rule25Adapter mRule25Adapter;
    /**
     * Option views whose parent containers receive clicks and selection state.
     */
    private Rule25PolygolView mRule25PolygolView1;
    private Rule25PolygolView mRule25PolygolView2;
    private Rule25PolygolView mRule25PolygolView3;
    private Rule25PolygolView mRule25PolygolView4;
    private Rule25PolygolView mRule25PolygolView5;
    private Rule25PolygolView mRule25PolygolView6;

    public Rule25() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule25, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule25_recycle_view);
        // The shared id rule25_polygol is resolved inside each numbered parent container so each
        // field gets its own view.
        mRule25PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule25_polygol);
        mRule25PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule25_polygol);
        mRule25PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule25_polygol);
        mRule25PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule25_polygol);
        mRule25PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule25_polygol);
        mRule25PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule25_polygol);
        ((ViewGroup)mRule25PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule25PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule25PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule25PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule25PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule25PolygolView6.getParent()).setOnClickListener(this);
        // Three columns lay the nine cases out as a 3 x 3 grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        // mCases is still empty when handed to the adapter; the shuffle below fills it.
        mRule25Adapter = new Rule25Adapter(getActivity(),
                mCases, R.layout.rule25_polygol_item);
        rv.setAdapter(mRule25Adapter);
        // nextInt(9) gives 0..8, so any grid position can be hidden.
        mRule25Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        List<Integer> tmpCases = new ArrayList<>();
        for (int i=0; i<9; i++) {
            tmpCases.add(i);
        }
        // Draws without replacement to shuffle 0..8 into mCases.
        while (tmpCases.size() > 0) {
            int rnd = mRandom.nextInt(tmpCases.size());
            mCases.add(tmpCases.get(rnd));
            tmpCases.remove(rnd);
        }
        // Decoy candidates are 9..14, outside the case range 0..8, so none can equal the hidden
        // value.
        List<Integer> answerCandidates = new ArrayList<>();
        for (int i=9; i<=14; i++) {
            answerCandidates.add(i);
        }
        // Because no candidate matches the hidden value, all six candidates are taken in random
        // order and the loop runs exactly six times.
        while (mCaseAnswers.size() < 6) {
            int rnd = mRandom.nextInt(answerCandidates.size());
            if (answerCandidates.get(rnd) != mCases.get(mRule25Adapter.getmMissingNumber())) {
                mCaseAnswers.add(answerCandidates.get(rnd));
            }
            answerCandidates.remove(rnd);
        }
        // Overwrites one random slot with the hidden value, so options are that value plus five of
        // 9..14; for example, hidden value 7 and [12,9,14,10,13,11] with slot 2 give
        // [12,9,7,10,13,11].
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule25Adapter.getmMissingNumber()));
        mRule25PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule25PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule25PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule25PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule25PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule25PolygolView6.setmCase(mCaseAnswers.get(5));
        // Logs the difference between the current time in milliseconds and the inherited
        // startTime.
        Log.d("brainlog", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Clears selection on all six containers first, so only the tapped container v remains
     * selected.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule25PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule25PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule25PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule25PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule25PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule25PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        // v is a parent container, so the option view is looked up inside it.
        Rule25PolygolView view = v.findViewById(R.id.rule25_polygol);
        if ((view).getmCase() == mCases.get(mRule25Adapter.getmMissingNumber()))
            isTrue = true;
        else
            isTrue = false;
        // Called after isTrue is set, so the value is current when the base handling runs.
        super.onClick(v);
    }

    /**
     * Checks options 1 to 6 in order and returns the container of the first matching the hidden
     * case; setup places the hidden value in exactly one option, and null is returned only if none
     * match.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule25PolygolView1.getmCase() == mCases.get(mRule25Adapter.getmMissingNumber()))
            return (ViewGroup)mRule25PolygolView1.getParent();
        if (mRule25PolygolView2.getmCase() == mCases.get(mRule25Adapter.getmMissingNumber()))
            return (ViewGroup)mRule25PolygolView2.getParent();
        if (mRule25PolygolView3.getmCase() == mCases.get(mRule25Adapter.getmMissingNumber()))
            return (ViewGroup)mRule25PolygolView3.getParent();
        if (mRule25PolygolView4.getmCase() == mCases.get(mRule25Adapter.getmMissingNumber()))
            return (ViewGroup)mRule25PolygolView4.getParent();
        if (mRule25PolygolView5.getmCase() == mCases.get(mRule25Adapter.getmMissingNumber()))
            return (ViewGroup)mRule25PolygolView5.getParent();
        if (mRule25PolygolView6.getmCase() == mCases.get(mRule25Adapter.getmMissingNumber()))
            return (ViewGroup)mRule25PolygolView6.getParent();
        return null;
    }
}
