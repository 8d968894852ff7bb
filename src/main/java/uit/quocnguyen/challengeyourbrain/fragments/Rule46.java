/*
 * Builds a puzzle screen: the nine values 0 to 8 are shuffled into mCases and shown in a
 * three-column grid, one grid position is handed to the adapter as missing, and the player picks
 * the value for that position from six options. onViewCreated does all setup in a fixed order: it
 * finds the options, wires their containers to onClick, builds the adapter, chooses the position,
 * shuffles, then fills and binds mCaseAnswers. onClick and getCorrectAnswerView both treat the
 * value in mCases at the missing position as the correct answer.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule46Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule46PolygolView;

public class Rule46 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule46Adapter mRule46Adapter;
    private Rule46PolygolView mRule46PolygolView1, mRule46PolygolView2, mRule46PolygolView3, mRule46PolygolView4,
            mRule46PolygolView5, mRule46PolygolView6;
    /**
     * mCases holds 0 to 8 in shuffled order. mCaseAnswers holds the six option values, and index N
     * is bound to option view N+1.
     */
    private List<Integer> mCases, mCaseAnswers;

    public Rule46() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule46, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //recycle view
        rv = view.findViewById(R.id.rule46_recycle_view);

        //get 6 case include 5 distractor and 1 answer
        mRule46PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule46_polygol);
        // Every option container's child shares the id rule46_polygol, so each lookup goes through
        // its own container.
        mRule46PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule46_polygol);
        mRule46PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule46_polygol);
        mRule46PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule46_polygol);
        mRule46PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule46_polygol);
        mRule46PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule46_polygol);

        //handle click 6 case
        ((ViewGroup) mRule46PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule46PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule46PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule46PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule46PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule46PolygolView6.getParent()).setOnClickListener(this);

        //set layout manager for recycle view
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        //get map adapter and bind it to grid map
        mCases = new ArrayList<>();
        // The adapter is built while mCases is still empty. notifyDataSetChanged is called once
        // the list holds all nine values.
        mRule46Adapter = new Rule46Adapter(getActivity(), mCases, R.layout.rule46_polygol_item);
        rv.setAdapter(mRule46Adapter);
        // This is a position 0 to 8 in mCases, not a value. The correct answer is whatever value
        // the shuffle puts at that position.
        mRule46Adapter.setmMissingNumber(mRandom.nextInt(9));

        //shuffle the cases, then pick 6 answer options and put the correct one at a random position
        mCaseAnswers = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add(i);
        }
        // Each pass draws a random index and removes it, so each value moves exactly once and
        // mCases ends as a random permutation of 0 to 8.
        while (list.size() > 0) {
            int r = mRandom.nextInt(list.size());
            mCases.add(list.get(r));
            list.remove(r);
        }
        mRule46Adapter.notifyDataSetChanged();
        List<Integer> anwserList = new ArrayList<>();
        for (int i = 9; i <= 14; i++) {
            anwserList.add(i);
        }
        // The candidates 9 to 14 never equal the correct value, which lies in 0 to 8, so every
        // draw is kept. Removing each draw prevents repeats, and six passes yield a random
        // ordering of 9 to 14.
        while (mCaseAnswers.size() < 6) {
            int r = mRandom.nextInt(anwserList.size());
            if (anwserList.get(r) != mCases.get(mRule46Adapter.getmMissingNumber())) {
                mCaseAnswers.add(anwserList.get(r));
            }
            anwserList.remove(r);
        }
        // Example: mCases [4,7,0,2,8,1,5,3,6] with position 3 gives correct value 2. Answers
        // [12,9,14,10,13,11] with slot 4 chosen become [12,9,14,10,2,11].
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule46Adapter.getmMissingNumber()));

        //bind answer to answer view
        mRule46PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule46PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule46PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule46PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule46PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule46PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs the milliseconds elapsed since the inherited startTime.
        long endTime = System.currentTimeMillis();
        Log.d("devtag", getClass().getSimpleName() + ":" + (endTime - startTime));
    }

    /**
     * Listeners are set on the option containers, so v is a container. All six are deselected
     * before the tapped one is selected.
     */
    @Override
    public void onClick(View v) {
        (((ViewGroup) mRule46PolygolView1.getParent())).setSelected(false);
        (((ViewGroup) mRule46PolygolView2.getParent())).setSelected(false);
        (((ViewGroup) mRule46PolygolView3.getParent())).setSelected(false);
        (((ViewGroup) mRule46PolygolView4.getParent())).setSelected(false);
        (((ViewGroup) mRule46PolygolView5.getParent())).setSelected(false);
        (((ViewGroup) mRule46PolygolView6.getParent())).setSelected(false);

        v.setSelected(true);
        // The value is read from the rule46_polygol child inside the tapped container.
        int answerID = ((Rule46PolygolView) v.findViewById(R.id.rule46_polygol)).getmCase();
        if (answerID == mCases.get(mRule46Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // isTrue is stored before super.onClick runs, so the inherited handler sees the result of
        // this tap.
        super.onClick(v);
    }

    /**
     * Returns the container of the first option, checked in order 1 to 6, whose value matches. The
     * correct value fills one slot and the other five are from 9 to 14, so after onViewCreated
     * exactly one option matches.
     */
    @Override
    public View getCorrectAnswerView() {
        int correctAnswer;
        correctAnswer = mCases.get(mRule46Adapter.getmMissingNumber());
        if (mRule46PolygolView1.getmCase() == correctAnswer) {
            return (ViewGroup) mRule46PolygolView1.getParent();
        }
        if (mRule46PolygolView2.getmCase() == correctAnswer) {
            return (ViewGroup) mRule46PolygolView2.getParent();
        }
        if (mRule46PolygolView3.getmCase() == correctAnswer) {
            return (ViewGroup) mRule46PolygolView3.getParent();
        }
        if (mRule46PolygolView4.getmCase() == correctAnswer) {
            return (ViewGroup) mRule46PolygolView4.getParent();
        }
        if (mRule46PolygolView5.getmCase() == correctAnswer) {
            return (ViewGroup) mRule46PolygolView5.getParent();
        }
        if (mRule46PolygolView6.getmCase() == correctAnswer) {
            return (ViewGroup) mRule46PolygolView6.getParent();
        }
        // Reached only if no option holds the correct value.
        return null;
    }
}
