/*
 * Builds one puzzle screen: a three-column grid of 0 to 8 in shuffled order and six tappable
 * options, exactly one carrying the grid value at a random position. onViewCreated shuffles
 * mCases, stores the chosen position in the adapter with setmMissingNumber, then picks distractors
 * into mCaseAnswers and swaps the answer into one slot. onClick judges a tap, and
 * getCorrectAnswerView finds the answer option, both by comparing against mCases at the stored
 * position, so neither works before onViewCreated. Each option's parent container takes the clicks
 * and shows selection.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule45Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule45PolygolView;

public class Rule45 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule45Adapter mRule45Adapter;
    private List<Integer> mCases;
    private List<Integer> mCaseAnswers;
    private Rule45PolygolView mRule45PolygolView1;
    private Rule45PolygolView mRule45PolygolView2;
    private Rule45PolygolView mRule45PolygolView3;
    private Rule45PolygolView mRule45PolygolView4;
    private Rule45PolygolView mRule45PolygolView5;
    private Rule45PolygolView mRule45PolygolView6;

    /**
     * Difficulty is fixed to EASY when the fragment is constructed.
     */
    public Rule45() {
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule45, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule45_recycle_view);
        // The six option layouts share the inner id rule45_polygol, so each lookup is scoped to
        // its own parent_polygol_itemN container.
        mRule45PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule45_polygol);
        mRule45PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule45_polygol);
        mRule45PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule45_polygol);
        mRule45PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule45_polygol);
        mRule45PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule45_polygol);
        mRule45PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule45_polygol);

        ((ViewGroup) mRule45PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule45PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule45PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule45PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule45PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule45PolygolView6.getParent()).setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule45Adapter = new Rule45Adapter(getActivity(), mCases, R.layout.rule45_polygol_item);
        rv.setAdapter(mRule45Adapter);
        // A position 0..8 into mCases; the value found there after the shuffle is the answer.
        mRule45Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        List<Integer> mNumbers = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            mNumbers.add(i);
        }
        // Removing each drawn entry yields a random ordering of 0..8, e.g. [5, 0, 7, 3, 1, 8, 2,
        // 4, 6]; position 1 would make the answer 0.
        while (mNumbers.size() > 0) {
            int nextIndex = mRandom.nextInt(mNumbers.size());
            mCases.add(mNumbers.get(nextIndex));
            mNumbers.remove(nextIndex);
        }

        // Called once mCases is full, since it was empty when given to the adapter.
        mRule45Adapter.notifyDataSetChanged();

        mNumbers.clear();
        // The pool 9..15 has seven values; six are drawn, leaving one random value out.
        for (int i = 9; i <= 15; i++) {
            mNumbers.add(i);
        }
        //get 6 answers to show
        while (mCaseAnswers.size() < 6) {
            int nextIndex = mRandom.nextInt(mNumbers.size());
            // The answer is in 0..8 and every pool value is 9 or more, so this test never skips a
            // draw; the pool must keep at least six values unequal to the answer.
            if (mNumbers.get(nextIndex) != mCases.get(mRule45Adapter.getmMissingNumber())) {
                mCaseAnswers.add(mNumbers.get(nextIndex));
            }
            // Drawn values leave the pool whether kept or not, preventing duplicate options.
            mNumbers.remove(nextIndex);
        }

        // Replaces one random distractor with the answer, e.g. [13, 9, 15, 11, 10, 14] with index
        // 5 becomes [13, 9, 15, 11, 10, 0].
        int correct_index = mRandom.nextInt(mCaseAnswers.size());
        mCaseAnswers.set(correct_index, mCases.get(mRule45Adapter.getmMissingNumber()));

        mRule45PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule45PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule45PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule45PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule45PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule45PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs elapsed milliseconds since the inherited startTime under tag appdev.
        Log.d("appdev", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule45PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule45PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule45PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule45PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule45PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule45PolygolView6.getParent()).setSelected(false);
        // All six containers were cleared first, so only the tapped one is left selected.
        v.setSelected(true);
        // Reads the option view inside the tapped container and tests its value against mCases at
        // the stored position.
        if (((Rule45PolygolView) (v.findViewById(R.id.rule45_polygol))).getmCase() == mCases.get(mRule45Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // isTrue already reflects this tap by the time the base handler is called.
        super.onClick(v);
    }

    /**
     * Tests options 1 to 6 in order and returns the first container whose value is the answer;
     * after onViewCreated exactly one matches, so null is never reached then.
     */
    @Override
    public View getCorrectAnswerView() {

        if (mRule45PolygolView1.getmCase() == mCases.get(mRule45Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule45PolygolView1.getParent());
        } else if (mRule45PolygolView2.getmCase() == mCases.get(mRule45Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule45PolygolView2.getParent());
        } else if (mRule45PolygolView3.getmCase() == mCases.get(mRule45Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule45PolygolView3.getParent());
        } else if (mRule45PolygolView4.getmCase() == mCases.get(mRule45Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule45PolygolView4.getParent());
        } else if (mRule45PolygolView5.getmCase() == mCases.get(mRule45Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule45PolygolView5.getParent());
        } else if (mRule45PolygolView6.getmCase() == mCases.get(mRule45Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule45PolygolView6.getParent());
        }
        return null;
    }
}
