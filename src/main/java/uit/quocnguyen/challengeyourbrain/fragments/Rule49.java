/*
 * Builds a missing-tile question: a 3x3 RecyclerView grid shows cases 0 to 8 with one index hidden
 * through the adapter, and six tappable tiles offer candidate cases, exactly one of which is the
 * hidden case. onViewCreated binds the tiles, fills the grid and assigns the tile cases. onClick
 * and getCorrectAnswerView both compare a tile's case with mCases at the adapter's missing index,
 * so both rely on onViewCreated having run first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule49Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule49PolygolView;

public class Rule49 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private Rule49Adapter mRule49Adapter;
    private List<Integer> mCases;
    private List<Integer> mCaseAnswers;
    /**
     * Inner polygon views of the six answer tiles; clicks, selection and the returned correct view
     * all use their parent containers.
     */
    private Rule49PolygolView mRule49PolygolView1, mRule49PolygolView2, mRule49PolygolView3,
            mRule49PolygolView4, mRule49PolygolView5, mRule49PolygolView6;
    private GridLayoutManager gridLayoutManager;

    public Rule49() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule49, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule49_recycle_view);
        // The inner id rule49_polygol repeats in every tile, so each lookup is scoped to the
        // tile's own container first.
        mRule49PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule49_polygol);
        mRule49PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule49_polygol);
        mRule49PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule49_polygol);
        mRule49PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule49_polygol);
        mRule49PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule49_polygol);
        mRule49PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule49_polygol);
        ((ViewGroup) mRule49PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule49PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule49PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule49PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule49PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule49PolygolView6.getParent()).setOnClickListener(this);

        // Three spans lay the nine cases out as three rows of three.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule49Adapter = new Rule49Adapter(getActivity(), mCases, R.layout.rule49_polygol_item);
        rv.setAdapter(mRule49Adapter);
        // Hidden grid index, 0 to 8; because mCases holds 0 to 8 in order, mCases.get(i) equals i,
        // so the hidden case value is this index.
        mRule49Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        // mCases is filled after being handed to the adapter, which is why notifyDataSetChanged
        // follows.
        for (int i = 0; i < 9; i++) {
            mCases.add(i);
        }
        mRule49Adapter.notifyDataSetChanged();


        // Distractor pool 9 to 17, disjoint from the grid cases 0 to 8.
        List<Integer> caseAnswers = new ArrayList<>();
        for (int i = 9; i <= 17; i++) {
            caseAnswers.add(i);
        }
        // Each pass removes the picked entry, so the six values drawn are distinct.
        while (mCaseAnswers.size() < 6) {
            int index = mRandom.nextInt(caseAnswers.size());
            if (!(caseAnswers.get(index) == mCases.get(mRule49Adapter.getmMissingNumber())))
                mCaseAnswers.add(caseAnswers.get(index));
            caseAnswers.remove(index);
        }
        // One random slot is overwritten with the hidden case, leaving exactly one correct tile.
        // Example: hidden index 4 and drawn [12, 9, 15, 17, 10, 13] with slot 2 chosen give [12,
        // 9, 4, 17, 10, 13], so tile 3 is correct.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule49Adapter.getmMissingNumber()));
        mRule49PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule49PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule49PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule49PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule49PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule49PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs the class name with the current millisecond clock minus startTime.
        Log.d("brainlog", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * v is a tile container, so its inner polygon view is found by id. All six containers are
     * deselected first, so only the tapped one stays selected.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule49PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule49PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule49PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule49PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule49PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule49PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        if (((Rule49PolygolView) v.findViewById(R.id.rule49_polygol)).getmCase() == mCases.get(mRule49Adapter.getmMissingNumber()))
            isTrue = true;
        else isTrue = false;
        // isTrue is set before this call, so the base handler sees this tap's result.
        super.onClick(v);
    }

    /**
     * Returns the container of the first tile, in order 1 to 6, whose case equals the hidden grid
     * case.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule49PolygolView1.getmCase() == mCases.get(mRule49Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule49PolygolView1.getParent());
        } else if (mRule49PolygolView2.getmCase() == mCases.get(mRule49Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule49PolygolView2.getParent());
        } else if (mRule49PolygolView3.getmCase() == mCases.get(mRule49Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule49PolygolView3.getParent());
        } else if (mRule49PolygolView4.getmCase() == mCases.get(mRule49Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule49PolygolView4.getParent());
        } else if (mRule49PolygolView5.getmCase() == mCases.get(mRule49Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule49PolygolView5.getParent());
        } else if (mRule49PolygolView6.getmCase() == mCases.get(mRule49Adapter.getmMissingNumber())) {
            return ((ViewGroup) mRule49PolygolView6.getParent());
        }
        return null;
    }
}
