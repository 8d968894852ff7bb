/*
 * Builds a puzzle whose nine grid cells hold the values 0 to 8 in random order, with one grid
 * position picked as the answer, and six options of which exactly one carries the answer's value.
 * onViewCreated shuffles the grid on the main thread. A worker thread then picks the options and
 * posts them back to the UI thread to fill the six option views. onClick and getCorrectAnswerView
 * both compare an option's value with mCases at the answer position, so their results depend on
 * the worker having posted the options.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule28Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule28PolygolView;

public class Rule28 extends BaseFragment implements View.OnClickListener {
    private RecyclerView          rv;
    private Rule28Adapter         mRule28Adapter;
    /**
     * Each option view sits inside its own clickable container; the container, not this view,
     * receives clicks and the selected state.
     */
    private Rule28PolygolView mRule28PolygolView1;
    private Rule28PolygolView mRule28PolygolView2;
    private Rule28PolygolView mRule28PolygolView3;
    private Rule28PolygolView mRule28PolygolView4;
    private Rule28PolygolView mRule28PolygolView5;
    private Rule28PolygolView mRule28PolygolView6;
    private GridLayoutManager gridLayoutManager;
    /**
     * The nine grid values, a random permutation of 0..8; the adapter's missing number is an index
     * into this list, not a value.
     */
    private List<Integer>         mCases;
    /**
     * Six option values, filled on the worker thread; index k is shown by option view k+1.
     */
    private List<Integer>         mCaseAnswers;

    public Rule28() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule28, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule28_recycle_view);
        // Every option reuses the same inner id, so each is found through its own container id
        // first; a single lookup on the root could not tell the six apart.
        mRule28PolygolView1 = (Rule28PolygolView) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule28_polygol);
        mRule28PolygolView2 = (Rule28PolygolView) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule28_polygol);
        mRule28PolygolView3 = (Rule28PolygolView) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule28_polygol);
        mRule28PolygolView4 = (Rule28PolygolView) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule28_polygol);
        mRule28PolygolView5 = (Rule28PolygolView) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule28_polygol);
        mRule28PolygolView6 = (Rule28PolygolView) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule28_polygol);
        ((ViewGroup) mRule28PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule28PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule28PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule28PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule28PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule28PolygolView6.getParent()).setOnClickListener(this);
        // Three columns lay the nine items out as a 3 by 3 grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule28Adapter = new Rule28Adapter(getActivity(), mCases, R.layout.rule28_polygol_item);
        rv.setAdapter(mRule28Adapter);

        // Picks a position 0..8; the answer is whatever value the shuffle puts at that position.
        mRule28Adapter.setmMissingNumber(mRandom.nextInt(9));

        mCaseAnswers = new ArrayList<>();
        List<Integer> toProcess = new ArrayList<>();
        for (int i = 0; i < 9; i ++) {
            toProcess.add(i);
        }
        // Each round takes a random remaining value and removes it, so the nine values come out as
        // a random permutation; e.g. with 0..8 left, pos 4 appends 4 and leaves eight to choose
        // from.
        while (toProcess.size() > 0) {
            int pos = mRandom.nextInt(toProcess.size());
            mCases.add(toProcess.get(pos));
            toProcess.remove(pos);
        }
        // mCases was filled after the adapter was built, so the grid is told to redraw.
        mRule28Adapter.notifyDataSetChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Integer> toProcess = new ArrayList<>();
                // Candidates 9..14 lie outside the grid values 0..8, so none can equal the answer.
                for (int i = 9; i <= 14; i ++) {
                    toProcess.add(i);
                }
                // Because no candidate matches the answer, every draw is added and the loop ends
                // exactly as the six candidates run out; if the ranges ever overlapped, a skipped
                // draw would leave the list empty before six answers exist.
                while (mCaseAnswers.size() < 6) {
                    int pos = mRandom.nextInt(toProcess.size());
                    if (toProcess.get(pos).intValue() != mCases.get(mRule28Adapter.getmMissingNumber())) {
                        mCaseAnswers.add(toProcess.get(pos));
                    }
                    toProcess.remove(pos);
                }
                // Overwrites one random slot with the answer, so exactly one option is correct at
                // a random place; e.g. drawing slot 2 puts the answer in option view 3.
                mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule28Adapter.getmMissingNumber()));
                // View updates must run on the UI thread, hence the hand-off from the worker.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRule28PolygolView1.setmCase(mCaseAnswers.get(0));
                        mRule28PolygolView2.setmCase(mCaseAnswers.get(1));
                        mRule28PolygolView3.setmCase(mCaseAnswers.get(2));
                        mRule28PolygolView4.setmCase(mCaseAnswers.get(3));
                        mRule28PolygolView5.setmCase(mCaseAnswers.get(4));
                        mRule28PolygolView6.setmCase(mCaseAnswers.get(5));
                        Log.d("nvquoc", Rule28.this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
                    }
                });
            }
        }).start();

    }

    /**
     * Checks options 1 to 6 in order and returns the container of the first whose value equals the
     * answer, or null if none matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule28PolygolView1.getmCase() == mCases.get(mRule28Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule28PolygolView1.getParent();
        }  else if (mRule28PolygolView2.getmCase() == mCases.get(mRule28Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule28PolygolView2.getParent();
        } else if (mRule28PolygolView3.getmCase() == mCases.get(mRule28Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule28PolygolView3.getParent();
        } else if (mRule28PolygolView4.getmCase() == mCases.get(mRule28Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule28PolygolView4.getParent();
        } else if (mRule28PolygolView5.getmCase() == mCases.get(mRule28Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule28PolygolView5.getParent();
        } else if (mRule28PolygolView6.getmCase() == mCases.get(mRule28Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule28PolygolView6.getParent();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        ((ViewGroup) mRule28PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule28PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule28PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule28PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule28PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule28PolygolView6.getParent()).setSelected(false);
        // All six containers were cleared above, so only the clicked one stays selected; the
        // clicked view is a container, hence the inner lookup by id below.
        view.setSelected(true);
        if (((Rule28PolygolView)view.findViewById(R.id.rule28_polygol)).getmCase() == mCases.get(mRule28Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // isTrue is assigned first, so it already holds this click's result when the base handler
        // runs.
        super.onClick(view);
    }
}
