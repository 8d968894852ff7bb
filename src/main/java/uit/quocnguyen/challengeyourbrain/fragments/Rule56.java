/*
 * Builds the same missing-cell puzzle as its siblings. A 3-column grid shows 0 to 8 shuffled, with
 * one index handed to the adapter as missing, and six choices are drawn from 0 to 17 with exactly
 * one holding the missing value. onViewCreated sets up every piece of state. onClick grades a tap
 * against mCases at the missing index, and getCorrectAnswerView returns the choice holding that
 * value. mCases and the missing index must not change after setup, because both later methods read
 * them.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule56Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule56PolygolView;

public class Rule56 extends BaseFragment {
    /**
     * Grid values in display order, a shuffled 0 to 8; the correct answer is the element at the
     * adapter's missing index.
     */
    private List<Integer> mCases;
    /**
     * Six choice values in slot order; exactly one equals the correct answer after setup.
     */
    private List<Integer> mCaseAnswers;

    /**
     * Choice views, each inside its own parent item; clicks and the selected state go to that
     * parent.
     */
    private Rule56PolygolView mRule56PolygolView1;
    private Rule56PolygolView mRule56PolygolView2;
    private Rule56PolygolView mRule56PolygolView3;
    private Rule56PolygolView mRule56PolygolView4;
    private Rule56PolygolView mRule56PolygolView5;
    private Rule56PolygolView mRule56PolygolView6;

    private RecyclerView rv;
    private Rule56Adapter mRule56Adapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Marks this puzzle as NORMAL difficulty.
     */
    public Rule56() {
        mDifficultyLevel= DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule56, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv= view.findViewById(R.id.rule56_recycle_view);
        // All six choices share the rule56_polygol id, so each is found inside its own parent item
        // rather than from the root, which would always return the first.
        mRule56PolygolView1=view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule56_polygol);
        mRule56PolygolView2=view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule56_polygol);
        mRule56PolygolView3=view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule56_polygol);
        mRule56PolygolView4=view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule56_polygol);
        mRule56PolygolView5=view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule56_polygol);
        mRule56PolygolView6=view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule56_polygol);
        ((ViewGroup)mRule56PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule56PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule56PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule56PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule56PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule56PolygolView6.getParent()).setOnClickListener(this);
        mType=mRandom.nextInt(3);
        gridLayoutManager=new GridLayoutManager(getActivity(),3);
        rv.setLayoutManager(gridLayoutManager);

        mCases=new ArrayList<>();
        // Created over an empty mCases; notifyDataSetChanged after the shuffle makes the grid
        // rebind.
        mRule56Adapter=new Rule56Adapter(getActivity(),mCases, R.layout.rule56_polygol_item);
        rv.setAdapter(mRule56Adapter);
        // Index into mCases from 0 to 8; the answer is mCases at this index. For example, with
        // mCases [5,2,...] and index 0, the answer is 5.
        mRule56Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers=new ArrayList<>();
        List<Integer> tmpList=new ArrayList<>();
        for (int i=0;i<9;i++) tmpList.add(i);
        // Builds a random permutation of 0 to 8, taking one random remaining element per pass
        // until none are left.
        while (tmpList.size()>0){
            int i=mRandom.nextInt(tmpList.size());
            mCases.add(tmpList.get(i));
            tmpList.remove(i);
        }
        mRule56Adapter.notifyDataSetChanged();

        // pick six wrong answers, then put the right one at a random slot
        tmpList=new ArrayList<>();
        // There are 18 candidates, of which 17 differ from the correct value, so six can always be
        // drawn; each pass removes one candidate, so the loop ends within seven passes.
        for (int i=0;i<=17;i++) tmpList.add(i);
        while (mCaseAnswers.size()<6){
            int i=mRandom.nextInt(tmpList.size());
            // Integer objects are compared with !=, which matches values here only because all of
            // them fall in -128 to 127, where boxed values are shared; keep the range inside that
            // span.
            if (tmpList.get(i)!=mCases.get(mRule56Adapter.getmMissingNumber())){
                mCaseAnswers.add(tmpList.get(i));
            }
            tmpList.remove(i);
        }
        // Puts the correct value over one random slot, so the choices hold it once alongside five
        // distinct wrong values.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()),mCases.get(mRule56Adapter.getmMissingNumber()));
        mRule56PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule56PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule56PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule56PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule56PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule56PolygolView6.setmCase(mCaseAnswers.get(5));
        // Logs the milliseconds elapsed since startTime, tagged with the class name.
        Log.d("puzzle_debug", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Receives the tapped parent item and clears all six selections so only it stays highlighted.
     * It then grades the choice view found inside it, setting isTrue before super.onClick(v) runs.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)mRule56PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule56PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule56PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule56PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule56PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule56PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        Rule56PolygolView result=v.findViewById(R.id.rule56_polygol);
            if (result.getmCase()==mCases.get(mRule56Adapter.getmMissingNumber())) {
                isTrue = true;
            }
            else isTrue=false;
        super.onClick(v);
    }

    /**
     * Returns the parent of the first choice, from 1 to 6, whose case equals the correct value, or
     * null if none does.
     */
    @Override
    public View getCorrectAnswerView() {
        if(mRule56PolygolView1.getmCase()==mCases.get(mRule56Adapter.getmMissingNumber()))
        return (ViewGroup)mRule56PolygolView1.getParent();
        if(mRule56PolygolView2.getmCase()==mCases.get(mRule56Adapter.getmMissingNumber()))
            return (ViewGroup)mRule56PolygolView2.getParent();
        if(mRule56PolygolView3.getmCase()==mCases.get(mRule56Adapter.getmMissingNumber()))
            return (ViewGroup)mRule56PolygolView3.getParent();
        if(mRule56PolygolView4.getmCase()==mCases.get(mRule56Adapter.getmMissingNumber()))
            return (ViewGroup)mRule56PolygolView4.getParent();
        if(mRule56PolygolView5.getmCase()==mCases.get(mRule56Adapter.getmMissingNumber()))
            return (ViewGroup)mRule56PolygolView5.getParent();
        if(mRule56PolygolView6.getmCase()==mCases.get(mRule56Adapter.getmMissingNumber()))
            return (ViewGroup)mRule56PolygolView6.getParent();
        return null;
    }
}
