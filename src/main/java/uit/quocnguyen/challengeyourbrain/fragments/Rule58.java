/*
 * Builds a hard puzzle in which a three-column grid shows the values 0 to 8 in shuffled order,
 * with one cell chosen as missing, and six option views offer candidate values, exactly one of
 * which equals that cell's value. onViewCreated finds the six option views, routes clicks on their
 * parent containers to this fragment, fills the grid and deals the options. onClick then marks the
 * chosen container and records whether it matched, and getCorrectAnswerView locates the matching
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule58Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule58PolygolView;

public class Rule58 extends BaseFragment {
    private RecyclerView rv;
    private Rule58Adapter mRule58Adapter;
    /**
     * mCases is the same list object the adapter displays; mCaseAnswers holds the six option
     * values in the order of option views 1 to 6.
     */
    private List<Integer> mCases, mCaseAnswers;
    private GridLayoutManager gridLayoutManager;
    //Polygol
    private Rule58PolygolView mRule58PolygolView1, mRule58PolygolView2, mRule58PolygolView3, mRule58PolygolView4, mRule58PolygolView5, mRule58PolygolView6;

    public Rule58() {
        // Every instance of this puzzle is rated HARD.
        this.mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule58, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule58_recycle_view);
        // Each option view sits inside its own parent container, and that container is what
        // receives clicks and selection state, so later code always reaches it through
        // getParent().
        mRule58PolygolView1 = (Rule58PolygolView) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule58_polygol);
        mRule58PolygolView2 = (Rule58PolygolView) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule58_polygol);
        mRule58PolygolView3 = (Rule58PolygolView) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule58_polygol);
        mRule58PolygolView4 = (Rule58PolygolView) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule58_polygol);
        mRule58PolygolView5 = (Rule58PolygolView) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule58_polygol);
        mRule58PolygolView6 = (Rule58PolygolView) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule58_polygol);

        ((ViewGroup) mRule58PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule58PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule58PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule58PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule58PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule58PolygolView6.getParent()).setOnClickListener(this);
        // Picks mType from 0, 1 or 2.
        this.mType = mRandom.nextInt(3);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<Integer>();
        // The adapter receives mCases itself, so the values added below are what the grid shows.
        this.mRule58Adapter = new Rule58Adapter(getActivity(), this.mCases, R.layout.rule58_polygol_item);

        rv.setAdapter(mRule58Adapter);
        // This is an index into mCases (0 to 8), not a value; the missing value is
        // mCases.get(index).
        this.mRule58Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        int count = 0;
        List<Integer> list = new ArrayList<>();
        while (count < 9) {
            list.add(count++);
        }
        // Shuffles by drawing without replacement: with list [0..8], a draw of index 4 appends 4
        // and removes it, so mCases ends as a permutation of 0 to 8.
        while (list.size() > 0) {
            int index = mRandom.nextInt(list.size());
            this.mCases.add(list.get(index));
            list.remove(index);
        }
        // mCases was filled after setAdapter, so the grid must be told its data changed.
        mRule58Adapter.notifyDataSetChanged();

        list = new ArrayList<>();
        int i = 9;
        while (i <= 19) {
            list.add(i++);
        }

        // Each drawn value is removed from the pool, so the six options are distinct values from 9
        // to 19; the pool of eleven always covers six draws.
        while (mCaseAnswers.size() < 6) {
            int index = mRandom.nextInt(list.size());
            if (list.get(index) != mCases.get(mRule58Adapter.getmMissingNumber())) {
                mCaseAnswers.add(list.get(index));
            }
            list.remove(index);
        }
        // Overwrites one random slot with the missing value: options [12,9,15,18,10,14] and a draw
        // of 3 give [12,9,15,7,10,14] when the missing value is 7. Grid values 0 to 8 never
        // overlap the pool 9 to 19, so this slot is the only match.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule58Adapter.getmMissingNumber()));

        mRule58PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule58PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule58PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule58PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule58PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule58PolygolView6.setmCase(mCaseAnswers.get(5));

        final String TAG = "devtiming";
        // Logs the milliseconds since the inherited startTime.
        long elapsedTime = System.currentTimeMillis() - startTime;
        Log.d(TAG, this.getClass().getSimpleName() + ":" + elapsedTime);
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule58PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule58PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule58PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule58PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule58PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule58PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        // isTrue compares the clicked container's option value with the missing cell's value and
        // is assigned before the base handler runs.
        isTrue = ((Rule58PolygolView) v.findViewById(R.id.rule58_polygol)).getmCase() == mCases.get(mRule58Adapter.getmMissingNumber()) ? true : false;
        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        ViewGroup correctView = null;

        // Returns the container of the first option whose value equals the missing value, or null
        // if none matches.
        if (mRule58PolygolView1.getmCase() == mCases.get(mRule58Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule58PolygolView1.getParent();
        } else
        if (mRule58PolygolView2.getmCase() == mCases.get(mRule58Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule58PolygolView2.getParent();
        } else if (mRule58PolygolView3.getmCase() == mCases.get(mRule58Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule58PolygolView3.getParent();
        } else if (mRule58PolygolView4.getmCase() == mCases.get(mRule58Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule58PolygolView4.getParent();
        } else if (mRule58PolygolView5.getmCase() == mCases.get(mRule58Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule58PolygolView5.getParent();
        } else
        if (mRule58PolygolView6.getmCase() == mCases.get(mRule58Adapter.getmMissingNumber())) {
            correctView = (ViewGroup) mRule58PolygolView6.getParent();
        }

        return correctView;
    }
}
