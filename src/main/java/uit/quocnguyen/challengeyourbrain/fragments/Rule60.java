/*
 * Builds a hard puzzle: a three-column grid of nine cells that all hold the same number, 3, 4 or
 * 5, with six tappable answer views beside it. onViewCreated must run first, because it fills the
 * grid, draws the answers and wires the clicks. The adapter is given a random cell index through
 * setmMissingNumber. onClick compares the tapped answer with the grid number, stores the result in
 * isTrue and then hands over to the base class. getCorrectAnswerView finds the container that
 * holds the matching answer.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule60Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule60PolygolView;

public class Rule60 extends BaseFragment implements  View.OnClickListener {

    /**
     * mCases holds the nine grid values and is the same list the adapter was built with, so it is
     * filled after setAdapter and then announced with notifyDataSetChanged; mCaseAnswers holds the
     * six answer values in view order 1 to 6.
     */
    private List<Integer> mCases;
    private List<Integer> mCaseAnswers;
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule60Adapter mRule60Adapter;

    /**
     * The number that every grid cell holds, from 3 to 5; a tapped answer is right only when its
     * value equals this.
     */
    private int mNumberMissingCorrect;

    private Rule60PolygolView mRule60PolygolView1, mRule60PolygolView2, mRule60PolygolView3,
                            mRule60PolygolView4, mRule60PolygolView5, mRule60PolygolView6;

    /**
     * The difficulty is fixed at construction, before any view exists.
     */
    public Rule60() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule60, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule60_recycle_view);
        // All six answer items share the child id, so each answer view is looked up inside its own
        // container id. Clicks are attached to the container, which is the view that onClick later
        // receives.
        mRule60PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule60_polygol);
        mRule60PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule60_polygol);
        mRule60PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule60_polygol);
        mRule60PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule60_polygol);
        mRule60PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule60_polygol);
        mRule60PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule60_polygol);

        ((ViewGroup)(mRule60PolygolView1.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule60PolygolView2.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule60PolygolView3.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule60PolygolView4.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule60PolygolView5.getParent())).setOnClickListener(this);
        ((ViewGroup)(mRule60PolygolView6.getParent())).setOnClickListener(this);


        //Layout RecycleView
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Three columns, so the nine cells form a 3x3 grid.
        rv.setLayoutManager(gridLayoutManager);

        // Add data cases to List
        mCases = new ArrayList<>();


        //Custom RecycleView
        mRule60Adapter = new Rule60Adapter(getActivity(), mCases,R.layout.rule60_polygol_item);
        // The adapter keeps the mCases list it was given; the list is still empty here and is
        // filled below.
        rv.setAdapter(mRule60Adapter);

        // Picks a cell index from 0 to 8 for the adapter. Every cell holds the same value, so the
        // chosen index does not change the correct answer.
        mRule60Adapter.setmMissingNumber(mRandom.nextInt(9));

        mCaseAnswers = new ArrayList<>();

        // nextInt(3) yields 0 to 2, so the correct number is 3, 4 or 5.
        mNumberMissingCorrect = mRandom.nextInt(3) + 3;

        for(int i = 0; i < 9; i ++) {
            mCases.add(mNumberMissingCorrect);
            Log.d("appdebug", i + ":mNumberMissingCorrect:" + mNumberMissingCorrect);
        }
        // Needed because the items were added to the adapter's list after it was attached.
        mRule60Adapter.notifyDataSetChanged();


        // Fill six wrong answers, then put the correct one at a random slot
        while (mCaseAnswers.size() < 6) {
            // Wrong answers range over 3 to 8. A draw equal to the correct number is skipped, so
            // the loop can take more than six draws. Nothing is removed after a draw, so wrong
            // answers may repeat.
            int randomNumber = mRandom.nextInt(6) + 3;
            if(randomNumber != mNumberMissingCorrect) mCaseAnswers.add(randomNumber);

        }
        // Overwrites one of the six wrong answers with the correct number, so exactly one slot
        // holds it. Example: answers [7,3,8,6,7,4] with correct 5 and slot 2 chosen become
        // [7,3,5,6,7,4].
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mNumberMissingCorrect);

        // View n shows mCaseAnswers at n-1, so the list order is the screen order.
        mRule60PolygolView1.setmNumberMissingCircle(mCaseAnswers.get(0));
        mRule60PolygolView2.setmNumberMissingCircle(mCaseAnswers.get(1));
        mRule60PolygolView3.setmNumberMissingCircle(mCaseAnswers.get(2));
        mRule60PolygolView4.setmNumberMissingCircle(mCaseAnswers.get(3));
        mRule60PolygolView5.setmNumberMissingCircle(mCaseAnswers.get(4));
        mRule60PolygolView6.setmNumberMissingCircle(mCaseAnswers.get(5));

        // Logs the milliseconds elapsed since startTime.
        Log.d("appdebug", getClass().getSimpleName() +":"+(System.currentTimeMillis() - startTime));
    }

    /**
     * Clears the selection on all six containers first, so only the tapped one stays selected. v
     * is a container, so its answer view is found by the child id. isTrue is assigned before
     * super.onClick, which receives the same view.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)(mRule60PolygolView1.getParent())).setSelected(false);
        ((ViewGroup)(mRule60PolygolView2.getParent())).setSelected(false);
        ((ViewGroup)(mRule60PolygolView3.getParent())).setSelected(false);
        ((ViewGroup)(mRule60PolygolView4.getParent())).setSelected(false);
        ((ViewGroup)(mRule60PolygolView5.getParent())).setSelected(false);
        ((ViewGroup)(mRule60PolygolView6.getParent())).setSelected(false);

        v.setSelected(true);


        View view = v.findViewById(R.id.rule60_polygol);
        isTrue = ((Rule60PolygolView)view).getmNumberMissingCircle()==mNumberMissingCorrect;

        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Checks answers 1 to 6 in order against mCases at the adapter's index, which equals
        // mNumberMissingCorrect because all cells match, and returns the container of the first
        // match. It returns null only if nothing matches, which the setup in onViewCreated rules
        // out once it has run.
        View view;
        if(mRule60PolygolView1.getmNumberMissingCircle()==mCases.get(mRule60Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule60PolygolView1.getParent();
        else if(mRule60PolygolView2.getmNumberMissingCircle()==mCases.get(mRule60Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule60PolygolView2.getParent();
        else if(mRule60PolygolView3.getmNumberMissingCircle()==mCases.get(mRule60Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule60PolygolView3.getParent();
        else if(mRule60PolygolView4.getmNumberMissingCircle()==mCases.get(mRule60Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule60PolygolView4.getParent();
        else if(mRule60PolygolView5.getmNumberMissingCircle()==mCases.get(mRule60Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule60PolygolView5.getParent();
        else if(mRule60PolygolView6.getmNumberMissingCircle()==mCases.get(mRule60Adapter.getmMissingNumber()))
            view = (ViewGroup) mRule60PolygolView6.getParent();
        else return null;

        return view;
    }
}
