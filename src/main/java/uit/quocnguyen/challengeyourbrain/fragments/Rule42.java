/*
 * Builds a number-sequence puzzle: nine integer cells fill a three-column grid, one cell is
 * hidden, and six option views offer candidate values. The cells are either a shuffle of 0..8 or
 * three runs of three consecutive numbers. The options are filled on a background thread with
 * distractors from 9..19 plus the hidden value, and they are then pushed to the views on the UI
 * thread. A click or the answer lookup compares an option's value with the hidden cell.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule42Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule42PolygolView;

public class Rule42 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    /**
     * mCases holds the nine grid values in row-major order, and mCaseAnswers holds the six option
     * values.
     */
    private List<Integer> mCases, mCaseAnswers;
    private Rule42Adapter mRule42Adapter;
    private Rule42PolygolView mRule42PolygolView1, mRule42PolygolView2, mRule42PolygolView3, mRule42PolygolView4, mRule42PolygolView5, mRule42PolygolView6;
    private GridLayoutManager gridLayoutManager;

    public Rule42() {
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule42, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule42_recycle_view);
        mRule42PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule42_polygol);
        mRule42PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule42_polygol);
        mRule42PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule42_polygol);
        mRule42PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule42_polygol);
        mRule42PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule42_polygol);
        mRule42PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule42_polygol);

        ((ViewGroup) mRule42PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule42PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule42PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule42PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule42PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule42PolygolView6.getParent()).setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        // The adapter shares the mCases list, so the values added below reach the grid after
        // notifyDataSetChanged.
        mRule42Adapter = new Rule42Adapter(getActivity(), mCases, R.layout.rule42_polygol_item);
        rv.setAdapter(mRule42Adapter);
        // Index 0..8 of the hidden cell. It is set before the cases exist and is used later to
        // look up the value to guess.
        mRule42Adapter.setmMissingNumber(mRandom.nextInt(9));

        mCaseAnswers = new ArrayList<>();
        // An even coin flip chooses between a shuffled 0..8 and three consecutive runs.
        if (mRandom.nextInt(2) == 0) {
            List<Integer> listNumberLess9 = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                listNumberLess9.add(i);
            }
            // Draws without replacement, so the cells hold 0..8 each exactly once in random order.
            while (listNumberLess9.size() > 0) {
                int index = mRandom.nextInt(listNumberLess9.size());
                mCases.add(listNumberLess9.get(index));
                listNumberLess9.remove(index);
            }
        } else {
            // Each row gets a run start..start+2 with its start in 0..6, so values stay within
            // 0..8. The three starts differ from each other, but runs can overlap; for example,
            // starts 2 and 3 give 2,3,4 and 3,4,5.
            int index1 = -1, index2 = -1, index3 = -1;
            while (mCases.size() < 9) {
                if (index1 == -1) {
                    index1 = mRandom.nextInt(7);
                    mCases.add(index1);
                    mCases.add(index1 + 1);
                    mCases.add(index1 + 2);
                } else if (index2 == -1) {
                    index2 = mRandom.nextInt(7);
                    // A start equal to an earlier one is reset to -1, so the next loop pass draws
                    // again for the same row.
                    if (index2 != index1) {
                        mCases.add(index2);
                        mCases.add(index2 + 1);
                        mCases.add(index2 + 2);
                    } else {
                        index2 = -1;
                    }
                } else if (index3 == -1) {
                    index3 = mRandom.nextInt(7);
                    if (index3 != index1 && index3 != index2) {
                        mCases.add(index3);
                        mCases.add(index3 + 1);
                        mCases.add(index3 + 2);
                    } else {
                        index3 = -1;
                    }
                }
            }
        }
        mRule42Adapter.notifyDataSetChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The pool holds the eleven values 9..19. Each draw removes its value, so the six
                // options hold no duplicates.
                List<Integer> listNumberLess20 = new ArrayList<>();
                for (int i = 9; i <= 19; i++) {
                    listNumberLess20.add(i);
                }
                while (mCaseAnswers.size() < 6) {
                    int index = mRandom.nextInt(listNumberLess20.size());
                    // Every grid value lies in 0..8, so pool values are never skipped by this test
                    // and the first six draws are used.
                    if (listNumberLess20.get(index) != mCases.get(mRule42Adapter.getmMissingNumber())) {
                        mCaseAnswers.add(listNumberLess20.get(index));
                    }
                    listNumberLess20.remove(index);
                }
                // The hidden value overwrites one random option. Because distractors are at least
                // 9, this option is the only one equal to the hidden cell.
                mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule42Adapter.getmMissingNumber()));
                // View updates are posted back to the main thread, which Android requires for
                // touching views.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRule42PolygolView1.setmCase(mCaseAnswers.get(0));
                        mRule42PolygolView2.setmCase(mCaseAnswers.get(1));
                        mRule42PolygolView3.setmCase(mCaseAnswers.get(2));
                        mRule42PolygolView4.setmCase(mCaseAnswers.get(3));
                        mRule42PolygolView5.setmCase(mCaseAnswers.get(4));
                        mRule42PolygolView6.setmCase(mCaseAnswers.get(5));
                        Log.d("devuser", Rule42.this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
                    }
                });
            }
        }).start();
    }

    /**
     * Clears all six containers, selects the clicked one, and sets isTrue by comparing its value
     * with the hidden cell before delegating to BaseFragment.onClick.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule42PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule42PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule42PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule42PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule42PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule42PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        Rule42PolygolView rulePolygolView42 = v.findViewById(R.id.rule42_polygol);
        this.isTrue = rulePolygolView42.getmCase() == mCases.get(mRule42Adapter.getmMissingNumber());
        super.onClick(v);
    }

    /**
     * Returns the container of the first option whose value equals the hidden cell, or null if no
     * option matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule42PolygolView1.getmCase() == mCases.get(mRule42Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule42PolygolView1.getParent();
        }
        if (mRule42PolygolView2.getmCase() == mCases.get(mRule42Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule42PolygolView2.getParent();
        }
        if (mRule42PolygolView3.getmCase() == mCases.get(mRule42Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule42PolygolView3.getParent();
        }
        if (mRule42PolygolView4.getmCase() == mCases.get(mRule42Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule42PolygolView4.getParent();
        }
        if (mRule42PolygolView5.getmCase() == mCases.get(mRule42Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule42PolygolView5.getParent();
        }
        if (mRule42PolygolView6.getmCase() == mCases.get(mRule42Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule42PolygolView6.getParent();
        }
        return null;
    }

}
