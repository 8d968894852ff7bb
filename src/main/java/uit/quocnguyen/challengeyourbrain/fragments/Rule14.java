/*
 * Builds an easy puzzle in which a 3-column grid shows six consecutive case values and one cell is
 * left blank, and the player must pick the matching figure from six answer frames. onViewCreated
 * does all the setup. It wires the frames, picks which grid index is missing, fills mCases, and
 * then fills mCaseAnswers so that exactly one frame holds the missing case. getCorrectAnswerView
 * and onClick both compare a frame's case against mCases at the adapter's missing index, so they
 * depend on that setup having run first.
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

import com.ritesh.ratiolayout.RatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.adapters.Rule14Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule14PolygolView;

public class Rule14 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    /**
     * First of six answer frames. Each one wraps a Rule14PolygolView with id rule14_polygol, and
     * it is the frame, not the inner view, that receives clicks, takes selection and is returned
     * as the correct answer.
     */
    private RatioFrameLayout mRule14PolygolViewParent1;
    private RatioFrameLayout mRule14PolygolViewParent2;
    private RatioFrameLayout mRule14PolygolViewParent3;
    private RatioFrameLayout mRule14PolygolViewParent4;
    private RatioFrameLayout mRule14PolygolViewParent5;
    private RatioFrameLayout mRule14PolygolViewParent6;
    /**
     * Start offset in 0..7 of the six-case run, used only while filling mCases.
     */
    private int mStart;
    /**
     * Case values shown in the grid in order; the adapter's missing number is an index into this
     * list, not a value.
     */
    private List<Integer> mCases;
    /**
     * Case values of the six answer frames in frame order; after onViewCreated exactly one of them
     * equals the missing case.
     */
    private List<Integer> mCaseAnswers;

    /**
     * Sets the inherited difficulty field that this fragment reports.
     */
    public Rule14() {
        this.mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    private GridLayoutManager gridLayoutManager;
    private Rule14Adapter mRule14Adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule14, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule14_recycle_view);
        // Finds the polygon view inside each included item and takes its parent as the frame; the
        // cast throws if that parent is not a RatioFrameLayout.
        mRule14PolygolViewParent1 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule14_polygol).getParent();
        mRule14PolygolViewParent2 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule14_polygol).getParent();
        mRule14PolygolViewParent3 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule14_polygol).getParent();
        mRule14PolygolViewParent4 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule14_polygol).getParent();
        mRule14PolygolViewParent5 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule14_polygol).getParent();
        mRule14PolygolViewParent6 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule14_polygol).getParent();

        mRule14PolygolViewParent1.setOnClickListener(this);
        mRule14PolygolViewParent2.setOnClickListener(this);
        mRule14PolygolViewParent3.setOnClickListener(this);
        mRule14PolygolViewParent4.setOnClickListener(this);
        mRule14PolygolViewParent5.setOnClickListener(this);
        mRule14PolygolViewParent6.setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        mCases = new ArrayList<>();
        mCaseAnswers = new ArrayList<>();

        rv.setLayoutManager(gridLayoutManager);
        mRule14Adapter = new Rule14Adapter(getContext(), mCases, R.layout.rule14_polygol_item);
        // Grid index 0..5 of the blank cell. It is set before mCases is filled, so mCases must not
        // be read through it until the loop below has run.
        mRule14Adapter.setmMissingNumber(mRandom.nextInt(6));
        rv.setAdapter(mRule14Adapter);

        // Six consecutive cases starting at a random one, wrapping around after 8
        mStart = mRandom.nextInt(8);
        // Example: with mStart 5 the values 5,6,7 are added directly and 8,9,10 wrap to 0,1,2,
        // giving 5,6,7,0,1,2, all distinct within 0..7.
        for (int i=0; i<6;i++){
            if(mStart + i < 8){
                mCases.add(mStart + i);
            } else {
                mCases.add(mStart + i - 8);
            }

        }
        // Pick six answers other than the missing case, then put the missing case in a random slot
        List<Integer> seedCaseAnswers = new ArrayList<>();
        for (int i=0;i<8;i++){
            seedCaseAnswers.add(i);
        }
        // Each pass removes the drawn seed whether or not it was kept, so no value repeats. Of the
        // eight seeds only the missing case is skipped, which leaves seven eligible values, so six
        // are always found before the pool runs out.
        while (mCaseAnswers.size() < 6) {
            int index = mRandom.nextInt(seedCaseAnswers.size());
            if(seedCaseAnswers.get(index) != mCases.get(mRule14Adapter.getmMissingNumber())){
                mCaseAnswers.add(seedCaseAnswers.get(index));
            }
            seedCaseAnswers.remove(index);
        }
        // The missing case was excluded above, so overwriting one random slot makes it appear
        // exactly once. Example: with cases 5,6,7,0,1,2 and missing index 3 the missing case is 0;
        // answers drawn from 1..7 might be 4,7,1,3,6,2, and if slot 2 is picked they become
        // 4,7,0,3,6,2.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule14Adapter.getmMissingNumber()));
        final Rule14PolygolView rule14PolygolView1 = mRule14PolygolViewParent1.findViewById(R.id.rule14_polygol);
        final Rule14PolygolView rule14PolygolView2 = mRule14PolygolViewParent2.findViewById(R.id.rule14_polygol);
        final Rule14PolygolView rule14PolygolView3 = mRule14PolygolViewParent3.findViewById(R.id.rule14_polygol);
        final Rule14PolygolView rule14PolygolView4 = mRule14PolygolViewParent4.findViewById(R.id.rule14_polygol);
        final Rule14PolygolView rule14PolygolView5 = mRule14PolygolViewParent5.findViewById(R.id.rule14_polygol);
        final Rule14PolygolView rule14PolygolView6 = mRule14PolygolViewParent6.findViewById(R.id.rule14_polygol);
        // Frames 1 to 6 take the answers in list order, which is the order getCorrectAnswerView
        // scans them.
        rule14PolygolView1.setmCase(mCaseAnswers.get(0));
        rule14PolygolView2.setmCase(mCaseAnswers.get(1));
        rule14PolygolView3.setmCase(mCaseAnswers.get(2));
        rule14PolygolView4.setmCase(mCaseAnswers.get(3));
        rule14PolygolView5.setmCase(mCaseAnswers.get(4));
        rule14PolygolView6.setmCase(mCaseAnswers.get(5));
        // Logs the milliseconds elapsed since the inherited startTime under the tag rulelog.
        Log.d("rulelog", this.getClass().getSimpleName() + ":" +(System.currentTimeMillis() - startTime));
    }

    /**
     * Scans the frames in order and returns the first whose case equals the missing case. Setup
     * places that value in exactly one frame, so null comes back only if the cases were changed
     * afterwards.
     */
    @Override
    public View getCorrectAnswerView() {
        final Rule14PolygolView rule14PolygolView1 = mRule14PolygolViewParent1.findViewById(R.id.rule14_polygol);
        if(rule14PolygolView1.getmCase() == mCases.get(mRule14Adapter.getmMissingNumber())){
            return mRule14PolygolViewParent1;
        }
        final Rule14PolygolView rule14PolygolView2 = mRule14PolygolViewParent2.findViewById(R.id.rule14_polygol);
        if(rule14PolygolView2.getmCase() == mCases.get(mRule14Adapter.getmMissingNumber())){
            return mRule14PolygolViewParent2;
        }
        final Rule14PolygolView rule14PolygolView3 = mRule14PolygolViewParent3.findViewById(R.id.rule14_polygol);
        if(rule14PolygolView3.getmCase() == mCases.get(mRule14Adapter.getmMissingNumber())){
            return mRule14PolygolViewParent3;
        }
        final Rule14PolygolView rule14PolygolView4 = mRule14PolygolViewParent4.findViewById(R.id.rule14_polygol);
        if(rule14PolygolView4.getmCase() == mCases.get(mRule14Adapter.getmMissingNumber())){
            return mRule14PolygolViewParent4;
        }
        final Rule14PolygolView rule14PolygolView5 = mRule14PolygolViewParent5.findViewById(R.id.rule14_polygol);
        if(rule14PolygolView5.getmCase() == mCases.get(mRule14Adapter.getmMissingNumber())){
            return mRule14PolygolViewParent5;
        }
        final Rule14PolygolView rule14PolygolView6 = mRule14PolygolViewParent6.findViewById(R.id.rule14_polygol);

        if(rule14PolygolView6.getmCase() == mCases.get(mRule14Adapter.getmMissingNumber())){
            return mRule14PolygolViewParent6;
        }
        return null;
    }

    /**
     * Clears selection on all six frames and then selects the tapped one, so only one frame is
     * highlighted at a time. The tapped view is the frame itself, which is why its polygon is
     * looked up inside it.
     */
    @Override
    public void onClick(View v) {
        mRule14PolygolViewParent1.setSelected(false);
        mRule14PolygolViewParent2.setSelected(false);
        mRule14PolygolViewParent3.setSelected(false);
        mRule14PolygolViewParent4.setSelected(false);
        mRule14PolygolViewParent5.setSelected(false);
        mRule14PolygolViewParent6.setSelected(false);

        v.setSelected(true);
        final Rule14PolygolView rule14PolygolView = v.findViewById(R.id.rule14_polygol);
        if(rule14PolygolView.getmCase() == mCases.get(mRule14Adapter.getmMissingNumber())){
            // isTrue is set before the base handler runs, so that handler sees the outcome of this
            // tap.
            isTrue = true;
        } else {
            isTrue = false;
        }
        super.onClick(v);
    }
}
