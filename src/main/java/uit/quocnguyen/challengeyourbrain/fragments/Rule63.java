/*
 * A brain-teaser screen that shows a 3-column grid of nine polygon cases with one case hidden,
 * plus six answer tiles below it. onViewCreated fills the grid with cases 0 to 8 and chooses which
 * of them is hidden. It then builds six distinct candidates with exactly one equal to the hidden
 * case and gives one to each tile. onClick and getCorrectAnswerView compare tile cases against
 * that same hidden value, so both depend on the setup having run first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule63Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule63PolygolView;

public class Rule63 extends BaseFragment {
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule63Adapter mRule63Adapter;
    private List<Integer> mCases;
    /**
     * Each tile view sits inside a clickable parent layout, and that parent is what gets selected
     * and returned.
     */
    private Rule63PolygolView mRule63PolygolView1,
            mRule63PolygolView2,
            mRule63PolygolView3,
            mRule63PolygolView4,
            mRule63PolygolView5,
            mRule63PolygolView6;
    /**
     * Six case values shown on the answer tiles, in tile order; exactly one equals the hidden grid
     * case.
     */
    private List<Integer> mCaseAnswers;

    public Rule63() {
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule63, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule63_recycle_view);
        // Each tile is looked up inside its own parent, because every parent holds a child with
        // the same id.
        mRule63PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule63_polygol);
        mRule63PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule63_polygol);
        mRule63PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule63_polygol);
        mRule63PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule63_polygol);
        mRule63PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule63_polygol);
        mRule63PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule63_polygol);
        ((ViewGroup) mRule63PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule63PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule63PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule63PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule63PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule63PolygolView6.getParent()).setOnClickListener(this);
        mType = 3;
        // Stores a random value of 0, 1 or 2 in the inherited field.
        mType = mRandom.nextInt(mType);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule63Adapter = new Rule63Adapter(getActivity(), mCases, R.layout.rule63_polygol_item);
        rv.setAdapter(mRule63Adapter);
        // The hidden position is drawn from 0 to 8, one of the nine grid cells added below.
        mRule63Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();

        // The grid holds cases 0 to 8 in order, so the hidden case value equals the hidden
        // position.
        for (int i = 0; i < 9; i++) {
            mCases.add(i);
        }
        mRule63Adapter.notifyDataSetChanged();
        List<Integer> tmp = new ArrayList<>();
        // The candidate pool is 0 to 17; at most one entry is skipped as the correct value,
        // leaving 17 usable entries, so the loop below always reaches six.
        for (int i = 0; i <= 17; i++)
            tmp.add(i);
        // pick six distinct answer candidates, skipping the missing case
        while (mCaseAnswers.size() < 6) {
            // A candidate is removed from the pool whether it was kept or skipped, so no value can
            // repeat and the pool shrinks every pass.
            int tpmPos = mRandom.nextInt(tmp.size());
            if (tmp.get(tpmPos) != mCases.get(mRule63Adapter.getmMissingNumber())) {
                mCaseAnswers.add(tmp.get(tpmPos));
            }
            tmp.remove(tpmPos);
        }
        // put the correct answer at a random position
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule63Adapter.getmMissingNumber()));
        // Example: hidden position 4 gives correct case 4; candidates [11, 2, 7, 15, 0, 9] with
        // slot 3 overwritten become [11, 2, 7, 4, 0, 9], so only the fourth tile matches.
        mRule63PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule63PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule63PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule63PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule63PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule63PolygolView6.setmCase(mCaseAnswers.get(5));
        Log.d("dev_log",this.getClass().getSimpleName()+":" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule63PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule63PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule63PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule63PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule63PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule63PolygolView6.getParent()).setSelected(false);
        // v is the tile's parent layout, because the listeners were set on the parents; only it
        // stays selected after all six are cleared.
        v.setSelected(true);
        Rule63PolygolView rule63PolygolView = v.findViewById(R.id.rule63_polygol);
        // The answer is right when the tapped tile's case equals the grid's hidden case.
        if (rule63PolygolView.getmCase() == mCases.get(mRule63Adapter.getmMissingNumber()))
            isTrue = true;
        else
            isTrue = false;
        // The inherited handler runs only after isTrue has been set for this tap.
        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Scans the tiles in order and returns the parent of the first whose case matches the
        // hidden one.
        if (mRule63PolygolView1.getmCase() == mCases.get(mRule63Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule63PolygolView1.getParent();
        } else if (mRule63PolygolView2.getmCase() == mCases.get(mRule63Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule63PolygolView2.getParent();
        } else if (mRule63PolygolView3.getmCase() == mCases.get(mRule63Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule63PolygolView3.getParent();
        } else if (mRule63PolygolView4.getmCase() == mCases.get(mRule63Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule63PolygolView4.getParent();
        } else if (mRule63PolygolView5.getmCase() == mCases.get(mRule63Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule63PolygolView5.getParent();
        } else if (mRule63PolygolView6.getmCase() == mCases.get(mRule63Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule63PolygolView6.getParent();
        }
        // Reached only if no tile holds the hidden case, which the setup in onViewCreated does not
        // produce.
        return null;
    }
}
