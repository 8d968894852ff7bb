/*
 * Builds a missing-cell puzzle: a 3-column grid shows the values 0 to 8 in shuffled order, and the
 * adapter is given one index as the missing cell. Six tappable choices are filled from the values
 * 0 to 23, and exactly one of them holds the missing value. onViewCreated wires the views and
 * builds all of this state. onClick grades a tap by comparing the chosen view's case with mCases
 * at the missing index, and getCorrectAnswerView looks up the choice holding that same value. Both
 * later methods rely on mCases and the missing index staying fixed after setup.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule55Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule55PolygolView;

public class Rule55 extends BaseFragment {
    /**
     * Grid values in display order, a permutation of 0 to 8; the correct answer is the element at
     * the adapter's missing index.
     */
    private List<Integer> mCases;
    /**
     * Values shown by the six choice views in slot order; once setup ends, exactly one of them
     * equals the correct answer.
     */
    private List<Integer> mCaseAnswers;

    /**
     * Choice views; each sits inside its own parent item, and that parent, not this view, receives
     * clicks and the selected state.
     */
    private Rule55PolygolView mRule55PolygolView1;
    private Rule55PolygolView mRule55PolygolView2;
    private Rule55PolygolView mRule55PolygolView3;
    private Rule55PolygolView mRule55PolygolView4;
    private Rule55PolygolView mRule55PolygolView5;
    private Rule55PolygolView mRule55PolygolView6;

    private RecyclerView rv;
    private Rule55Adapter mRule55Adapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Marks this puzzle as NORMAL difficulty before any view exists.
     */
    public Rule55() {
        mDifficultyLevel= DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule55, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv= view.findViewById(R.id.rule55_recycle_view);
        // Each choice is looked up inside its own parent item because all six share the
        // rule55_polygol id, and a lookup from the root would return the first match every time.
        mRule55PolygolView1=view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule55_polygol);
        mRule55PolygolView2=view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule55_polygol);
        mRule55PolygolView3=view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule55_polygol);
        mRule55PolygolView4=view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule55_polygol);
        mRule55PolygolView5=view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule55_polygol);
        mRule55PolygolView6=view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule55_polygol);
        ((ViewGroup)mRule55PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule55PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule55PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule55PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule55PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule55PolygolView6.getParent()).setOnClickListener(this);
        mType=mRandom.nextInt(3);
        gridLayoutManager=new GridLayoutManager(getActivity(),3);
        rv.setLayoutManager(gridLayoutManager);

        mCases=new ArrayList<>();
        // The adapter is built over the still-empty mCases; notifyDataSetChanged below makes the
        // grid rebind after the list is filled.
        mRule55Adapter=new Rule55Adapter(getActivity(),mCases, R.layout.rule55_polygol_item);
        rv.setAdapter(mRule55Adapter);
        // The missing number is an index into mCases, drawn from 0 to 8 to cover all nine cells;
        // the answer is the value stored at that index, not the index itself.
        mRule55Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers=new ArrayList<>();
        List<Integer> tmpList=new ArrayList<>();
        for (int i=0;i<9;i++) tmpList.add(i);
        // Shuffles 0 to 8 into mCases by moving a random remaining element each pass; for example,
        // drawing index 4 from [0..8] appends 4 and leaves eight to choose from.
        while (tmpList.size()>0){
            int i=mRandom.nextInt(tmpList.size());
            mCases.add(tmpList.get(i));
            tmpList.remove(i);
        }
        mRule55Adapter.notifyDataSetChanged();

        // pick six wrong answers, then put the right one at a random slot
        tmpList=new ArrayList<>();
        // There are 24 candidates; with only the correct value excluded, 23 remain, so six are
        // always found, and because each pass removes one candidate the loop ends within seven
        // passes.
        for (int i=0;i<=23;i++) tmpList.add(i);
        while (mCaseAnswers.size()<6){
            int i=mRandom.nextInt(tmpList.size());
            // The != compares Integer objects, and it acts as a value test only because every
            // value here lies between -128 and 127, where autoboxing yields shared instances; keep
            // the candidate range inside that span.
            if (tmpList.get(i)!=mCases.get(mRule55Adapter.getmMissingNumber())){
                mCaseAnswers.add(tmpList.get(i));
            }
            tmpList.remove(i);
        }
        // Overwrites one random slot with the correct value, which leaves five distinct wrong
        // choices; for example, with mCases [3,8,1,...] and missing index 1, the value 8 replaces
        // whatever was drawn at, say, index 4, which is shown by the fifth view.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()),mCases.get(mRule55Adapter.getmMissingNumber()));
        mRule55PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule55PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule55PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule55PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule55PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule55PolygolView6.setmCase(mCaseAnswers.get(5));
        // Logs the milliseconds elapsed since startTime, tagged with the class name.
        Log.d("puzzle_debug", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * v is the tapped parent item. All selections are cleared first so only v stays highlighted,
     * and the choice view is then found inside v. isTrue is set before super.onClick(v) so that
     * call runs with this tap's result.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)mRule55PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule55PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule55PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule55PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule55PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule55PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        Rule55PolygolView result=v.findViewById(R.id.rule55_polygol);
            if (result.getmCase()==mCases.get(mRule55Adapter.getmMissingNumber())) {
                isTrue = true;
            }
            else isTrue=false;
        super.onClick(v);
    }

    /**
     * Checks the choices in order from 1 to 6 and returns the parent item of the first one whose
     * case equals the correct value, or null if none matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if(mRule55PolygolView1.getmCase()==mCases.get(mRule55Adapter.getmMissingNumber()))
        return (ViewGroup)mRule55PolygolView1.getParent();
        if(mRule55PolygolView2.getmCase()==mCases.get(mRule55Adapter.getmMissingNumber()))
            return (ViewGroup)mRule55PolygolView2.getParent();
        if(mRule55PolygolView3.getmCase()==mCases.get(mRule55Adapter.getmMissingNumber()))
            return (ViewGroup)mRule55PolygolView3.getParent();
        if(mRule55PolygolView4.getmCase()==mCases.get(mRule55Adapter.getmMissingNumber()))
            return (ViewGroup)mRule55PolygolView4.getParent();
        if(mRule55PolygolView5.getmCase()==mCases.get(mRule55Adapter.getmMissingNumber()))
            return (ViewGroup)mRule55PolygolView5.getParent();
        if(mRule55PolygolView6.getmCase()==mCases.get(mRule55Adapter.getmMissingNumber()))
            return (ViewGroup)mRule55PolygolView6.getParent();
        return null;
    }
}
