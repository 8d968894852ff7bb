/*
 * Builds a three-column grid puzzle of nine cells, each holding nine symbols from 0 to 2, hides
 * one cell, and offers six candidate cells, one of which is the hidden cell. onViewCreated fills
 * mCases, hands it to the adapter with a random missing index, then builds the candidates on a
 * background thread and pushes them into the six option views on the UI thread. Clicking an option
 * selects its container, compares its symbols position by position with the hidden cell, stores
 * the result in the inherited isTrue and then calls the base onClick. getCorrectAnswerView runs
 * the same comparison to find the container that holds the matching option.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule35Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule35PolygolView;

public class Rule38 extends BaseFragment implements View.OnClickListener {
    /**
     * Nine lists of nine symbols, one per grid cell. Cells 0, 3 and 6 are random, and every other
     * cell is derived from the cell before it. The list at the missing index is the correct
     * answer.
     */
    private List<List<Integer>> mCases;
    /**
     * Six candidate lists for the option views. The background thread in onViewCreated assigns
     * this field, and onClick and getCorrectAnswerView read the same lists back through the views.
     */
    private List<List<Integer>> mCaseAnswers;
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule35Adapter mRule35Adapter;
    private Rule35PolygolView mRule35PolygolView1;
    private Rule35PolygolView mRule35PolygolView2;
    private Rule35PolygolView mRule35PolygolView3;
    private Rule35PolygolView mRule35PolygolView4;
    private Rule35PolygolView mRule35PolygolView5;
    private Rule35PolygolView mRule35PolygolView6;

    /**
     * Sets the inherited difficulty level for this puzzle.
     */
    public Rule38() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARDEST;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule35, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule35_recycle_view);

        // Each option view is found inside its own container. The container, not the view, gets
        // the click listener and the selected state, and getCorrectAnswerView returns it.
        mRule35PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule35_polygol);
        mRule35PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule35_polygol);
        mRule35PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule35_polygol);
        mRule35PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule35_polygol);
        mRule35PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule35_polygol);
        mRule35PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule35_polygol);

        ((ViewGroup) mRule35PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule35PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule35PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule35PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule35PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule35PolygolView6.getParent()).setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        // The list is still empty when it is handed to the adapter and is filled below, so the
        // notifyDataSetChanged call after filling is what shows the values.
        mCases = new ArrayList<>();
        mRule35Adapter = new Rule35Adapter(getActivity(), mCases, R.layout.rule35_polygol_item);
        rv.setAdapter(mRule35Adapter);

        // A value from 0 to 8 picks the cell the adapter treats as missing and the list that
        // counts as the right answer.
        mRule35Adapter.setmMissingNumber(mRandom.nextInt(9));

        for (int i = 0; i < 9; i++) {
            List<Integer> list = new ArrayList<>();
            int count0 = 3;
            int count1 = 3;
            int count2 = 3;
            // Draws whose symbol has already been used three times are thrown away, so each list
            // ends with exactly three 0s, three 1s and three 2s in random order.
            while (list.size() < 9) {
                int rand = mRandom.nextInt(3);

                if (rand == 1) {
                    if (count1 > 0) {
                        list.add(rand);
                        count1--;
                    }
                } else if (rand == 0) {
                    if (count0 > 0) {
                        list.add(rand);
                        count0--;
                    }

                } else if (rand == 2) {
                    if (count2 > 0) {
                        list.add(rand);
                        count2--;
                    }
                }
            }

            mCases.add(list);
        }

        for (int i = 0; i < mCases.size(); i++) {
            // The second and third cell of each grid row rotate the previous cell's symbols 0→1,
            // 1→2, 2→0. For example, a row starting [0,2,1,…] continues [1,0,2,…] and then
            // [2,1,0,…]. The rotation keeps three of each symbol.
            if (i == 1 || i == 2 || i == 4 || i == 5 || i == 7 || i == 8) {
                // The bound of 9 here matches the nine positions in each list.
                for (int j = 0; j < mCases.size(); j++) {
                    if (mCases.get(i - 1).get(j) == 0) {
                        mCases.get(i).set(j, 1);
                    } else if (mCases.get(i - 1).get(j) == 1) {
                        mCases.get(i).set(j, 2);
                    } else {
                        mCases.get(i).set(j, 0);
                    }
                }
            }

        }

        mRule35Adapter.notifyDataSetChanged();

        // The candidates are built off the main thread. The option views are then updated through
        // runOnUiThread, because views must only be touched on the UI thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                mCaseAnswers = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    List<Integer> list = new ArrayList<>();
                    int count0 = 3;
                    int count1 = 3;
                    int count2 = 3;
                    while (list.size() < 9) {
                        int rand = mRandom.nextInt(3);

                        if (rand == 1) {
                            if (count1 > 0) {
                                list.add(rand);
                                count1--;
                            }
                        } else if (rand == 0) {
                            if (count0 > 0) {
                                list.add(rand);
                                count0--;
                            }

                        } else if (rand == 2) {
                            if (count2 > 0) {
                                list.add(rand);
                                count2--;
                            }
                        }
                    }

                    mCaseAnswers.add(list);

                }

                // One random slot is overwritten with the missing cell's own list, so at least one
                // option matches it. A random candidate can also match by chance, because nothing
                // excludes duplicates.
                mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule35Adapter.getmMissingNumber()));

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        mRule35PolygolView1.setmCases(mCaseAnswers.get(0));
                        mRule35PolygolView2.setmCases(mCaseAnswers.get(1));
                        mRule35PolygolView3.setmCases(mCaseAnswers.get(2));
                        mRule35PolygolView4.setmCases(mCaseAnswers.get(3));
                        mRule35PolygolView5.setmCases(mCaseAnswers.get(4));
                        mRule35PolygolView6.setmCases(mCaseAnswers.get(5));

                        // Logs the time elapsed since the inherited startTime.
                        Log.d("nvquoc", Rule38.this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
                    }
                });
            }


        }).start();

    }

    /**
     * Clears the selection on all six containers, then marks only the clicked one. The clicked
     * container's option is compared with the hidden cell, and the result is stored before the
     * base onClick runs.
     */
    @Override
    public void onClick(View v) {

        ((ViewGroup) mRule35PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule35PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule35PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule35PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule35PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule35PolygolView6.getParent()).setSelected(false);

        v.setSelected(true);

        Rule35PolygolView mRule35PolygolViewSelected = v.findViewById(R.id.rule35_polygol);
        // Lists of different lengths count as wrong. Otherwise every position must match, and the
        // first difference stops the loop.
        if (mRule35PolygolViewSelected.getmCases().size() == mCases.get(mRule35Adapter.getmMissingNumber()).size()) {

            boolean temp = true;
            for (int i = 0; i < mRule35PolygolViewSelected.getmCases().size(); i++) {
                if (mRule35PolygolViewSelected.getmCases().get(i) != mCases.get(mRule35Adapter.getmMissingNumber()).get(i)) {
                    temp = false;
                    break;
                }
            }
            isTrue = temp;
        } else {
            isTrue = false;
        }

        super.onClick(v);

    }

    /**
     * Checks options 1 to 6 in order and returns the container of the first one that matches the
     * hidden cell. It returns null when no option matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if (isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView1)) {
            return (ViewGroup) mRule35PolygolView1.getParent();
        }
        if (isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView2)) {
            return (ViewGroup) mRule35PolygolView2.getParent();
        }
        if (isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView3)) {
            return (ViewGroup) mRule35PolygolView3.getParent();
        }
        if (isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView4)) {
            return (ViewGroup) mRule35PolygolView4.getParent();
        }
        if (isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView5)) {
            return (ViewGroup) mRule35PolygolView5.getParent();
        }
        if (isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView6)) {
            return (ViewGroup) mRule35PolygolView6.getParent();
        }
        return null;
    }

    /**
     * Uses the same rule as onClick: the lengths must be equal and every position must match.
     */
    private boolean isRule35PolygolViewIsCorrectAnswer(Rule35PolygolView mRule35PolygolView) {

        if (mRule35PolygolView.getmCases().size() == mCases.get(mRule35Adapter.getmMissingNumber()).size()) {

            for (int i = 0; i < mRule35PolygolView.getmCases().size(); i++) {
                if (mRule35PolygolView.getmCases().get(i) != mCases.get(mRule35Adapter.getmMissingNumber()).get(i)) {
                    return false;

                }
            }
            return true;
        }
        return false;
    }


}
