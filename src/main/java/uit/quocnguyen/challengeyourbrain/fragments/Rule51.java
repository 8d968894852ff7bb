/*
 * Builds a missing-tile question: a 3x3 RecyclerView grid of cases 0 to 8 with one hidden index,
 * plus six answer tiles, exactly one of which carries the hidden case. onViewCreated binds the
 * tiles, draws mType, fills the grid and assigns the tile cases. onClick and getCorrectAnswerView
 * compare a tile's case with mCases at the adapter's missing index, so both rely on onViewCreated
 * having run. A tap's result goes into the inherited isTrue before the base click handler is
 * called.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule51Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule51PolygolView;

/**
 * The class does not declare View.OnClickListener, yet it passes this to setOnClickListener and
 * overrides onClick, so that interface comes through BaseFragment.
 */
public class Rule51 extends BaseFragment {
    private RecyclerView rv;
    private Rule51Adapter mRule51Adapter;
    private List<Integer> mCases;
    private List<Integer> mCaseAnswers;
    private Rule51PolygolView mRule51PolygolView1, mRule51PolygolView2, mRule51PolygolView3,
            mRule51PolygolView4, mRule51PolygolView5, mRule51PolygolView6;
    private GridLayoutManager gridLayoutManager;

    public Rule51() {
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule51, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule51_recycle_view);
        // The inner id rule51_polygol repeats in every tile, so each lookup is scoped to the
        // tile's own container first.
        mRule51PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule51_polygol);
        mRule51PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule51_polygol);
        mRule51PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule51_polygol);
        mRule51PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule51_polygol);
        mRule51PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule51_polygol);
        mRule51PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule51_polygol);


        ((ViewGroup) mRule51PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule51PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule51PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule51PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule51PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule51PolygolView6.getParent()).setOnClickListener(this);

        // One of 0, 1 or 2 is stored in the inherited mType before the grid and tiles are set up.
        mType = mRandom.nextInt(3);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule51Adapter = new Rule51Adapter(getActivity(), mCases, R.layout.rule51_polygol_item);
        rv.setAdapter(mRule51Adapter);
        // Hidden grid index, 0 to 8; with mCases holding 0 to 8 in order, the hidden case value
        // equals this index.
        mRule51Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            mCases.add(i);
        }
        // mCases was filled after being handed to the adapter, so the grid is told to rebind.
        mRule51Adapter.notifyDataSetChanged();


        // Distractor pool 9 to 17, disjoint from the grid cases 0 to 8.
        final List<Integer> caseAnswers = new ArrayList<>();
        for (int i = 9; i <= 17; i++) {
            caseAnswers.add(i);
        }
        // Each pass removes the picked entry, so the six values drawn are distinct.
        while (mCaseAnswers.size() < 6) {

            int index = mRandom.nextInt(caseAnswers.size());
            if (!(caseAnswers.get(index) == mCases.get(mRule51Adapter.getmMissingNumber())))
                mCaseAnswers.add(caseAnswers.get(index));
            caseAnswers.remove(index);
        }
        // One random slot is overwritten with the hidden case, leaving exactly one correct tile.
        // Example: hidden index 7 and drawn [10, 16, 9, 14, 11, 17] with slot 5 chosen give [10,
        // 16, 9, 14, 11, 7], so tile 6 is correct.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule51Adapter.getmMissingNumber()));
        mRule51PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule51PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule51PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule51PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule51PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule51PolygolView6.setmCase(mCaseAnswers.get(5));
        // Logs the class name with the current millisecond clock minus startTime.
        Log.d("brainlog", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * v is a tile container. All six containers are deselected before it is selected, so at most
     * one tile shows as chosen.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule51PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule51PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule51PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule51PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule51PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule51PolygolView6.getParent()).setSelected(false);

        v.setSelected(true);
        Rule51PolygolView rule51PolygolView = v.findViewById(R.id.rule51_polygol);
        if (rule51PolygolView.getmCase() == mCases.get(mRule51Adapter.getmMissingNumber()))
            isTrue = true;
        else isTrue = false;
        // isTrue is set before this call, so the base handler sees this tap's outcome.
        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Returns the container of the first tile, in order 1 to 6, whose case equals the hidden
        // grid case.
        if (mRule51PolygolView1.getmCase() == mCases.get(mRule51Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule51PolygolView1.getParent());
        } else if (mRule51PolygolView2.getmCase() == mCases.get(mRule51Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule51PolygolView2.getParent());
        } else if (mRule51PolygolView3.getmCase() == mCases.get(mRule51Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule51PolygolView3.getParent());
        } else if (mRule51PolygolView4.getmCase() == mCases.get(mRule51Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule51PolygolView4.getParent());
        } else if (mRule51PolygolView5.getmCase() == mCases.get(mRule51Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule51PolygolView5.getParent());
        } else if (mRule51PolygolView6.getmCase() == mCases.get(mRule51Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule51PolygolView6.getParent());
        }
        return null;
    }
}
