/*
 * Builds a hard puzzle in which a 3-column grid shows cases 0..8 with one cell blank, and six
 * answer figures are offered below. Five of the answers are cases 9..14 and one is the missing
 * case. Unlike the other rules, the fields here hold the inner polygon views and reach their
 * parent frames through getParent for clicks, selection and the returned answer. The answer check
 * compares a polygon's case with mCases at the adapter's missing index.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule16Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule16PolygolView;

public class Rule16 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    /**
     * Polygon views for answers 1 to 6. Their parents are the frames that carry the click listener
     * and selection state.
     */
    private Rule16PolygolView mRule16PolygolView1;
    private Rule16PolygolView mRule16PolygolView2;
    private Rule16PolygolView mRule16PolygolView3;
    private Rule16PolygolView mRule16PolygolView4;
    private Rule16PolygolView mRule16PolygolView5;
    private Rule16PolygolView mRule16PolygolView6;
    /**
     * Grid cases 0..8 in order, so each value equals its own index.
     */
    private List<Integer> mCases;
    /**
     * Case values for the six answer views in order; exactly one is in 0..8, the missing case.
     */
    private List<Integer> mCaseAnswers;

    public Rule16() {
        this.mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    private GridLayoutManager gridLayoutManager;
    private Rule16Adapter mRule16Adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,   @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule16, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule16_recycle_view);
        // Each polygon is looked up inside its numbered item container; the cast throws if the id
        // names some other view type.
        mRule16PolygolView1 = (Rule16PolygolView) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule16_polygol);
        mRule16PolygolView2 = (Rule16PolygolView) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule16_polygol);
        mRule16PolygolView3 = (Rule16PolygolView) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule16_polygol);
        mRule16PolygolView4 = (Rule16PolygolView) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule16_polygol);
        mRule16PolygolView5 = (Rule16PolygolView) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule16_polygol);
        mRule16PolygolView6 = (Rule16PolygolView) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule16_polygol);

        ((ViewGroup)mRule16PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule16PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule16PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule16PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule16PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule16PolygolView6.getParent()).setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        this.mRule16Adapter = new Rule16Adapter(getActivity(), mCases,R.layout.rule16_polygol_item);
        rv.setAdapter(this.mRule16Adapter);

        // Blank grid index 0..8. Because mCases holds 0..8 in order, this index is also the
        // missing case value, but the loop below must run before mCases is read through it.
        mRule16Adapter.setmMissingNumber(mRandom.nextInt(9));
        for (int i=0;i<9;i++) {
            mCases.add(i);
        }

        // Wrong answers are cases 9..14; one slot is replaced by the missing case
        mCaseAnswers = new ArrayList<>();
        // Values 9..14 never occur in the grid, so they can never match the missing case.
        for (int i=9; i<= 14;i++) {
            mCaseAnswers.add(i);
        }

        // Puts the missing case in one random slot. Example: with missing index 4 and slot 2
        // picked, the answers become 9,10,4,12,13,14, and only the third view matches.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule16Adapter.getmMissingNumber()));

        mRule16PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule16PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule16PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule16PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule16PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule16PolygolView6.setmCase(mCaseAnswers.get(5));
        // Logs the milliseconds elapsed since the inherited startTime under the tag rulelog.
        Log.d("rulelog", this.getClass().getSimpleName() + ":" +(System.currentTimeMillis() - startTime));
    }

    /**
     * Checks the answer views in order and returns the parent frame of the one holding the missing
     * case. Returning the frame keeps it consistent with what is clicked and selected; null is
     * returned only if no view matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if(mRule16PolygolView1.getmCase() == mCases.get(mRule16Adapter.getmMissingNumber())){
            return (ViewGroup)mRule16PolygolView1.getParent();
        }

        if(mRule16PolygolView2.getmCase() == mCases.get(mRule16Adapter.getmMissingNumber())){
            return (ViewGroup)mRule16PolygolView2.getParent();
        }

        if(mRule16PolygolView3.getmCase() == mCases.get(mRule16Adapter.getmMissingNumber())){
            return (ViewGroup)mRule16PolygolView3.getParent();
        }

        if(mRule16PolygolView4.getmCase() == mCases.get(mRule16Adapter.getmMissingNumber())){
            return (ViewGroup)mRule16PolygolView4.getParent();
        }

        if(mRule16PolygolView5.getmCase() == mCases.get(mRule16Adapter.getmMissingNumber())){
            return (ViewGroup)mRule16PolygolView5.getParent();
        }

        if(mRule16PolygolView6.getmCase() == mCases.get(mRule16Adapter.getmMissingNumber())){
            return (ViewGroup)mRule16PolygolView6.getParent();
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup)mRule16PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule16PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule16PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule16PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule16PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule16PolygolView6.getParent()).setSelected(false);

        v.setSelected(true);
        // v is the clicked frame, so its polygon is found inside it, and the choice is right only
        // when its case equals the missing case.
        final Rule16PolygolView rule16PolygolView = v.findViewById(R.id.rule16_polygol);
        if(rule16PolygolView.getmCase() == mCases.get(mRule16Adapter.getmMissingNumber())){
            isTrue = true;
        } else {
            isTrue = false;
        }
        // The base handler runs after isTrue has been set for this tap.
        super.onClick(v);
    }
}
