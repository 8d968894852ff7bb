/*
 * Builds a find-the-missing-case puzzle on easy difficulty. Nine grid cases are a shuffled mix of
 * three 0s, three 1s and three 2s, and the adapter is given one index as its missing number. Six
 * answer tiles offer the value at that index plus five distinct distractors from 3 to 17. The
 * cases list is shared with the adapter and filled after the adapter is built. Clicks and the
 * correct-answer lookup both compare tile values against mCases at the missing index.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule54Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule54PolygolView;

public class Rule54 extends BaseFragment{
    private RecyclerView rv;
    private Rule54Adapter mRule54Adapter;
    /**
     * Nine cases holding each of 0, 1 and 2 three times in random order. The adapter keeps this
     * same list, so it is filled after the adapter is created and then announced with
     * notifyDataSetChanged.
     */
    private List<Integer> mCases;
    private GridLayoutManager gridLayoutManager;
    /**
     * The answer polygons; listeners and selection are set on their parent ViewGroups.
     */
    private Rule54PolygolView mRule54PolygolView1, mRule54PolygolView2, mRule54PolygolView3, mRule54PolygolView4, mRule54PolygolView5, mRule54PolygolView6;
    private List<Integer> mCaseAnswers;

    public Rule54(){
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule54, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule54_recycle_view);
        mRule54PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule54_polygol);
        mRule54PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule54_polygol);
        mRule54PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule54_polygol);
        mRule54PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule54_polygol);
        mRule54PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule54_polygol);
        mRule54PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule54_polygol);

        ((ViewGroup)mRule54PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule54PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule54PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule54PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule54PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule54PolygolView6.getParent()).setOnClickListener(this);

        mType = mRandom.nextInt(3);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule54Adapter = new Rule54Adapter(getActivity(), mCases, R.layout.rule54_polygol_item);
        rv.setAdapter(mRule54Adapter);
        // The missing index is drawn from 0..8. Because values repeat, the missing value usually
        // also appears at other positions in the grid.
        mRule54Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();

        // Pool holding three copies each of 0, 1 and 2.
        List<Integer> temp = new ArrayList<>();
        temp.add(0);
        temp.add(0);
        temp.add(0);
        temp.add(1);
        temp.add(1);
        temp.add(1);
        temp.add(2);
        temp.add(2);
        temp.add(2);

        // Picking a random index and removing it until the pool is empty moves every entry into
        // mCases in a uniformly random order, for example [2,0,1,1,2,0,0,2,1].
        while (temp.size() > 0){
            int random = mRandom.nextInt(temp.size());
            mCases.add(temp.get(random));
            temp.remove(random);
        }

        mRule54Adapter.notifyDataSetChanged();

        List<Integer> temp1 = new ArrayList<>();
        // Fifteen distractors from 3 to 17. None can equal a case value of 0..2, so the loop keeps
        // every draw and stops after six.
        for (int i = 3; i <= 17; i++){
            temp1.add(i);
        }
        // Removing each drawn entry keeps the six answers distinct.
        while (mCaseAnswers.size() < 6) {
            int random = mRandom.nextInt(temp1.size());
            if (temp1.get(random) != mCases.get(mRule54Adapter.getmMissingNumber())) {
                mCaseAnswers.add(temp1.get(random));
            }
            temp1.remove(random);
        }
        // One random slot becomes the missing value. Using the example cases with missing index 3,
        // the value is 1, and slot 0 turns [7,14,3,10,16,5] into [1,14,3,10,16,5].
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule54Adapter.getmMissingNumber()));
        mRule54PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule54PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule54PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule54PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule54PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule54PolygolView6.setmCase(mCaseAnswers.get(5));
        Log.d("appdebug", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Deselects all six tile parents, selects the clicked one, and sets isTrue before passing the
     * click to BaseFragment.onClick.
     */
    @Override
    public void onClick(View view) {
        ((ViewGroup)mRule54PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule54PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule54PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule54PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule54PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule54PolygolView6.getParent()).setSelected(false);
        view.setSelected(true);
        // The check compares values, not grid positions. Only one tile can hold a value in 0..2,
        // so exactly one tile is correct even though that value repeats in the grid.
        if (((Rule54PolygolView)view.findViewById(R.id.rule54_polygol)).getmCase() == mCases.get(mRule54Adapter.getmMissingNumber())){
            isTrue = true;
        }
        else{
            isTrue = false;
        }
        super.onClick(view);
    }

    /**
     * Scans the tiles in order and returns the parent of the first one holding the missing value;
     * it returns null only when no tile matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule54PolygolView1.getmCase() == mCases.get(mRule54Adapter.getmMissingNumber())){
            return (ViewGroup)mRule54PolygolView1.getParent();
        }

        if (mRule54PolygolView2.getmCase() == mCases.get(mRule54Adapter.getmMissingNumber())){
            return (ViewGroup)mRule54PolygolView2.getParent();
        }

        if (mRule54PolygolView3.getmCase() == mCases.get(mRule54Adapter.getmMissingNumber())){
            return (ViewGroup)mRule54PolygolView3.getParent();
        }

        if (mRule54PolygolView4.getmCase() == mCases.get(mRule54Adapter.getmMissingNumber())){
            return (ViewGroup)mRule54PolygolView4.getParent();
        }

        if (mRule54PolygolView5.getmCase() == mCases.get(mRule54Adapter.getmMissingNumber())){
            return (ViewGroup)mRule54PolygolView5.getParent();
        }

        if (mRule54PolygolView6.getmCase() == mCases.get(mRule54Adapter.getmMissingNumber())){
            return (ViewGroup)mRule54PolygolView6.getParent();
        }
        return null;
    }
}
