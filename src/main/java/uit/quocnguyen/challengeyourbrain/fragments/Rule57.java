/*
 * Builds a harder missing-cell puzzle: a 3-column grid shows 0 to 8 in order, and one index is
 * handed to the adapter as missing. Because mCases holds each index as its own value, the correct
 * answer equals the missing index. Five wrong choices come from 9 to 19, so a wrong choice can
 * never collide with the answer. onClick grades a tap against mCases at the missing index, and
 * getCorrectAnswerView finds the choice holding that value.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule57Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule57PolygolView;

public class Rule57 extends BaseFragment {
    /**
     * Grid values, 0 to 8 in order, so each element equals its own index.
     */
    private List<Integer> mCases;
    /**
     * Six choice values in slot order; exactly one equals the missing index after setup.
     */
    private List<Integer> mCaseAnswers;

    /**
     * Choice views, each inside its own parent item, which takes the clicks and the selected
     * state.
     */
    private Rule57PolygolView mRule57PolygolView1;
    private Rule57PolygolView mRule57PolygolView2;
    private Rule57PolygolView mRule57PolygolView3;
    private Rule57PolygolView mRule57PolygolView4;
    private Rule57PolygolView mRule57PolygolView5;
    private Rule57PolygolView mRule57PolygolView6;

    private RecyclerView rv;
    private Rule57Adapter mRule57Adapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Marks this puzzle as HARD difficulty.
     */
    public Rule57() {
        mDifficultyLevel= DIFFICULTY_LEVEL.HARD;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule57, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv= view.findViewById(R.id.rule57_recycle_view);
        // All six share the rule57_polygol id, so each is looked up within its own parent item.
        mRule57PolygolView1=view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule57_polygol);
        mRule57PolygolView2=view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule57_polygol);
        mRule57PolygolView3=view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule57_polygol);
        mRule57PolygolView4=view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule57_polygol);
        mRule57PolygolView5=view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule57_polygol);
        mRule57PolygolView6=view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule57_polygol);
        ((ViewGroup)mRule57PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule57PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule57PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule57PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule57PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule57PolygolView6.getParent()).setOnClickListener(this);
        mType=mRandom.nextInt(3);
        gridLayoutManager=new GridLayoutManager(getActivity(),3);
        rv.setLayoutManager(gridLayoutManager);

        mCases=new ArrayList<>();
        // Built over an empty mCases; notifyDataSetChanged below makes the grid rebind once the
        // list is filled.
        mRule57Adapter=new Rule57Adapter(getActivity(),mCases, R.layout.rule57_polygol_item);
        rv.setAdapter(mRule57Adapter);
        // Missing index from 0 to 8; since mCases[i] is i, the correct answer is this same number,
        // e.g. index 6 gives answer 6.
        mRule57Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers=new ArrayList<>();
        // No shuffle here; the cells stay in order 0 to 8.
        for (int i=0;i<9;i++) mCases.add(i);
        mRule57Adapter.notifyDataSetChanged();

        // pick six wrong answers, then put the right one at a random slot
        List<Integer> tmpList=new ArrayList<>();
        // There are 11 candidates, from 9 to 19, and all lie outside the grid's values.
        for (int i=9;i<=19;i++) tmpList.add(i);
        while (mCaseAnswers.size()<6){
            int i=mRandom.nextInt(tmpList.size());
            // Every candidate is at least 9 and the answer is at most 8, so this test always
            // passes, and the loop adds one value per pass, running exactly six times.
            if (tmpList.get(i)!=mCases.get(mRule57Adapter.getmMissingNumber())){
                mCaseAnswers.add(tmpList.get(i));
            }
            tmpList.remove(i);
        }
        // Overwrites one random slot with the answer; for example, with missing index 2 and slot 0
        // drawn, the first view shows 2 and the other five keep values from 9 to 19.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()),mCases.get(mRule57Adapter.getmMissingNumber()));
        mRule57PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule57PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule57PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule57PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule57PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule57PolygolView6.setmCase(mCaseAnswers.get(5));
        // Logs the milliseconds elapsed since startTime, tagged with the class name.
        Log.d("puzzle_debug", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Receives the tapped parent item, clears every selection so only it stays highlighted, and
     * grades the choice inside it. isTrue is set before super.onClick(v) is called.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)mRule57PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule57PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule57PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule57PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule57PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule57PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        Rule57PolygolView result=v.findViewById(R.id.rule57_polygol);
            if (result.getmCase()==mCases.get(mRule57Adapter.getmMissingNumber())) {
                isTrue = true;
            }
            else isTrue=false;
        super.onClick(v);
    }

    /**
     * Returns the parent item of the first choice, checked from 1 to 6, whose case equals the
     * answer, or null if none does.
     */
    @Override
    public View getCorrectAnswerView() {
        if(mRule57PolygolView1.getmCase()==mCases.get(mRule57Adapter.getmMissingNumber()))
        return (ViewGroup)mRule57PolygolView1.getParent();
        if(mRule57PolygolView2.getmCase()==mCases.get(mRule57Adapter.getmMissingNumber()))
            return (ViewGroup)mRule57PolygolView2.getParent();
        if(mRule57PolygolView3.getmCase()==mCases.get(mRule57Adapter.getmMissingNumber()))
            return (ViewGroup)mRule57PolygolView3.getParent();
        if(mRule57PolygolView4.getmCase()==mCases.get(mRule57Adapter.getmMissingNumber()))
            return (ViewGroup)mRule57PolygolView4.getParent();
        if(mRule57PolygolView5.getmCase()==mCases.get(mRule57Adapter.getmMissingNumber()))
            return (ViewGroup)mRule57PolygolView5.getParent();
        if(mRule57PolygolView6.getmCase()==mCases.get(mRule57Adapter.getmMissingNumber()))
            return (ViewGroup)mRule57PolygolView6.getParent();
        return null;
    }
}
