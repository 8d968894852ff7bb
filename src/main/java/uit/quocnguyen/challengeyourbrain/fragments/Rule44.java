/*
 * Builds one puzzle screen: a three-column grid of 0 to 8 in shuffled order and six tappable
 * options, exactly one of which holds the grid value at a randomly chosen position. onViewCreated
 * produces mCases, the stored position (kept in the adapter via setmMissingNumber) and
 * mCaseAnswers in a single pass. The answer is always read back as mCases at that stored position,
 * both when a tap is judged in onClick and when getCorrectAnswerView locates it, so both depend on
 * onViewCreated having run. Selection and click handling belong to each option's parent container.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule44Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule44PolygolView;

public class Rule44 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule44Adapter mRule44Adapter;
    private List<Integer> mCases;
    private List<Integer> mCaseAnswers;
    private Rule44PolygolView mRule44PolygolView1;
    private Rule44PolygolView mRule44PolygolView2;
    private Rule44PolygolView mRule44PolygolView3;
    private Rule44PolygolView mRule44PolygolView4;
    private Rule44PolygolView mRule44PolygolView5;
    private Rule44PolygolView mRule44PolygolView6;

    /**
     * Sets the inherited difficulty to EASY once, at construction.
     */
    public Rule44() {
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule44, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule44_recycle_view);
        // Every option layout reuses the inner id rule44_polygol, so the search is narrowed to its
        // own parent_polygol_itemN container first.
        mRule44PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule44_polygol);
        mRule44PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule44_polygol);
        mRule44PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule44_polygol);
        mRule44PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule44_polygol);
        mRule44PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule44_polygol);
        mRule44PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule44_polygol);

        ((ViewGroup) mRule44PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule44PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule44PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule44PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule44PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule44PolygolView6.getParent()).setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule44Adapter = new Rule44Adapter(getActivity(), mCases, R.layout.rule44_polygol_item);
        rv.setAdapter(mRule44Adapter);
        // Stores a position 0..8, not a value; the answer is whatever mCases holds at that
        // position once filled.
        mRule44Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        List<Integer> mNumbers = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            mNumbers.add(i);
        }
        // Random draws without replacement turn 0..8 into a shuffled mCases, e.g. [3, 8, 1, 0, 6,
        // 2, 5, 7, 4]; position 4 then makes the answer 6.
        while (mNumbers.size() > 0) {
            int nextIndex = mRandom.nextInt(mNumbers.size());
            mCases.add(mNumbers.get(nextIndex));
            mNumbers.remove(nextIndex);
        }

        // Follows the fill; mCases held nothing when the adapter was built.
        mRule44Adapter.notifyDataSetChanged();

        mNumbers.clear();
        // The pool 9..30 has twenty-two values; the loop stops after six, so a random six of them
        // become distractors and the rest go unused.
        for (int i = 9; i <= 30; i++) {
            mNumbers.add(i);
        }
        //get 6 answers to show
        while (mCaseAnswers.size() < 6) {
            int nextIndex = mRandom.nextInt(mNumbers.size());
            // Pool values start at 9 while the answer is at most 8, so no draw is ever rejected
            // here.
            if (mNumbers.get(nextIndex) != mCases.get(mRule44Adapter.getmMissingNumber())) {
                mCaseAnswers.add(mNumbers.get(nextIndex));
            }
            // Removal happens for every draw, so the six options never repeat a value.
            mNumbers.remove(nextIndex);
        }

        // One random slot is replaced by the answer, e.g. [27, 11, 19, 30, 9, 15] with index 0
        // becomes [6, 11, 19, 30, 9, 15].
        int correct_index = mRandom.nextInt(mCaseAnswers.size());
        mCaseAnswers.set(correct_index, mCases.get(mRule44Adapter.getmMissingNumber()));

        mRule44PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule44PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule44PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule44PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule44PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule44PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs the milliseconds since the inherited startTime, tag appdev.
        Log.d("appdev", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule44PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule44PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule44PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule44PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule44PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule44PolygolView6.getParent()).setSelected(false);
        // Only the tapped container stays selected because all six were cleared just above.
        v.setSelected(true);
        // v is one of the six containers, so the option view is looked up inside it and its value
        // checked against the answer.
        if (((Rule44PolygolView) (v.findViewById(R.id.rule44_polygol))).getmCase() == mCases.get(mRule44Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // isTrue is set first, so it holds this tap's result when the base handler runs.
        super.onClick(v);
    }

    /**
     * Returns the container of the first option, checked 1 to 6, holding the answer; exactly one
     * does after onViewCreated, otherwise null.
     */
    @Override
    public View getCorrectAnswerView() {

        if (mRule44PolygolView1.getmCase() == mCases.get(mRule44Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule44PolygolView1.getParent());
        } else if (mRule44PolygolView2.getmCase() == mCases.get(mRule44Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule44PolygolView2.getParent());
        } else if (mRule44PolygolView3.getmCase() == mCases.get(mRule44Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule44PolygolView3.getParent());
        } else if (mRule44PolygolView4.getmCase() == mCases.get(mRule44Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule44PolygolView4.getParent());
        } else if (mRule44PolygolView5.getmCase() == mCases.get(mRule44Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule44PolygolView5.getParent());
        } else if (mRule44PolygolView6.getmCase() == mCases.get(mRule44Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule44PolygolView6.getParent());
        }
        return null;
    }
}
