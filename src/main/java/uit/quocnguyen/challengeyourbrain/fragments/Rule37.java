/*
 * Sets up an easy puzzle: the grid always holds the cases 0 to 8 in order in a three-column
 * RecyclerView, with one random position hidden by index. The six options start as the values 9 to
 * 14 in shuffled order, then one random option is overwritten with the hidden cell's value, which
 * lies in 0..8, so exactly one option matches. A click selects one option container and sets the
 * inherited isTrue flag before BaseFragment's onClick runs, and getCorrectAnswerView finds the
 * matching container by the same comparison.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule37Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule37PolygolView;

public class Rule37 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private Rule37Adapter mRule37Adapter;
    private Rule37PolygolView mRule37PolygolView1, mRule37PolygolView2, mRule37PolygolView3, mRule37PolygolView4, mRule37PolygolView5, mRule37PolygolView6;
    private GridLayoutManager gridLayoutManager;
    /**
     * Nine case values in grid order; because they are 0..8 in order, the value at any index
     * equals that index.
     */
    private List<Integer> mCases;
    /**
     * Six option values; index 0 to 5 maps to option views 1 to 6.
     */
    private List<Integer> mCaseAnswers;

    public Rule37() {
        // Sets this puzzle's difficulty to EASY through the inherited field.
        this.mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule37, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule37_recycle_view);
        // Every option container reuses the id rule37_polygol for its inner view, so each lookup
        // starts from its own container; click listeners are attached to the containers.
        mRule37PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule37_polygol);
        mRule37PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule37_polygol);
        mRule37PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule37_polygol);
        mRule37PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule37_polygol);
        mRule37PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule37_polygol);
        mRule37PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule37_polygol);
        ((ViewGroup) mRule37PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule37PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule37PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule37PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule37PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule37PolygolView6.getParent()).setOnClickListener(this);


        // Three columns lay the nine cases out as a 3x3 grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();
        // The adapter shares mCases while it is empty; the cases are added below and shown after
        // notifyDataSetChanged.
        mRule37Adapter = new Rule37Adapter(getActivity(), mCases, R.layout.rule37_polygol_item);

        rv.setAdapter(mRule37Adapter);
        // Hidden position is an index 0..8 into mCases; for example, index 4 makes 4 the correct
        // value.
        mRule37Adapter.setmMissingNumber(mRandom.nextInt(9));
        mCaseAnswers = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            mCases.add(i);
        }
        mRule37Adapter.notifyDataSetChanged();

        // mCases already holds nine cases here, so this loop does not run
        int first = -1, second = -1, third = -1;
        while (mCases.size() < 9) {
            if (first == -1) {
                first = mRandom.nextInt(7);
                mCases.add(first);
                mCases.add(first + 1);
                mCases.add(first + 2);
            } else if (second == -1) {
                second = mRandom.nextInt(7);
                if (second != first){
                    mCases.add(second);
                    mCases.add(second + 1);
                    mCases.add(second + 2);}
                    else
                        second=-1;
            } else if (third == -1)

            {
                third = mRandom.nextInt(7);
                if (third != first && third != second) {
                    mCases.add(third);
                    mCases.add(third + 1);
                    mCases.add(third + 2);
                } else
                    third = -1;
            }
        }

        // Exactly six candidates, 9 to 14, so the loop below takes all of them and only their
        // order is random; none can equal a grid case.
        List<Integer> answerCandidates = new ArrayList<>();
        for (int i = 9; i <= 14; i++) {
            answerCandidates.add(i);
        }

        // Each pass moves one candidate out of the list, so the loop ends after exactly six
        // passes.
        while (mCaseAnswers.size() != 6) {
            int i = mRandom.nextInt(answerCandidates.size());
            mCaseAnswers.add(answerCandidates.get(i));
            answerCandidates.remove(i);
        }
        // Example: hidden index 4 and options 12,9,14,10,13,11 with slot 2 drawn give
        // 12,9,4,10,13,11.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule37Adapter.getmMissingNumber()));

        mRule37PolygolView1.setmCase(mCaseAnswers.get(0));
        mRule37PolygolView2.setmCase(mCaseAnswers.get(1));
        mRule37PolygolView3.setmCase(mCaseAnswers.get(2));
        mRule37PolygolView4.setmCase(mCaseAnswers.get(3));
        mRule37PolygolView5.setmCase(mCaseAnswers.get(4));
        mRule37PolygolView6.setmCase(mCaseAnswers.get(5));

        // Logs the milliseconds elapsed since the inherited startTime.
        Log.d("appdev", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Deselects all six containers so only the tapped one stays selected, then grades it against
     * the hidden cell's value.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule37PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule37PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule37PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule37PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule37PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule37PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        if (((Rule37PolygolView) v.findViewById(R.id.rule37_polygol)).getmCase() == mCases.get(mRule37Adapter.getmMissingNumber()))
            isTrue = true;
        else isTrue =false;
        super.onClick(v);
    }

    /**
     * Returns the first option container whose case equals the hidden cell's value, or null if
     * none does.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule37PolygolView1.getmCase() == mCases.get(mRule37Adapter.getmMissingNumber()))
            return (ViewGroup) mRule37PolygolView1.getParent();
        if (mRule37PolygolView2.getmCase() == mCases.get(mRule37Adapter.getmMissingNumber()))
            return (ViewGroup) mRule37PolygolView2.getParent();
        if (mRule37PolygolView3.getmCase() == mCases.get(mRule37Adapter.getmMissingNumber()))
            return (ViewGroup) mRule37PolygolView3.getParent();
        if (mRule37PolygolView4.getmCase() == mCases.get(mRule37Adapter.getmMissingNumber()))
            return (ViewGroup) mRule37PolygolView4.getParent();
        if (mRule37PolygolView5.getmCase() == mCases.get(mRule37Adapter.getmMissingNumber()))
            return (ViewGroup) mRule37PolygolView5.getParent();
        if (mRule37PolygolView6.getmCase() == mCases.get(mRule37Adapter.getmMissingNumber()))
            return (ViewGroup) mRule37PolygolView6.getParent();
        return null;
    }
}
