/*
 * Shows a 3x3 grid of polygon cases with one cell hidden and asks the player to pick the missing
 * case from six choices. Each row holds three consecutive case numbers starting at a random value
 * 0 to 6, with the three row starts all different, so every cell lies in 0 to 8. The grid is drawn
 * by an adapter that shares the mCases list and owns the hidden-cell index. A background thread
 * builds the choices from the distractors 9 to 14, writes the correct value into one random slot,
 * and hands the six values to the choice views on the UI thread. Clicks compare the chosen view's
 * case with the hidden cell and pass on to the base class.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule20Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule20PolygolView;

/**
 * Suy luận logic
 * <p>
 * Người chơi sẽ chọn ra trong các đáp án 1 đáp án đúng
 */

public class Rule20 extends BaseFragment implements View.OnClickListener {

    private GridLayoutManager gridLayoutManager;
    private RecyclerView rv;
    /**
     * Nine case numbers in row order, shared with the adapter, so list index equals grid position.
     */
    private List<Integer> mCases;
    private Rule20Adapter mRule20Adapter;

    private Rule20PolygolView mRule20PolygolView1;
    private Rule20PolygolView mRule20PolygolView2;
    private Rule20PolygolView mRule20PolygolView3;
    private Rule20PolygolView mRule20PolygolView4;
    private Rule20PolygolView mRule20PolygolView5;
    private Rule20PolygolView mRule20PolygolView6;
    /**
     * Six choice values, indexed in the same order as the six choice views; written on the worker
     * thread and read on the UI thread.
     */
    private List<Integer> mAnswers;

