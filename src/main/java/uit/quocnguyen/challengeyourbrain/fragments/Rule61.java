/*
 * Builds an easy puzzle on a 3x3 grid filled with one of three fixed layouts of the values 0, 1
 * and 2, where each row and each column holds each value once. The adapter is given a random cell
 * index, and the value of mCases at that index is the correct answer. The six answer views show
 * that value plus five distinct wrong values from 0 to 8. onClick records in isTrue whether the
 * tapped answer matches, and getCorrectAnswerView returns the container of the matching answer.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule61Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule61PolygolView;

public class Rule61 extends BaseFragment {

    /**
     * mCases holds the nine grid values in row-major order and is shared with the adapter;
     * mCaseAnswers holds the six answer values in view order.
     */
    private List<Integer> mCases;
    private List<Integer> mCaseAnswers;
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule61Adapter mRule61Adapter;

    private Rule61PolygolView mRule61PolygolView1, mRule61PolygolView2, mRule61PolygolView3,
                            mRule61PolygolView4, mRule61PolygolView5, mRule61PolygolView6;

    /**
     * The difficulty is fixed at construction, before any view exists.
     */
    public Rule61() {
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule61, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule61_recycle_view);
        // All six answer items share the child id, so each one is looked up inside its own
        // container. The containers carry the click listener and are what onClick receives.
        mRule61PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule61_polygol);
        mRule61PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule61_polygol);
        mRule61PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule61_polygol);
        mRule61PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule61_polygol);
        mRule61PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule61_polygol);
        mRule61PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule61_polygol);

        ((ViewGroup)(mRule61PolygolView1.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule61PolygolView2.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule61PolygolView3.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule61PolygolView4.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule61PolygolView5.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule61PolygolView6.getParent())).setOnClickListener(this);

        // mType is 0, 1 or 2 and picks which of the three grid layouts below fills mCases.
        mType= mRandom.nextInt(3);

        //Layout RecycleView
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        // Add data cases to List
        mCases = new ArrayList<>();


        //Custom RecycleView
        mRule61Adapter = new Rule61Adapter(getActivity(), mCases,R.layout.rule61_polygol_item);
        // The adapter keeps this list, which is still empty here and is filled below.
        rv.setAdapter(mRule61Adapter);

        // Picks a random cell index from 0 to 8. The correct answer is mCases at this index, so
        // the index must be set before the candidate loop reads it.
        mRule61Adapter.setmMissingNumber(mRandom.nextInt(9));

        mCaseAnswers = new ArrayList<>();


            // Each layout is made of cyclic shifts. Type 0 has the rows 0 1 2, 1 2 0 and 2 0 1,
            // and types 1 and 2 start the first row at 1 and 2. Every row and column holds 0, 1
            // and 2 once each, so the hidden value follows from its row or its column.
            if(mType ==0) {
                mCases.add(0);
                mCases.add(1);
                mCases.add(2);
                mCases.add(1);
                mCases.add(2);
                mCases.add(0);
                mCases.add(2);
                mCases.add(0);
                mCases.add(1);
            }else if(mType ==1) {
                mCases.add(1);
                mCases.add(2);
                mCases.add(0);
                mCases.add(2);
                mCases.add(0);
                mCases.add(1);
                mCases.add(0);
                mCases.add(1);
                mCases.add(2);
            }else {
                mCases.add(2);
                mCases.add(0);
                mCases.add(1);
                mCases.add(0);
                mCases.add(1);
                mCases.add(2);
                mCases.add(1);
                mCases.add(2);
                mCases.add(0);
            }

            // Needed because the items were added after the adapter was attached.
            mRule61Adapter.notifyDataSetChanged();

        // Candidate answers, each drawn at most once
        List<Integer> mCheck = new ArrayList<>();
        // The candidates are 0 to 8; each draw removes its value, so no candidate is offered
        // twice.
        for(int i = 0; i <= 8; i++) mCheck.add(i);

        while (mCaseAnswers.size() < 6) {
            int randomNumber = mRandom.nextInt(mCheck.size());
            // Both sides of != are boxed Integers taken from lists. Autoboxed values from -128 to
            // 127 are shared cached instances, so this reference test works as a value test here.
            // The correct value is dropped without being added, which leaves eight usable
            // candidates, enough for six. Example: with mType 1 and index 4, the correct value is
            // 0, and drawing 0 removes it without adding it.
            if(mCheck.get(randomNumber)!=mCases.get(mRule61Adapter.getmMissingNumber()))mCaseAnswers.add(mCheck.get(randomNumber));
            mCheck.remove(randomNumber);
        }
        // Overwrites one wrong answer with the correct value, so exactly one of the six holds it.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule61Adapter.getmMissingNumber()));

        // View n shows mCaseAnswers at n-1.
        mRule61PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule61PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule61PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule61PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule61PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule61PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs the milliseconds elapsed since startTime.
        Log.d("appdebug", getClass().getSimpleName() +":"+(System.currentTimeMillis() - startTime));
    }

    /**
     * Deselects every container and then selects the tapped one. It reads the tapped answer
     * through the child id and compares it with mCases at the adapter's index. isTrue is set
     * before super.onClick.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)(mRule61PolygolView1.getParent())).setSelected(false);
        ((ViewGroup)(mRule61PolygolView2.getParent())).setSelected(false);
        ((ViewGroup)(mRule61PolygolView3.getParent())).setSelected(false);
        ((ViewGroup)(mRule61PolygolView4.getParent())).setSelected(false);
        ((ViewGroup)(mRule61PolygolView5.getParent())).setSelected(false);
        ((ViewGroup)(mRule61PolygolView6.getParent())).setSelected(false);

        v.setSelected(true);


        View view = v.findViewById(R.id.rule61_polygol);
        isTrue = ((Rule61PolygolView)view).getmCase()==mCases.get(mRule61Adapter.getmMissingNumber());

        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Returns the container of the first answer, checked in order 1 to 6, that equals the grid
        // value at the adapter's index. It returns null only if no answer matches.
        View view;
        if(mRule61PolygolView1.getmCase()==mCases.get(mRule61Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule61PolygolView1.getParent();
        else if(mRule61PolygolView2.getmCase()==mCases.get(mRule61Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule61PolygolView2.getParent();
        else if(mRule61PolygolView3.getmCase()==mCases.get(mRule61Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule61PolygolView3.getParent();
        else if(mRule61PolygolView4.getmCase()==mCases.get(mRule61Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule61PolygolView4.getParent();
        else if(mRule61PolygolView5.getmCase()==mCases.get(mRule61Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule61PolygolView5.getParent();
        else if(mRule61PolygolView6.getmCase()==mCases.get(mRule61Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule61PolygolView6.getParent();
        else return null;

        return view;
    }
}
