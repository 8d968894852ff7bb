/*
 * Builds a 3-by-3 grid of nine values from 0 to 2. Each row starts from a distinct value and
 * counts up by one, wrapping from 2 back to 0, and one cell is chosen as missing. The six choice
 * views receive a shuffle of 0 to 5, so only one of the values they are given can equal the
 * missing cell's value. A click selects a choice's container and sets isTrue by comparing its
 * value to the missing cell, and getCorrectAnswerView returns the container whose value matches.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule22Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule22PolygolView;

public class Rule22 extends BaseFragment implements View.OnClickListener{

    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule22Adapter mRule22Adapter;

    /**
     * Nine values in grid order: indexes 0 to 2 are row one, 3 to 5 row two and 6 to 8 row three.
     */
    private List<Integer> mCases;
    private Rule22PolygolView mRule22PolygolView1,
            mRule22PolygolView2,
            mRule22PolygolView3,
            mRule22PolygolView4,
            mRule22PolygolView5,
            mRule22PolygolView6;

    /**
     * Values 0 to 5 in shuffled order, one per choice view.
     */
    private List<Integer> mCaseAnswers;

    public Rule22(){
        super();
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule22, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule22_recycle_view);

        mRule22PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule22_polygol);
        mRule22PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule22_polygol);
        mRule22PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule22_polygol);
        mRule22PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule22_polygol);
        mRule22PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule22_polygol);
        mRule22PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule22_polygol);

        ((ViewGroup)mRule22PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule22PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule22PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule22PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule22PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule22PolygolView6.getParent()).setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();
        mRule22Adapter = new Rule22Adapter(getActivity(), mCases, R.layout.rule22_polygol_item);
        rv.setAdapter(mRule22Adapter);

        // Hidden cell index, 0 to 8, matching the nine entries added below.
        mRule22Adapter.setmMissingNumber(mRandom.nextInt(9));

        mCaseAnswers = new ArrayList<>();
        // Start value of the first row.
        int firstCase = mRandom.nextInt(3);

        // pick secondCase until it differs from firstCase, then thirdCase until it differs from both
        int step = 0;
        // -1 marks a value not yet drawn, and the exit checks skip it.
        int secondCase = -1;
        int thirdCase = -1;
        // Once step becomes 1, secondCase is never redrawn. With only three values, thirdCase must
        // end as the one left over, so the three row starts form a permutation of 0, 1 and 2, for
        // example 1, 0, 2.
        while (step < 2){
            if (step == 0){
                secondCase = mRandom.nextInt(3);
            }

            if (secondCase != firstCase && secondCase != -1){
                step = 1;
            }

            if (step == 1){
                thirdCase = mRandom.nextInt(3);
            }

            // thirdCase stays -1 until step 1 begins drawing it, so the loop cannot exit on the
            // first draw of secondCase alone.
            if (thirdCase != firstCase && thirdCase != secondCase && thirdCase != -1){
                break;
            }
        }

        // Each row is its start value followed by the next two values counting up modulo 3; with
        // firstCase 2 the row is 2, 0, 1.
        int secondCase_1 = firstCase + 1;
        if (secondCase_1 > 2) {
            secondCase_1 = 0;
        }
        int secondCase_2 = secondCase_1 + 1;
        if (secondCase_2 > 2) {
            secondCase_2 = 0;
        }

        // Second row counts on from secondCase the same way.
        int thirdCase_1 = secondCase + 1;
        if (thirdCase_1 > 2) {
            thirdCase_1 = 0;
        }
        int thirdCase_2 = thirdCase_1 + 1;
        if (thirdCase_2 > 2) {
            thirdCase_2 = 0;
        }

        // Third row counts on from thirdCase.
        int fourthCase_1 = thirdCase + 1;
        if (fourthCase_1 > 2) {
            fourthCase_1= 0;
        }
        int fourthCase_2 = fourthCase_1 + 1;
        if (fourthCase_2 > 2) {
            fourthCase_2 = 0;
        }

        mCases.add(firstCase);
        mCases.add(secondCase_1);
        mCases.add(secondCase_2);

        mCases.add(secondCase);
        mCases.add(thirdCase_1);
        mCases.add(thirdCase_2);

        mCases.add(thirdCase);
        mCases.add(fourthCase_1);
        mCases.add(fourthCase_2);

        // Candidates 0 to 5; only 0 to 2 can equal a grid value, so the other three are always
        // wrong choices.
        List<Integer> answer = new ArrayList<>();
        for (int j = 0 ; j <= 5 ; j++){
            answer.add(j);
        }

        // Each pass draws and removes a random remaining element, so every value from 0 to 5 is
        // placed exactly once in random order.
        while (answer.size() > 0){
            int pos = mRandom.nextInt(answer.size());
            mCaseAnswers.add(answer.get(pos));
            answer.remove(pos);
        }

        mRule22PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule22PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule22PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule22PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule22PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule22PolygolView6.setmCase(mCaseAnswers.get(5));

        Log.d("nvquoc", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Deselects all six containers, selects the clicked one, and sets isTrue when its view's value
     * equals the missing cell, all before super.onClick runs.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)mRule22PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule22PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule22PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule22PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule22PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule22PolygolView6.getParent()).setSelected(false);

        isTrue = false;

        v.setSelected(true);
        Rule22PolygolView polygolView = v.findViewById(R.id.rule22_polygol);
        if (polygolView.getmCase() == mCases.get(mRule22Adapter.getmMissingNumber())){
            isTrue = true;
        }

        super.onClick(v);
    }

    /**
     * Returns the container of the first choice, checked in order 1 to 6, whose value equals the
     * missing cell, or null if none does.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule22PolygolView1.getmCase() == mCases.get(mRule22Adapter.getmMissingNumber())) return (ViewGroup)mRule22PolygolView1.getParent();
        if (mRule22PolygolView2.getmCase() == mCases.get(mRule22Adapter.getmMissingNumber())) return (ViewGroup)mRule22PolygolView2.getParent();
        if (mRule22PolygolView3.getmCase() == mCases.get(mRule22Adapter.getmMissingNumber())) return (ViewGroup)mRule22PolygolView3.getParent();
        if (mRule22PolygolView4.getmCase() == mCases.get(mRule22Adapter.getmMissingNumber())) return (ViewGroup)mRule22PolygolView4.getParent();
        if (mRule22PolygolView5.getmCase() == mCases.get(mRule22Adapter.getmMissingNumber())) return (ViewGroup)mRule22PolygolView5.getParent();
        if (mRule22PolygolView6.getmCase() == mCases.get(mRule22Adapter.getmMissingNumber())) return (ViewGroup)mRule22PolygolView6.getParent();
        return null;
    }
}
