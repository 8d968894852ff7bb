/*
 * Builds a find-the-missing-case puzzle. A three-column grid shows nine cases numbered 0 to 8, and
 * the adapter is given one index as its missing number. Six answer tiles offer the case at that
 * index plus five distractors. onViewCreated fills the shared mCases list after handing it to the
 * adapter, then derives the six answers from the adapter's missing index. onClick and
 * getCorrectAnswerView both compare tile cases against mCases at that index, so they depend on
 * onViewCreated having run first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule52Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule52PolygolView;

public class Rule52 extends BaseFragment{
    private RecyclerView rv;
    private Rule52Adapter mRule52Adapter;
    /**
     * Nine grid cases where entry i equals i, so the missing case always equals the missing index.
     * The adapter receives this same list, which is why it is filled after construction and then
     * announced with notifyDataSetChanged.
     */
    private List<Integer> mCases;
    private GridLayoutManager gridLayoutManager;
    /**
     * The answer polygons. Click listeners and selection are set on each polygon's parent
     * ViewGroup, so onClick receives a parent, not the polygon itself.
     */
    private Rule52PolygolView mRule52PolygolView1, mRule52PolygolView2, mRule52PolygolView3, mRule52PolygolView4, mRule52PolygolView5, mRule52PolygolView6;
    /**
     * Six distinct answer values, assigned to the six tiles in list order.
     */
    private List<Integer> mCaseAnswers;

    public Rule52(){
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule52, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule52_recycle_view);
        mRule52PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule52_polygol);
        mRule52PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule52_polygol);
        mRule52PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule52_polygol);
        mRule52PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule52_polygol);
        mRule52PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule52_polygol);
        mRule52PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule52_polygol);

        ((ViewGroup)mRule52PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule52PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule52PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule52PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule52PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule52PolygolView6.getParent()).setOnClickListener(this);

        mType = mRandom.nextInt(3);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule52Adapter = new Rule52Adapter(getActivity(), mCases, R.layout.rule52_polygol_item);
        rv.setAdapter(mRule52Adapter);
        // The missing index is drawn from 0..8, which covers every position of the nine cases
        // added just below.
        mRule52Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        for (int i = 0; i < 9; i++){
            mCases.add(i);
        }
        mRule52Adapter.notifyDataSetChanged();
        List<Integer> temp = new ArrayList<>();
        // The distractor pool 9..17 cannot overlap the cases 0..8, so the filter in the loop never
        // rejects a value and exactly six draws fill the answers.
        for (int i = 9; i <= 17; i++){
            temp.add(i);
        }
        // Each picked pool entry is removed whether or not it is kept, so the six answers are
        // distinct. For example, the draws could yield 12, 9, 15, 11, 17, 10.
        while (mCaseAnswers.size() < 6) {
            int random = mRandom.nextInt(temp.size());
            if (temp.get(random) != mCases.get(mRule52Adapter.getmMissingNumber())) {
                mCaseAnswers.add(temp.get(random));
            }
            temp.remove(random);
        }
        // One random slot is overwritten with the missing case, so exactly one tile is correct.
        // With missing index 4 and slot 2, [12,9,15,11,17,10] becomes [12,9,4,11,17,10].
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule52Adapter.getmMissingNumber()));
        mRule52PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule52PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule52PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule52PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule52PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule52PolygolView6.setmCase(mCaseAnswers.get(5));
        // Logs the milliseconds elapsed since startTime, a field inherited from the base fragment.
        Log.d("appdebug", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Clears the selection on all six tile parents so that only the clicked one stays highlighted.
     * It then sets isTrue from whether that tile holds the missing case, and does so before
     * handing the click to BaseFragment.onClick.
     */
    @Override
    public void onClick(View view) {
        ((ViewGroup)mRule52PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule52PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule52PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule52PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule52PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule52PolygolView6.getParent()).setSelected(false);
        view.setSelected(true);
        // The clicked view is a tile parent, so the polygon inside it is looked up by id before
        // its case is compared with the hidden one.
        if (((Rule52PolygolView)view.findViewById(R.id.rule52_polygol)).getmCase() == mCases.get(mRule52Adapter.getmMissingNumber())){
            isTrue = true;
        }
        else{
            isTrue = false;
        }
        super.onClick(view);
    }

    /**
     * Checks the tiles in order and returns the parent of the first one that holds the missing
     * case. The answers built in onViewCreated make exactly one tile match; the method returns
     * null only if none does.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule52PolygolView1.getmCase() == mCases.get(mRule52Adapter.getmMissingNumber())){
            return (ViewGroup)mRule52PolygolView1.getParent();
        }

        if (mRule52PolygolView2.getmCase() == mCases.get(mRule52Adapter.getmMissingNumber())){
            return (ViewGroup)mRule52PolygolView2.getParent();
        }

        if (mRule52PolygolView3.getmCase() == mCases.get(mRule52Adapter.getmMissingNumber())){
            return (ViewGroup)mRule52PolygolView3.getParent();
        }

        if (mRule52PolygolView4.getmCase() == mCases.get(mRule52Adapter.getmMissingNumber())){
            return (ViewGroup)mRule52PolygolView4.getParent();
        }

        if (mRule52PolygolView5.getmCase() == mCases.get(mRule52Adapter.getmMissingNumber())){
            return (ViewGroup)mRule52PolygolView5.getParent();
        }

        if (mRule52PolygolView6.getmCase() == mCases.get(mRule52Adapter.getmMissingNumber())){
            return (ViewGroup)mRule52PolygolView6.getParent();
        }

        return null;
    }
}
