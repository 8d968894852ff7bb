/*
 * Builds an easy puzzle whose 3x3 grid holds the values 0 to 8 in order, so each cell's value
 * equals its index. The adapter is given a random cell index, which is therefore also the correct
 * answer. Five of the six answer views show distinct values from 9 to 17, and one shows the
 * correct value. onClick stores in isTrue whether the tapped answer matches and then defers to the
 * base class; getCorrectAnswerView returns the container of the matching answer.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule62Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule62PolygolView;

public class Rule62 extends BaseFragment {

    /**
     * mCases holds the nine grid values and is shared with the adapter; mCaseAnswers holds the six
     * answer values in view order.
     */
    private List<Integer> mCases;
    private List<Integer> mCaseAnswers;
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule62Adapter mRule62Adapter;

    private Rule62PolygolView mRule62PolygolView1, mRule62PolygolView2, mRule62PolygolView3,
                            mRule62PolygolView4, mRule62PolygolView5, mRule62PolygolView6;

    /**
     * The difficulty is fixed at construction, before any view exists.
     */
    public Rule62() {
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule62, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule62_recycle_view);
        // All six answer items share the child id, so each one is looked up inside its own
        // container, and the containers take the clicks.
        mRule62PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule62_polygol);
        mRule62PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule62_polygol);
        mRule62PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule62_polygol);
        mRule62PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule62_polygol);
        mRule62PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule62_polygol);
        mRule62PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule62_polygol);

        ((ViewGroup)(mRule62PolygolView1.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule62PolygolView2.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule62PolygolView3.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule62PolygolView4.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule62PolygolView5.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule62PolygolView6.getParent())).setOnClickListener(this);

        mType= mRandom.nextInt(3);

        //Layout RecycleView
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        // Add data cases to List
        mCases = new ArrayList<>();


        //Custom RecycleView
        mRule62Adapter = new Rule62Adapter(getActivity(), mCases,R.layout.rule62_polygol_item);
        // The adapter keeps this list, which is still empty here and is filled below.
        rv.setAdapter(mRule62Adapter);

        // The index runs from 0 to 8, and since mCases at i is i, it is also the correct answer
        // value.
        mRule62Adapter.setmMissingNumber(mRandom.nextInt(9));

        mCaseAnswers = new ArrayList<>();

            // Fills 0 to 8 in row-major order, giving the identity between index and value.
            for(int i = 0; i < 9; i ++) {
               mCases.add(i);
            }

            // Needed because the items were added after the adapter was attached.
            mRule62Adapter.notifyDataSetChanged();

        // Candidate answers, each drawn at most once
        List<Integer> mCheck = new ArrayList<>();
        // The candidates 9 to 17 lie outside 0 to 8, so none can equal the correct value. Each
        // draw removes its value, so the wrong answers are distinct.
        for(int i = 9; i <= 17; i++) mCheck.add(i);

        while (mCaseAnswers.size() < 6) {
            int randomNumber = mRandom.nextInt(mCheck.size());
            // Because the ranges do not overlap, the != test never skips a draw, and the loop ends
            // after exactly six of the nine candidates. Both sides are small boxed Integers, which
            // are shared cached instances.
            if(mCheck.get(randomNumber)!=mCases.get(mRule62Adapter.getmMissingNumber()))mCaseAnswers.add(mCheck.get(randomNumber));
            mCheck.remove(randomNumber);
        }
        // Overwrites one wrong answer with the correct value. Example: index 6 and answers
        // [12,9,17,10,15,11] with slot 3 chosen give [12,9,17,6,15,11].
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule62Adapter.getmMissingNumber()));

        // View n shows mCaseAnswers at n-1.
        mRule62PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule62PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule62PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule62PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule62PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule62PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs the milliseconds elapsed since startTime.
        Log.d("appdebug", getClass().getSimpleName() +":"+(System.currentTimeMillis() - startTime));
    }

    /**
     * Deselects all six containers and then selects the tapped one. It compares the tapped answer
     * with mCases at the adapter's index and sets isTrue before super.onClick.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)(mRule62PolygolView1.getParent())).setSelected(false);
        ((ViewGroup)(mRule62PolygolView2.getParent())).setSelected(false);
        ((ViewGroup)(mRule62PolygolView3.getParent())).setSelected(false);
        ((ViewGroup)(mRule62PolygolView4.getParent())).setSelected(false);
        ((ViewGroup)(mRule62PolygolView5.getParent())).setSelected(false);
        ((ViewGroup)(mRule62PolygolView6.getParent())).setSelected(false);

        v.setSelected(true);


        View view = v.findViewById(R.id.rule62_polygol);
        isTrue = ((Rule62PolygolView)view).getmCase()==mCases.get(mRule62Adapter.getmMissingNumber());

        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Returns the container of the first answer, checked in order 1 to 6, that equals the grid
        // value at the adapter's index. It returns null only if none matches.
        View view;
        if(mRule62PolygolView1.getmCase()==mCases.get(mRule62Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule62PolygolView1.getParent();
        else if(mRule62PolygolView2.getmCase()==mCases.get(mRule62Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule62PolygolView2.getParent();
        else if(mRule62PolygolView3.getmCase()==mCases.get(mRule62Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule62PolygolView3.getParent();
        else if(mRule62PolygolView4.getmCase()==mCases.get(mRule62Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule62PolygolView4.getParent();
        else if(mRule62PolygolView5.getmCase()==mCases.get(mRule62Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule62PolygolView5.getParent();
        else if(mRule62PolygolView6.getmCase()==mCases.get(mRule62Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule62PolygolView6.getParent();
        else return null;

        return view;
    }
}
