/*
 * Shows a three-column grid of nine consecutive numbers with one cell hidden, and six number
 * options, exactly one of which is the hidden value. onViewCreated builds the sequence, hides a
 * random cell through the adapter, draws five distinct wrong values plus the right one, and fills
 * the option views, all on the calling thread. onClick selects the clicked option's container,
 * sets the inherited isTrue by comparing its number with the hidden value, then calls the base
 * onClick. getCorrectAnswerView returns the container whose option holds the hidden value.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule39Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule39PolygolView;

public class Rule39 extends BaseFragment implements View.OnClickListener {
    /**
     * The nine grid values, rand through rand+8. The entry at the adapter's missing index is the
     * answer.
     */
    private List<Integer> mCases;
    /**
     * Six option values, all distinct, with exactly one equal to the hidden value.
     */
    private List<Integer> mCaseAnswers;
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule39Adapter mRule39Adapter;
    private Rule39PolygolView mRule39PolygolView1;
    private Rule39PolygolView mRule39PolygolView2;
    private Rule39PolygolView mRule39PolygolView3;
    private Rule39PolygolView mRule39PolygolView4;
    private Rule39PolygolView mRule39PolygolView5;
    private Rule39PolygolView mRule39PolygolView6;

    /**
     * Sets the inherited difficulty level for this puzzle.
     */
    public Rule39() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule39, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule39_recycle_view);

        // Each option view sits inside its own container, which receives the clicks and the
        // selected state.
        mRule39PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule39_polygol);
        mRule39PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule39_polygol);
        mRule39PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule39_polygol);
        mRule39PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule39_polygol);
        mRule39PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule39_polygol);
        mRule39PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule39_polygol);

        ((ViewGroup) mRule39PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule39PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule39PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule39PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule39PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule39PolygolView6.getParent()).setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();

        mRule39Adapter = new Rule39Adapter(getActivity(), mCases, R.layout.rule39_polygol_item);
        rv.setAdapter(mRule39Adapter);
        // A value from 0 to 8 picks which grid cell is hidden and therefore which value is
        // correct.
        mRule39Adapter.setmMissingNumber(mRandom.nextInt(9));

        mCaseAnswers = new ArrayList<>();
        // The start value is 0 to 3, so the grid holds consecutive values. For example, rand=2
        // gives 2 to 10, and the largest possible value is 3+8=11.
        int rand = mRandom.nextInt(4);
        for (int i = 0; i < 9; i++) {
            int value = rand + i;
            if (value > 13) {
                value = 13 - value;
            }
            mCases.add(value);
        }

        mRule39Adapter.notifyDataSetChanged();

        // The pool of values from 0 to 18 from which wrong options are drawn.
        List<Integer> temps = new ArrayList<>();
        for (int i = 0; i <= 18; i++) {
            temps.add(i);
        }

        // The argument is an Integer, so this removes that value from the pool, not the element at
        // that index. This keeps wrong options from repeating the correct value.
        temps.remove(mCases.get(mRule39Adapter.getmMissingNumber()));
        // Each pick is removed from the pool, so the six values drawn are distinct.
        while (mCaseAnswers.size() < 6) {
            int index = mRandom.nextInt(temps.size());
            mCaseAnswers.add(temps.get(index));
            temps.remove(index);
        }

        // A random slot is replaced with the correct value. The other five were drawn from a pool
        // without it, so exactly one option is correct.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule39Adapter.getmMissingNumber()));

        mRule39PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule39PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule39PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule39PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule39PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule39PolygolView6.setmCase(mCaseAnswers.get(5));

        Log.d("nvquoc", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View v) {

        ((ViewGroup) mRule39PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule39PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule39PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule39PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule39PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule39PolygolView6.getParent()).setSelected(false);

        v.setSelected(true);

        Rule39PolygolView mRule39PolygolViewSelected = v.findViewById(R.id.rule39_polygol);
        // The clicked container's option is right only when its number equals the hidden grid
        // value.
        if (mRule39PolygolViewSelected.getmCase() == mCases.get(mRule39Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }

        super.onClick(v);
    }

    /**
     * Returns the container of the first option, checked from 1 to 6, whose number equals the
     * hidden value. It returns null if none does.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule39PolygolView1.getmCase() == mCases.get(mRule39Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule39PolygolView1.getParent();
        }

        if (mRule39PolygolView2.getmCase() == mCases.get(mRule39Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule39PolygolView2.getParent();
        }

        if (mRule39PolygolView3.getmCase() == mCases.get(mRule39Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule39PolygolView3.getParent();
        }

        if (mRule39PolygolView4.getmCase() == mCases.get(mRule39Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule39PolygolView4.getParent();
        }

        if (mRule39PolygolView5.getmCase() == mCases.get(mRule39Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule39PolygolView5.getParent();
        }

        if (mRule39PolygolView6.getmCase() == mCases.get(mRule39Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule39PolygolView6.getParent();
        }

        return null;
    }
}