    public Rule20() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule20, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule20_recycle_view);
        View parent_polygol_item1 = view.findViewById(R.id.parent_polygol_item1);
        mRule20PolygolView1 = parent_polygol_item1.findViewById(R.id.rule20_polygol);
        View parent_polygol_item2 = view.findViewById(R.id.parent_polygol_item2);
        mRule20PolygolView2 = parent_polygol_item2.findViewById(R.id.rule20_polygol);
        View parent_polygol_item3 = view.findViewById(R.id.parent_polygol_item3);
        mRule20PolygolView3 = parent_polygol_item3.findViewById(R.id.rule20_polygol);
        View parent_polygol_item4 = view.findViewById(R.id.parent_polygol_item4);
        mRule20PolygolView4 = parent_polygol_item4.findViewById(R.id.rule20_polygol);
        View parent_polygol_item5 = view.findViewById(R.id.parent_polygol_item5);
        mRule20PolygolView5 = parent_polygol_item5.findViewById(R.id.rule20_polygol);
        View parent_polygol_item6 = view.findViewById(R.id.parent_polygol_item6);
        mRule20PolygolView6 = parent_polygol_item6.findViewById(R.id.rule20_polygol);
        ((ViewGroup) mRule20PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule20PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule20PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule20PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule20PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule20PolygolView6.getParent()).setOnClickListener(this);

        // Three columns make the nine entries form three rows of three.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        // The adapter gets the same list object, so the values added after setAdapter appear once
        // notifyDataSetChanged runs.
        mRule20Adapter = new Rule20Adapter(getActivity(), mCases, R.layout.rule20_polygol_item);
        rv.setAdapter(mRule20Adapter);
        // Row 1 start is 0 to 6, so its third cell is at most 8.
        mCases.add(mRandom.nextInt(7));
        mCases.add(mCases.get(0) + 1);
        mCases.add(mCases.get(1) + 1);

        // Chọn giá trị bắt đầu cho hàng 2 và hàng 3, khác nhau và khác hàng 1
        int tmp1 = 0;
        int tmp2 = 0;
        int i = 0;
        // Rejection loop: i stays 0 until tmp1 differs from row 1's start, then i is 1 and only
        // tmp2 is redrawn until it differs from both. For example, row 1 start 4, draws 4, 2, 4,
        // 2, 5 give tmp1 = 2 (after rejecting 4) and tmp2 = 5 (after rejecting 4 and 2).
        for (i = 0; i < 2; ) {
            if (i == 0)
                tmp1 = mRandom.nextInt(7);
            if (tmp1 != mCases.get(0)) {
                i = 1;
            }
            if (i == 1)
                tmp2 = mRandom.nextInt(7);
            if (i == 1 && tmp2 != mCases.get(0) && tmp2 != tmp1) {
                i = 2;
            }
        }
        // Rows 2 and 3 follow the same +1 pattern from their starts, giving cells 3 to 5 and 6 to
        // 8.
        mCases.add(tmp1);
        mCases.add((mCases.get(3) + 1));
        mCases.add((mCases.get(4) + 1));
        mCases.add(tmp2);
        mCases.add((mCases.get(6) + 1));
        mCases.add((mCases.get(7) + 1));
        // The hidden cell is any of the nine positions (0 to 8); it must be set before the thread
        // starts, because the thread reads it back.
        mRule20Adapter.setmMissingNumber(mRandom.nextInt(mCases.size()));
        mRule20Adapter.notifyDataSetChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int correctAnswerPositon = mRandom.nextInt(6);
                mAnswers = new ArrayList<>();
                List<Integer> integers = new ArrayList<>();
                // Distractors 9 to 14 lie above every grid value (at most 8), so after one slot is
                // overwritten the correct answer appears exactly once among the six choices.
                for (int i = 9; i <= 14; i++) {
                    integers.add(i);
                }
                // Draws and removes a random remaining element each pass, producing a shuffled
                // order of the six distractors.
                while (integers.size() > 0) {
                    int tmp = mRandom.nextInt(integers.size());
                    mAnswers.add(integers.get(tmp));
                    integers.remove(tmp);
                }
                // Replaces whichever distractor sits in the chosen slot with the hidden cell's
                // case, so one distractor is dropped.
                mAnswers.set(correctAnswerPositon, mCases.get(mRule20Adapter.getmMissingNumber()));
                // The choice views are view objects, so they are updated on the UI thread; until
                // this runs, their cases do not hold these answers.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRule20PolygolView1.setmCases(mAnswers.get(0));
                        mRule20PolygolView2.setmCases(mAnswers.get(1));
                        mRule20PolygolView3.setmCases(mAnswers.get(2));
                        mRule20PolygolView4.setmCases(mAnswers.get(3));
                        mRule20PolygolView5.setmCases(mAnswers.get(4));
                        mRule20PolygolView6.setmCases(mAnswers.get(5));
                    }
                });
                Log.d("nvquoc", Rule20.this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
            }
        }).start();

    }

    /**
     * Deselects every choice container, then selects the clicked one, so at most one choice shows
     * as selected.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule20PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule20PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule20PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule20PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule20PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule20PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);

        final Rule20PolygolView rule20PolygolView = v.findViewById(R.id.rule20_polygol);
        // Compares the clicked container's polygon case with the hidden grid cell and stores the
        // result in the inherited isTrue before the base onClick runs.
        isTrue = rule20PolygolView.getmCase() == mCases.get(mRule20Adapter.getmMissingNumber());
        super.onClick(v);
    }

    /**
     * Scans the six choices in order and returns the container of the first whose case equals the
     * hidden cell; with distractors 9 to 14 only one can match.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule20PolygolView1.getmCase() == mCases.get(mRule20Adapter.getmMissingNumber()))
            return (ViewGroup) mRule20PolygolView1.getParent();
        if (mRule20PolygolView2.getmCase() == mCases.get(mRule20Adapter.getmMissingNumber()))
            return (ViewGroup) mRule20PolygolView2.getParent();
        if (mRule20PolygolView3.getmCase() == mCases.get(mRule20Adapter.getmMissingNumber()))
            return (ViewGroup) mRule20PolygolView3.getParent();
        if (mRule20PolygolView4.getmCase() == mCases.get(mRule20Adapter.getmMissingNumber()))
            return (ViewGroup) mRule20PolygolView4.getParent();
        if (mRule20PolygolView5.getmCase() == mCases.get(mRule20Adapter.getmMissingNumber()))
            return (ViewGroup) mRule20PolygolView5.getParent();
        if (mRule20PolygolView6.getmCase() == mCases.get(mRule20Adapter.getmMissingNumber()))
            return (ViewGroup) mRule20PolygolView6.getParent();
        // Reached only if no choice view holds the hidden cell's case.
        return null;
    }
}
