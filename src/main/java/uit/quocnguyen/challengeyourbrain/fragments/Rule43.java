/*
 * Builds one puzzle screen: a three-column grid of the values 0 to 8 in shuffled order, plus six
 * tappable options of which exactly one holds the grid value at a random position. onViewCreated
 * fills mCases for the grid, stores that position in the adapter through setmMissingNumber, and
 * fills mCaseAnswers for the options. onClick and getCorrectAnswerView both take the answer as
 * mCases at the adapter's stored position, so they need onViewCreated to have run first. Clicks
 * and the selected state sit on each option's parent container, not on the inner option view.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule43Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule43PolygolView;

public class Rule43 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule43Adapter mRule43Adapter;
    private List<Integer> mCases;
    private List<Integer> mCaseAnswers;
    private Rule43PolygolView mRule43PolygolView1;
    private Rule43PolygolView mRule43PolygolView2;
    private Rule43PolygolView mRule43PolygolView3;
    private Rule43PolygolView mRule43PolygolView4;
    private Rule43PolygolView mRule43PolygolView5;
    private Rule43PolygolView mRule43PolygolView6;

    /**
     * Difficulty is set here, before any view exists, and this class never changes it.
     */
    public Rule43() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule43, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule43_recycle_view);
        // All six option layouts share the inner id rule43_polygol, so each lookup starts from its
        // own parent_polygol_itemN container.
        mRule43PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule43_polygol);
        mRule43PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule43_polygol);
        mRule43PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule43_polygol);
        mRule43PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule43_polygol);
        mRule43PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule43_polygol);
        mRule43PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule43_polygol);

        ((ViewGroup) mRule43PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule43PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule43PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule43PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule43PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule43PolygolView6.getParent()).setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule43Adapter = new Rule43Adapter(getActivity(), mCases, R.layout.rule43_polygol_item);
        rv.setAdapter(mRule43Adapter);
        // Picks a position 0..8 in mCases; the answer is the value stored at that position, not
        // the position itself.
        mRule43Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        List<Integer> mNumbers = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            mNumbers.add(i);
        }
        // Draws without replacement, so mCases ends as a random ordering of 0..8, e.g. [4, 7, 0,
        // 2, 8, 1, 6, 3, 5]; with position 2 the answer is 0.
        while (mNumbers.size() > 0) {
            int nextIndex = mRandom.nextInt(mNumbers.size());
            mCases.add(mNumbers.get(nextIndex));
            mNumbers.remove(nextIndex);
        }
        // Comes after the fill, because mCases was still empty when it was handed to the adapter.
        mRule43Adapter.notifyDataSetChanged();

        mNumbers.clear();
        // The pool 9..14 holds exactly six values, so the loop below uses all of them, only
        // reordered.
        for (int i = 9; i <= 14; i++) {
            mNumbers.add(i);
        }
        //get 6 answers to show
        while (mCaseAnswers.size() < 6) {
            int nextIndex = mRandom.nextInt(mNumbers.size());
            // The answer lies in 0..8 and the pool starts at 9, so this test never rejects a draw;
            // any range change must leave at least six pool values unequal to the answer.
            if (mNumbers.get(nextIndex) != mCases.get(mRule43Adapter.getmMissingNumber())) {
                mCaseAnswers.add(mNumbers.get(nextIndex));
            }
            // A drawn value is removed whether kept or not, so no option value repeats.
            mNumbers.remove(nextIndex);
        }

        // Overwrites one distractor with the answer: [12, 9, 14, 10, 13, 11] with index 3 becomes
        // [12, 9, 14, 0, 13, 11]; no distractor can equal the answer, so it appears once.
        int correct_index = mRandom.nextInt(mCaseAnswers.size());
        mCaseAnswers.set(correct_index, mCases.get(mRule43Adapter.getmMissingNumber()));

        mRule43PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule43PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule43PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule43PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule43PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule43PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs milliseconds elapsed since the inherited startTime under tag appdev.
        Log.d("appdev", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule43PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule43PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule43PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule43PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule43PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule43PolygolView6.getParent()).setSelected(false);
        // v is the tapped container; clearing all six first leaves it the only selected one.
        v.setSelected(true);
        // Finds the option view inside the tapped container and compares its value with mCases at
        // the adapter's stored position.
        if (((Rule43PolygolView) (v.findViewById(R.id.rule43_polygol))).getmCase() == mCases.get(mRule43Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // isTrue is assigned before this call, so it already reflects this tap when the base
        // handler runs.
        super.onClick(v);
    }

    /**
     * Checks options 1 to 6 in order and returns the container of the first whose value equals the
     * answer; after onViewCreated exactly one matches.
     */
    @Override
    public View getCorrectAnswerView() {

        if (mRule43PolygolView1.getmCase() == mCases.get(mRule43Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule43PolygolView1.getParent());
        } else if (mRule43PolygolView2.getmCase() == mCases.get(mRule43Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule43PolygolView2.getParent());
        } else if (mRule43PolygolView3.getmCase() == mCases.get(mRule43Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule43PolygolView3.getParent());
        } else if (mRule43PolygolView4.getmCase() == mCases.get(mRule43Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule43PolygolView4.getParent());
        } else if (mRule43PolygolView5.getmCase() == mCases.get(mRule43Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule43PolygolView5.getParent());
        } else if (mRule43PolygolView6.getmCase() == mCases.get(mRule43Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule43PolygolView6.getParent());
        }
        return null;
    }
}
