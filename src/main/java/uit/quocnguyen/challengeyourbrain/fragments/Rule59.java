/*
 * Builds a hard puzzle in which a three-column grid shows the values 0 to 8 in order, with one
 * cell chosen as missing, and six option views offer candidate values, exactly one of which equals
 * that cell's value. onViewCreated finds the six option views, routes clicks on their parent
 * containers to this fragment, fills the grid and deals the options. onClick then marks the chosen
 * container and records whether it matched, and getCorrectAnswerView locates the matching
 * container. All three read mCases and the adapter's missing index, which onViewCreated sets up.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule59Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule59PolygolView;

public class Rule59 extends BaseFragment {
    private RecyclerView rv;
    private Rule59Adapter mRule59Adapter;
    /**
     * mCases is the same list object the adapter displays; mCaseAnswers holds the six option
     * values in the order of option views 1 to 6.
     */
    private List<Integer> mCases, mCaseAnswers;
    private GridLayoutManager gridLayoutManager;
    //Polygol
    private Rule59PolygolView mRule59PolygolView1, mRule59PolygolView2, mRule59PolygolView3, mRule59PolygolView4, mRule59PolygolView5, mRule59PolygolView6;

    public Rule59() {
        // Every instance of this puzzle is rated HARD.
        this.mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule59, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule59_recycle_view);
        // Each option view sits inside its own parent container, and that container is what
        // receives clicks and selection state, so later code always reaches it through
        // getParent().
        mRule59PolygolView1 = (Rule59PolygolView) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule59_polygol);
        mRule59PolygolView2 = (Rule59PolygolView) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule59_polygol);
        mRule59PolygolView3 = (Rule59PolygolView) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule59_polygol);
        mRule59PolygolView4 = (Rule59PolygolView) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule59_polygol);
        mRule59PolygolView5 = (Rule59PolygolView) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule59_polygol);
        mRule59PolygolView6 = (Rule59PolygolView) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule59_polygol);

        ((ViewGroup) mRule59PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule59PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule59PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule59PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule59PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule59PolygolView6.getParent()).setOnClickListener(this);
        // Picks mType from 0, 1 or 2.
        this.mType = mRandom.nextInt(3);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<Integer>();
        // The adapter receives mCases itself, so the values added below are what the grid shows.
        this.mRule59Adapter = new Rule59Adapter(getActivity(), this.mCases, R.layout.rule59_polygol_item);

        rv.setAdapter(mRule59Adapter);
        // Missing index from 0 to 8; because mCases is filled in order, the missing value equals
        // this index.
        this.mRule59Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        int count = 0;

        // Fills mCases unshuffled with 0 to 8, unlike a shuffled grid.
        while (count < 9) {
            mCases.add(count++);
        }
        // mCases was filled after setAdapter, so the grid must be told its data changed.
        mRule59Adapter.notifyDataSetChanged();

        List<Integer> literalList = new ArrayList<>();
        int i = 9;
        while (i <= 17) {
            literalList.add(i++);
        }

        // Each drawn value is removed from the pool, so the six options are distinct values from 9
        // to 17; the nine-value pool always covers six draws.
        while (mCaseAnswers.size() < 6) {
            int index = mRandom.nextInt(literalList.size());
            if (literalList.get(index) != mCases.get(mRule59Adapter.getmMissingNumber())) {
                mCaseAnswers.add(literalList.get(index));
            }
            literalList.remove(index);
        }
        // Overwrites one random slot with the missing value: options [11,9,16,13,10,17] and a draw
        // of 0 give [4,9,16,13,10,17] when the missing index is 4. Grid values never overlap the
        // pool, so this slot is the only match.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule59Adapter.getmMissingNumber()));

        mRule59PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule59PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule59PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule59PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule59PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule59PolygolView6.setmCase(mCaseAnswers.get(5));


            final String TAG = "devtiming";
            // Logs the milliseconds since the inherited startTime.
            long elapsedTime = System.currentTimeMillis() - startTime;
            Log.d(TAG, this.getClass().getSimpleName() + ":" + elapsedTime);

    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule59PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule59PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule59PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule59PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule59PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule59PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        // isTrue compares the clicked container's option value with the missing cell's value and
        // is assigned before the base handler runs.
        isTrue = ((Rule59PolygolView) v.findViewById(R.id.rule59_polygol)).getmCase() == mCases.get(mRule59Adapter.getmMissingNumber()) ? true : false;
        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        ViewGroup correctView = null;

        // Returns the container of the first option whose value equals the missing value, or null
        // if none matches.
        if (mRule59PolygolView1.getmCase() == mCases.get(mRule59Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule59PolygolView1.getParent();
        } else
        if (mRule59PolygolView2.getmCase() == mCases.get(mRule59Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule59PolygolView2.getParent();
        } else if (mRule59PolygolView3.getmCase() == mCases.get(mRule59Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule59PolygolView3.getParent();
        } else if (mRule59PolygolView4.getmCase() == mCases.get(mRule59Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule59PolygolView4.getParent();
        } else if (mRule59PolygolView5.getmCase() == mCases.get(mRule59Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule59PolygolView5.getParent();
        } else
        if (mRule59PolygolView6.getmCase() == mCases.get(mRule59Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule59PolygolView6.getParent();
        }

        return correctView;
    }
}
