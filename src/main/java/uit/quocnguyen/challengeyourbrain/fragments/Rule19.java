/*
 * Figure puzzle. The grid adapter gets the values 0–8 in random order, and a random index marks
 * the value to find. Six answer tiles each get one value: five keep distractors from 9–14, and one
 * random tile gets the hidden value. Since distractors can never equal a case value, only that
 * tile matches. onClick and getCorrectAnswerView compare a tile's value with the hidden one.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule19Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule19PolygolView;

/**
 * Each answer tile is a parent container whose Rule19PolygolView child holds the value; the parent
 * takes the clicks and the selected state.
 */
public class Rule19 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    private Rule19Adapter mRule19Adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the grid values, handed to the adapter while still empty and filled by the shuffle
     * below.
     */
    private List<Integer> mCases;
    /**
     * Holds one value per answer tile, in tile order 1–6.
     */
    private List<Integer> mAnswers;


    private Rule19PolygolView mRule19PolygolView1;
    private Rule19PolygolView mRule19PolygolView2;
    private Rule19PolygolView mRule19PolygolView3;
    private Rule19PolygolView mRule19PolygolView4;
    private Rule19PolygolView mRule19PolygolView5;
    private Rule19PolygolView mRule19PolygolView6;


    /**
     * Difficulty is set to HARDEST for every instance.
     */
    public Rule19() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARDEST;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule19, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule19_recycle_view);
        //get view answer
        mRule19PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule19_polygol);
        mRule19PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule19_polygol);
        mRule19PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule19_polygol);
        mRule19PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule19_polygol);
        mRule19PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule19_polygol);
        mRule19PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule19_polygol);
        //set onclick
        ((ViewGroup) mRule19PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule19PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule19PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule19PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule19PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule19PolygolView6.getParent()).setOnClickListener(this);

        // Three columns, so the nine cases form a 3×3 grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        //Generate case
        mCases = new ArrayList<>();
        mRule19Adapter = new Rule19Adapter(getActivity(), mCases, R.layout.rule19_polygol_item);
        rv.setAdapter(mRule19Adapter);

        List<Integer> arr = new ArrayList<>();
        // arr holds 0–8 until the shuffle moves them into mCases.
        for (int i = 0; i < 9; i++) {
            arr.add(i);
        }

        //shuffle
        while (arr.size() > 0) {
            int e = mRandom.nextInt(arr.size());
            mCases.add(arr.get(e));
            arr.remove(e);
        }

        // mCases holds nine values here, so the hidden index is 0–8.
        mRule19Adapter.setmMissingNumber(mRandom.nextInt(mCases.size()));
        mRule19Adapter.notifyDataSetChanged();

        //generate answer
        int r = mRandom.nextInt(6);
        //generate answers
        mAnswers = new ArrayList<>();
        List<Integer> arr2 = new ArrayList<>();
        // Six distractor values, one per tile, all above the largest case value 8.
        for (int i = 9; i <= 14; i++) {
            arr2.add(i);
        }

        //shuffle
        while (arr2.size() > 0) {
            int e = mRandom.nextInt(arr2.size());
            mAnswers.add(arr2.get(e));
            arr2.remove(e);
        }

        //set correct
        mAnswers.set(r, mCases.get(mRule19Adapter.getmMissingNumber()));

        //set case for 6 views gen answer
        mRule19PolygolView1.setmCases(mAnswers.get(0));
        mRule19PolygolView2.setmCases(mAnswers.get(1));
        mRule19PolygolView3.setmCases(mAnswers.get(2));
        mRule19PolygolView4.setmCases(mAnswers.get(3));
        mRule19PolygolView5.setmCases(mAnswers.get(4));
        mRule19PolygolView6.setmCases(mAnswers.get(5));
        // Logs the milliseconds elapsed since startTime.
        Log.d("devlog", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Clears the selected state on all tiles, selects the clicked one, and sets isTrue from its
     * value before handing the click on.
     */
    @Override
    public void onClick(View v) {
        //reset
        ((ViewGroup) mRule19PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule19PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule19PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule19PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule19PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule19PolygolView6.getParent()).setSelected(false);

        v.setSelected(true);
        // v is a tile parent, so the value view is looked up inside it.
        Rule19PolygolView item = v.findViewById(R.id.rule19_polygol);

        // Only the tile given slot r can be equal, since the others hold 9–14.
        if (item.getmCase() == mCases.get(mRule19Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // Base-class handling runs only after isTrue is set.
        super.onClick(v);
    }

    /**
     * Returns the parent of the first tile, in order 1 to 6, whose value equals the hidden case.
     * One tile always receives that value in onViewCreated, so the final null is only a fallback.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule19PolygolView1.getmCase() == mCases.get(mRule19Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule19PolygolView1.getParent();
        } else if (mRule19PolygolView2.getmCase() == mCases.get(mRule19Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule19PolygolView2.getParent();
        } else if (mRule19PolygolView3.getmCase() == mCases.get(mRule19Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule19PolygolView3.getParent();
        } else if (mRule19PolygolView4.getmCase() == mCases.get(mRule19Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule19PolygolView4.getParent();
        } else if (mRule19PolygolView5.getmCase() == mCases.get(mRule19Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule19PolygolView5.getParent();
        } else if (mRule19PolygolView6.getmCase() == mCases.get(mRule19Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule19PolygolView6.getParent();
        }
        return null;
    }


}
