/*
 * Builds and runs one number-sequence puzzle: nine values fill a three-column grid, one grid index
 * is marked missing through the adapter, and six choices are offered, one of them holding the
 * missing value. onViewCreated generates the sequence and the choices. onClick marks the tapped
 * choice and records in isTrue whether it matches. getCorrectAnswerView finds the choice holding
 * the missing value. All three compare against mCases at the adapter's missing index, so that
 * index must be set before any of them runs.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule30Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule30PolygolView;

public class Rule30 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;

    private Rule30Adapter mRule30Adapter;
    private Rule30PolygolView mRule30PolygolView1;
    private Rule30PolygolView mRule30PolygolView2;
    private Rule30PolygolView mRule30PolygolView3;
    private Rule30PolygolView mRule30PolygolView4;
    private Rule30PolygolView mRule30PolygolView5;
    private Rule30PolygolView mRule30PolygolView6;

    /**
     * The nine sequence values, handed to the adapter while still empty and filled afterwards.
     */
    private List<Integer> mCases;

    /**
     * The six values offered as choices, in on-screen order: index k goes to choice view k+1.
     */
    private List<Integer> mCaseAnswers;




    /**
     * Sets the inherited difficulty level; every puzzle built here is NORMAL.
     */
    public Rule30() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule30, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule30_recycle_view);
        // Each choice view is looked up inside its own container; the container, not the inner
        // view, receives clicks and the selected state.
        mRule30PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule30_polygol);
        mRule30PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule30_polygol);
        mRule30PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule30_polygol);
        mRule30PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule30_polygol);
        mRule30PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule30_polygol);
        mRule30PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule30_polygol);

        ((ViewGroup) mRule30PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule30PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule30PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule30PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule30PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule30PolygolView6.getParent()).setOnClickListener(this);

        // Three columns lay the nine values out as a 3 by 3 grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();
        mRule30Adapter = new Rule30Adapter(getActivity(), mCases, R.layout.rule30_polygol_item);
        rv.setAdapter(mRule30Adapter);
        // Index of the missing cell, 0 to 8, one for each grid position; it must be set before the
        // answer lists below read it.
        mRule30Adapter.setmMissingNumber(mRandom.nextInt(9));

        mCaseAnswers = new ArrayList<>();
        //Phát sinh bài toán
        int offset = mRandom.nextInt(4);
        // Values run upward from offset and wrap past 8 back to 1, not 0. With offset 2: i = 0..6
        // gives 2..8, then i = 7 gives 2+7-8 = 1 and i = 8 gives 2, so the list is
        // 2,3,4,5,6,7,8,1,2. With offset 0 there is no wrap and the list is 0..8; every value
        // stays in 0..8.
        for(int i = 0; i< 9; i++) {
            if(i+offset < 9)
                mCases.add(offset+i);
            else
                mCases.add(offset +i - 9 +  1);
        }
        mRule30Adapter.notifyDataSetChanged();

        //Phát sinh các đáp án nhiễu
        List<Integer> intQueue = new ArrayList<>();
        // Distractor candidates 9 to 14, six in all, so none can equal a sequence value.
        for(int i=9; i <= 14; i++)
            intQueue.add(i);

        // Each pass draws a random candidate and removes it, so no distractor repeats. Because
        // candidates and sequence values do not overlap, every candidate passes the check and the
        // loop ends after exactly six passes, with the queue used up; one slot is then overwritten
        // with the correct value at a random position.
        while(mCaseAnswers.size() < 6) {
            int randomInt = mRandom.nextInt(intQueue.size());
            if(intQueue.get(randomInt) != mCases.get(mRule30Adapter.getmMissingNumber()))
                mCaseAnswers.add(intQueue.get(randomInt));

            intQueue.remove(randomInt);
        }
        //Gán đáp án đúng vào
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule30Adapter.getmMissingNumber()));



        //Hiển thị lên các view
        mRule30PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule30PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule30PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule30PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule30PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule30PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs, under tag brainlog, the milliseconds elapsed since the inherited startTime.
        Log.d("brainlog", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }


    @Override
    public void onClick(View v) {
        //Reset các view
        ((ViewGroup) mRule30PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule30PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule30PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule30PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule30PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule30PolygolView6.getParent()).setSelected(false);

        // Only the tapped container stays selected, since all six were cleared just above.
        v.setSelected(true);
        Rule30PolygolView rule30PolygolView = v.findViewById(R.id.rule30_polygol);
        // Correct when the tapped choice holds the missing cell's value; the result goes into the
        // inherited isTrue before super.onClick(v) is called.
        isTrue = (rule30PolygolView.getmCase() == mCases.get(mRule30Adapter.getmMissingNumber())) ? true : false;
        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Checks the six choices in order and returns the container of the first that holds the
        // missing value. Since distractors come from 9 to 14, only the slot set to the correct
        // value can match; null is returned only if none does.
        if(mRule30PolygolView1.getmCase() == mCases.get(mRule30Adapter.getmMissingNumber()))
            return (ViewGroup) mRule30PolygolView1.getParent();
        else if(mRule30PolygolView2.getmCase() == mCases.get(mRule30Adapter.getmMissingNumber()))
            return (ViewGroup)  mRule30PolygolView2.getParent();
        else if(mRule30PolygolView3.getmCase() == mCases.get(mRule30Adapter.getmMissingNumber()))
            return (ViewGroup)  mRule30PolygolView3.getParent();
        else if(mRule30PolygolView4.getmCase() == mCases.get(mRule30Adapter.getmMissingNumber()))
            return (ViewGroup)  mRule30PolygolView4.getParent();
        else if(mRule30PolygolView5.getmCase() == mCases.get(mRule30Adapter.getmMissingNumber()))
            return (ViewGroup)  mRule30PolygolView5.getParent();
        else if(mRule30PolygolView6.getmCase() == mCases.get(mRule30Adapter.getmMissingNumber()))
            return (ViewGroup)  mRule30PolygolView6.getParent();

        return null;
    }
}
