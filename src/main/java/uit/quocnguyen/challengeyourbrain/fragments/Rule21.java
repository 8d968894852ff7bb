/*
 * Builds a 3-by-3 puzzle of nine patterns. Each pattern is a list of 16 cell values from 0 to 2,
 * and the third pattern in each row is derived cell by cell from the two before it. One of the
 * nine is chosen as the missing pattern. Six choice views are filled with random patterns, and one
 * of them is swapped for the missing pattern. Clicking a choice's parent container selects it and
 * sets isTrue by comparing its cells with the missing pattern before handing off to the base
 * class; getCorrectAnswerView finds the container that holds a matching pattern.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule21Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule21PolygolView;

public class Rule21 extends BaseFragment implements View.OnClickListener{

    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule21Adapter mRule21Adapter;

    /**
     * Nine patterns in grid order, three per row; indexes 2, 5 and 8 are the derived ones and the
     * rest are random.
     */
    private List<List<Integer>> mCases;
    private Rule21PolygolView mRule21PolygolView1,
            mRule21PolygolView2,
            mRule21PolygolView3,
            mRule21PolygolView4,
            mRule21PolygolView5,
            mRule21PolygolView6;

    /**
     * Six patterns offered as choices; one slot is replaced by the missing entry of mCases itself.
     */
    private List<List<Integer>> mCaseAnswers;

    public Rule21(){
        super();
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule21, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule21_recycle_view);

        // Each choice is the custom view inside one of six item containers; the container, not the
        // inner view, gets the click listener and the selection state.
        mRule21PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule21_polygol);
        mRule21PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule21_polygol);
        mRule21PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule21_polygol);
        mRule21PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule21_polygol);
        mRule21PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule21_polygol);
        mRule21PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule21_polygol);

        ((ViewGroup)mRule21PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule21PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule21PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule21PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule21PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule21PolygolView6.getParent()).setOnClickListener(this);

        // Three columns lay the nine patterns out as three rows of three.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();
        mRule21Adapter = new Rule21Adapter(getActivity(), mCases, R.layout.rule21_polygol_item);
        rv.setAdapter(mRule21Adapter);

        // Index 0 to 8 of the hidden pattern, picked before any pattern exists; it can fall on a
        // random pattern or a derived one.
        mRule21Adapter.setmMissingNumber(mRandom.nextInt(9));

        // Patterns are built in index order, so when i is 2, 5 or 8 the two patterns to its left
        // are already in mCases.
        for (int i = 0 ; i < 9 ; i++){
            List<Integer> polygolCases = new ArrayList<>();
            for (int j = 0 ; j < 16 ; j++){
                // Per-cell rule, symmetric in its two inputs: equal 0s or equal 1s give 0, and
                // equal 2s give 1; a 0 with a 1 gives 1; a 0 or 1 paired with a 2 gives 2. For
                // example cells 2 and 1 give 2, while cells 2 and 2 give 1. All nine value pairs
                // hit a branch, so every derived pattern gets all 16 cells.
                if (i == 2){//3rd case combines the 1st and 2nd cases
                    if (mCases.get(0).get(j) == mCases.get(1).get(j)){
                        switch (mCases.get(0).get(j)){
                            case 0: polygolCases.add(0); break;
                            case 1: polygolCases.add(0); break;
                            case 2: polygolCases.add(1); break;
                        }
                    }else if ((mCases.get(0).get(j) == 0 && mCases.get(1).get(j) == 1) || (mCases.get(0).get(j) == 1 && mCases.get(1).get(j) == 0)){
                        polygolCases.add(1);
                    }else if ((mCases.get(0).get(j) == 0 && mCases.get(1).get(j) == 2) || (mCases.get(0).get(j) == 2 && mCases.get(1).get(j) == 0)){
                        polygolCases.add(2);
                    }else if ((mCases.get(0).get(j) == 2 && mCases.get(1).get(j) == 1) || (mCases.get(0).get(j) == 1 && mCases.get(1).get(j) == 2)){
                        polygolCases.add(2);
                    }
                }else if (i == 5){//6th case combines the 4th and 5th cases
                    if (mCases.get(3).get(j) == mCases.get(4).get(j)){
                        switch (mCases.get(3).get(j)){
                            case 0: polygolCases.add(0); break;
                            case 1: polygolCases.add(0); break;
                            case 2: polygolCases.add(1); break;
                        }
                    }else if ((mCases.get(3).get(j) == 0 && mCases.get(4).get(j) == 1) || (mCases.get(3).get(j) == 1 && mCases.get(4).get(j) == 0)){
                        polygolCases.add(1);
                    }else if ((mCases.get(3).get(j) == 0 && mCases.get(4).get(j) == 2) || (mCases.get(3).get(j) == 2 && mCases.get(4).get(j) == 0)){
                        polygolCases.add(2);
                    }else if ((mCases.get(3).get(j) == 2 && mCases.get(4).get(j) == 1) || (mCases.get(3).get(j) == 1 && mCases.get(4).get(j) == 2)){
                        polygolCases.add(2);
                    }
                }else if (i == 8){//9th case combines the 7th and 8th cases
                    if (mCases.get(6).get(j) == mCases.get(7).get(j)){
                        switch (mCases.get(6).get(j)){
                            case 0: polygolCases.add(0); break;
                            case 1: polygolCases.add(0); break;
                            case 2: polygolCases.add(1); break;
                        }
                    }else if ((mCases.get(6).get(j) == 0 && mCases.get(7).get(j) == 1) || (mCases.get(6).get(j) == 1 && mCases.get(7).get(j) == 0)){
                        polygolCases.add(1);
                    }else if ((mCases.get(6).get(j) == 0 && mCases.get(7).get(j) == 2) || (mCases.get(6).get(j) == 2 && mCases.get(7).get(j) == 0)){
                        polygolCases.add(2);
                    }else if ((mCases.get(6).get(j) == 2 && mCases.get(7).get(j) == 1) || (mCases.get(6).get(j) == 1 && mCases.get(7).get(j) == 2)){
                        polygolCases.add(2);
                    }
                }else{
                    // First- and second-column patterns are random, each cell 0, 1 or 2.
                    polygolCases.add(mRandom.nextInt(3));
                }
            }
            mCases.add(polygolCases);
        }
        // Refresh only after all nine patterns have been added to the list passed to the adapter.
        mRule21Adapter.notifyDataSetChanged();

        mCaseAnswers = new ArrayList<>();
        // Six distractors of 16 random cells each; one can match the missing pattern only by
        // chance.
        for (int i = 0 ; i < 6 ; i++){
            List<Integer> polygolCases = new ArrayList<>();
            for (int j = 0 ; j < 16 ; j++){
                polygolCases.add(mRandom.nextInt(3));
            }
            mCaseAnswers.add(polygolCases);
        }

        // Puts the missing pattern into a random one of the six slots, replacing that slot's
        // random pattern.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule21Adapter.getmMissingNumber()));

        mRule21PolygolView1.setmCases(mCaseAnswers.get(0));
        mRule21PolygolView2.setmCases(mCaseAnswers.get(1));
        mRule21PolygolView3.setmCases(mCaseAnswers.get(2));
        mRule21PolygolView4.setmCases(mCaseAnswers.get(3));
        mRule21PolygolView5.setmCases(mCaseAnswers.get(4));
        mRule21PolygolView6.setmCases(mCaseAnswers.get(5));

        // Logs the milliseconds elapsed since the base class's startTime.
        Log.d("nvquoc", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Clears selection on all six containers so only the clicked one stays selected. It then sets
     * isTrue from a size check followed by a cell-by-cell comparison with the missing pattern, and
     * settles isTrue before super.onClick runs.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)mRule21PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule21PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule21PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule21PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule21PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule21PolygolView6.getParent()).setSelected(false);

        isTrue = false;

        v.setSelected(true);
        Rule21PolygolView polygolView = v.findViewById(R.id.rule21_polygol);
        if (polygolView.getmCases().size() == mCases.get(mRule21Adapter.getmMissingNumber()).size()){
            isTrue = true;
            for (int i = 0 ; i < polygolView.getmCases().size() ; i++){
                if (polygolView.getmCases().get(i) != mCases.get(mRule21Adapter.getmMissingNumber()).get(i)){
                    isTrue = false;
                    break;
                }
            }
        }

        super.onClick(v);
    }

    /**
     * Checks the six choices in order and returns the parent container of the first whose pattern
     * matches the missing one, or null when none match.
     */
    @Override
    public View getCorrectAnswerView() {
        if (isRule21PolygolViewIsCorrectAnswer(mRule21PolygolView1)) return (ViewGroup)mRule21PolygolView1.getParent();
        if (isRule21PolygolViewIsCorrectAnswer(mRule21PolygolView2)) return (ViewGroup)mRule21PolygolView2.getParent();
        if (isRule21PolygolViewIsCorrectAnswer(mRule21PolygolView3)) return (ViewGroup)mRule21PolygolView3.getParent();
        if (isRule21PolygolViewIsCorrectAnswer(mRule21PolygolView4)) return (ViewGroup)mRule21PolygolView4.getParent();
        if (isRule21PolygolViewIsCorrectAnswer(mRule21PolygolView5)) return (ViewGroup)mRule21PolygolView5.getParent();
        if (isRule21PolygolViewIsCorrectAnswer(mRule21PolygolView6)) return (ViewGroup)mRule21PolygolView6.getParent();
        return null;
    }

    /**
     * True only when the sizes agree and every cell matches; a size mismatch returns false without
     * comparing any cells.
     */
    private boolean isRule21PolygolViewIsCorrectAnswer(Rule21PolygolView polygolView){
        boolean isCorrectAnswer = false;

        if (polygolView.getmCases().size() == mCases.get(mRule21Adapter.getmMissingNumber()).size()){
            isCorrectAnswer = true;
            for (int i = 0 ; i < polygolView.getmCases().size() ; i++){
                if (polygolView.getmCases().get(i) != mCases.get(mRule21Adapter.getmMissingNumber()).get(i)){
                    isCorrectAnswer = false;
                    break;
                }
            }
        }

        return isCorrectAnswer;
    }
}
