/*
 * Builds a colour-mixing puzzle: a 3-column grid of nine cases, each a list of nine colour codes,
 * where the third case in every row is made entry by entry with mixColors from the first two. One
 * case index is given to the adapter as the missing one. Six answer views each get a list of nine
 * mixed random colours, except one randomly chosen view, which gets the missing case itself.
 * onViewCreated must run first, because it builds mCases, the missing index and the answers that
 * onClick and getCorrectAnswerView compare against. A click selects the tapped answer, checks it
 * against the missing case and stores the result in the inherited isTrue before passing the click
 * to the base class.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule34Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule34PolygolView;

public class Rule34 extends BaseFragment implements View.OnClickListener {
    /**
     * Lays out the nine cases three per row.
     */
    private GridLayoutManager gridLayoutManager;
    private RecyclerView rv;
    /**
     * The nine grid cases in display order. The adapter holds this same list, so it must be filled
     * before notifyDataSetChanged is called.
     */
    private List<List<Integer>> mCases;
    private Rule34Adapter mRule34Adapter;
    /**
     * Six answer options, one per answer view. After onViewCreated, one slot holds the same list
     * object as the missing entry of mCases.
     */
    private List<List<Integer>> mCaseAnswers;
    /**
     * Answer views one to six. Each sits inside a clickable parent ViewGroup, which is what the
     * click and selection logic works on.
     */
    private Rule34PolygolView mRule34PolygolView1, mRule34PolygolView2, mRule34PolygolView3, mRule34PolygolView4,
            mRule34PolygolView5, mRule34PolygolView6;

    /**
     * Only sets the inherited difficulty level to HARDEST. All puzzle data is built later in
     * onViewCreated.
     */
    public Rule34() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARDEST;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot so the fragment framework attaches the view itself.
        return inflater.inflate(R.layout.fragment_rule34, container, false);
    }

    /**
     * Builds a fresh puzzle each time the view is created, so a recreated view gets new random
     * data.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //init views
        rv = view.findViewById(R.id.rule34_recycle_view);
        // All six answer items share the child id rule34_polygol. Looking up each distinct parent
        // id first picks out the right child. Clicks are set on those parents, not on the polygon
        // views.
        mRule34PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule34_polygol);
        mRule34PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule34_polygol);
        mRule34PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule34_polygol);
        mRule34PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule34_polygol);
        mRule34PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule34_polygol);
        mRule34PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule34_polygol);

        ((ViewGroup) mRule34PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule34PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule34PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule34PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule34PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule34PolygolView6.getParent()).setOnClickListener(this);

        // Span count 3 gives a 3 by 3 grid for the nine cases.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        // The adapter receives the still-empty mCases list and shows its contents once notified at
        // the end of data setup.
        mRule34Adapter = new Rule34Adapter(getActivity(), mCases, R.layout.rule34_polygol_item);
        rv.setAdapter(mRule34Adapter);
        // nextInt(9) gives an index from 0 to 8, one per grid case. It is read back from the
        // adapter later with getmMissingNumber.
        mRule34Adapter.setmMissingNumber(mRandom.nextInt(9));

        //init data

        //row 1
        List<Integer> item1_row1 = new ArrayList<>();
        // Each random index from 0 to 2 is turned into a colour code by getColorCode, so the first
        // two cases of each row draw from three base codes.
        item1_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        List<Integer> item3_row1 = new ArrayList<>();
        item3_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row1.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        List<Integer> item2_row1 = new ArrayList<>();
        // Each entry mixes the entries at the same index in the row's other two cases, so position
        // k depends only on item1_row1[k] and item3_row1[k].
        item2_row1.add(Rule34PolygolView.mixColors(item1_row1.get(0), item3_row1.get(0)));
        item2_row1.add(Rule34PolygolView.mixColors(item1_row1.get(1), item3_row1.get(1)));
        item2_row1.add(Rule34PolygolView.mixColors(item1_row1.get(2), item3_row1.get(2)));
        item2_row1.add(Rule34PolygolView.mixColors(item1_row1.get(3), item3_row1.get(3)));
        item2_row1.add(Rule34PolygolView.mixColors(item1_row1.get(4), item3_row1.get(4)));
        item2_row1.add(Rule34PolygolView.mixColors(item1_row1.get(5), item3_row1.get(5)));
        item2_row1.add(Rule34PolygolView.mixColors(item1_row1.get(6), item3_row1.get(6)));
        item2_row1.add(Rule34PolygolView.mixColors(item1_row1.get(7), item3_row1.get(7)));
        item2_row1.add(Rule34PolygolView.mixColors(item1_row1.get(8), item3_row1.get(8)));
        //row 2
        List<Integer> item1_row2 = new ArrayList<>();
        // Row 2 is built the same way as row 1, from independent random draws.
        item1_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        List<Integer> item3_row2 = new ArrayList<>();
        item3_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row2.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        List<Integer> item2_row2 = new ArrayList<>();
        item2_row2.add(Rule34PolygolView.mixColors(item1_row2.get(0), item3_row2.get(0)));
        item2_row2.add(Rule34PolygolView.mixColors(item1_row2.get(1), item3_row2.get(1)));
        item2_row2.add(Rule34PolygolView.mixColors(item1_row2.get(2), item3_row2.get(2)));
        item2_row2.add(Rule34PolygolView.mixColors(item1_row2.get(3), item3_row2.get(3)));
        item2_row2.add(Rule34PolygolView.mixColors(item1_row2.get(4), item3_row2.get(4)));
        item2_row2.add(Rule34PolygolView.mixColors(item1_row2.get(5), item3_row2.get(5)));
        item2_row2.add(Rule34PolygolView.mixColors(item1_row2.get(6), item3_row2.get(6)));
        item2_row2.add(Rule34PolygolView.mixColors(item1_row2.get(7), item3_row2.get(7)));
        item2_row2.add(Rule34PolygolView.mixColors(item1_row2.get(8), item3_row2.get(8)));
        //row 3
        List<Integer> item1_row3 = new ArrayList<>();
        // Row 3 is built the same way, again from independent random draws.
        item1_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item1_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        List<Integer> item3_row3 = new ArrayList<>();
        item3_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        item3_row3.add(Rule34PolygolView.getColorCode(mRandom.nextInt(3)));
        List<Integer> item2_row3 = new ArrayList<>();
        item2_row3.add(Rule34PolygolView.mixColors(item1_row3.get(0), item3_row3.get(0)));
        item2_row3.add(Rule34PolygolView.mixColors(item1_row3.get(1), item3_row3.get(1)));
        item2_row3.add(Rule34PolygolView.mixColors(item1_row3.get(2), item3_row3.get(2)));
        item2_row3.add(Rule34PolygolView.mixColors(item1_row3.get(3), item3_row3.get(3)));
        item2_row3.add(Rule34PolygolView.mixColors(item1_row3.get(4), item3_row3.get(4)));
        item2_row3.add(Rule34PolygolView.mixColors(item1_row3.get(5), item3_row3.get(5)));
        item2_row3.add(Rule34PolygolView.mixColors(item1_row3.get(6), item3_row3.get(6)));
        item2_row3.add(Rule34PolygolView.mixColors(item1_row3.get(7), item3_row3.get(7)));
        item2_row3.add(Rule34PolygolView.mixColors(item1_row3.get(8), item3_row3.get(8)));

        // Cases are added as item1, item3, item2 in each row, so with three columns the mixed case
        // always falls in the third column. For example, a missing index of 5 is row 2, column 3,
        // which is item2_row2.
        mCases.add(item1_row1);
        mCases.add(item3_row1);
        mCases.add(item2_row1);
        mCases.add(item1_row2);
        mCases.add(item3_row2);
        mCases.add(item2_row2);
        mCases.add(item1_row3);
        mCases.add(item3_row3);
        mCases.add(item2_row3);

        // Refreshes the grid now that all nine cases are in the list the adapter shares.
        mRule34Adapter.notifyDataSetChanged();

        //luu y answers co 6 cau tra loi, mCases se chua 9 item, co 1 item trung vs missing item trong mCases
        mCaseAnswers = new ArrayList<>();
        // Makes six decoy options. Each of the nine entries is mixColors of two random base codes,
        // built the same way as a third-column case.
        for (int i = 0; i < 6; i++) {
            List<Integer> item = new ArrayList<>();
            while (item.size() < 9) {
                item.add(Rule34PolygolView.mixColors(Rule34PolygolView.getColorCode(mRandom.nextInt(3)), Rule34PolygolView.getColorCode(mRandom.nextInt(3))));
            }
            mCaseAnswers.add(item);
        }

        // Overwrites one random slot from 0 to 5 with the missing case. For example, if nextInt
        // returns 3, answer view 4 shows the correct case. This must run after the missing index
        // and mCases are set.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule34Adapter.getmMissingNumber()));

        // Answer slot i is shown by view i+1, and getCorrectAnswerView checks the views in the
        // same order.
        mRule34PolygolView1.setmCases(mCaseAnswers.get(0));
        mRule34PolygolView2.setmCases(mCaseAnswers.get(1));
        mRule34PolygolView3.setmCases(mCaseAnswers.get(2));
        mRule34PolygolView4.setmCases(mCaseAnswers.get(3));
        mRule34PolygolView5.setmCases(mCaseAnswers.get(4));
        mRule34PolygolView6.setmCases(mCaseAnswers.get(5));

        // Logs how long setup took, measured from the inherited startTime.
        Log.d("nvquoc", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * v is the clicked parent ViewGroup, not the polygon view inside it.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule34PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule34PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule34PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule34PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule34PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule34PolygolView6.getParent()).setSelected(false);

        // All six parents are deselected first, so only the tapped one stays selected.
        v.setSelected(true);
        // The polygon view is found inside the clicked parent through their shared child id.
        Rule34PolygolView rule34PolygolView = v.findViewById(R.id.rule34_polygol);
        // The lists must be the same length before entries are compared by index. A length
        // mismatch counts as a wrong answer.
        if (rule34PolygolView.getmCases().size() == mCases.get(mRule34Adapter.getmMissingNumber()).size()) {
            boolean isMatch = true;
            for (int i = 0; i < rule34PolygolView.getmCases().size(); i++) {
                // The first differing entry settles the result as a mismatch, and the loop stops
                // there.
                if (rule34PolygolView.getmCases().get(i) != mCases.get(mRule34Adapter.getmMissingNumber()).get(i)) {
                    isMatch = false;
                    break;
                }
            }
            // The outcome of this click goes into the inherited isTrue, and a later click
            // overwrites it.
            isTrue = isMatch;
        } else {
            isTrue = false;
        }

        // isTrue is already set when the base class handler runs.
        super.onClick(v);
    }

    /**
     * Returns the parent ViewGroup of the first answer view, in order one to six, whose list
     * matches the missing case.
     */
    @Override
    public View getCorrectAnswerView() {
        // The slot overwritten in onViewCreated holds the very list from mCases, so at least one
        // view matches once setup has run.
        if (isRule34PolygolViewIsCorrectAnswer(mRule34PolygolView1)) {
            return (ViewGroup) mRule34PolygolView1.getParent();
        }
        if (isRule34PolygolViewIsCorrectAnswer(mRule34PolygolView2)) {
            return (ViewGroup) mRule34PolygolView2.getParent();
        }
        if (isRule34PolygolViewIsCorrectAnswer(mRule34PolygolView3)) {
            return (ViewGroup) mRule34PolygolView3.getParent();
        }
        if (isRule34PolygolViewIsCorrectAnswer(mRule34PolygolView4)) {
            return (ViewGroup) mRule34PolygolView4.getParent();
        }
        if (isRule34PolygolViewIsCorrectAnswer(mRule34PolygolView5)) {
            return (ViewGroup) mRule34PolygolView5.getParent();
        }
        if (isRule34PolygolViewIsCorrectAnswer(mRule34PolygolView6)) {
            return (ViewGroup) mRule34PolygolView6.getParent();
        }
        // Reached only if no view matches, for example before onViewCreated has filled the data.
        return null;
    }

    /**
     * Applies the same length check and entry-by-entry comparison as onClick, but returns the
     * result instead of setting isTrue.
     */
    private boolean isRule34PolygolViewIsCorrectAnswer(Rule34PolygolView rule34PolygolView) {
        if (rule34PolygolView.getmCases().size() == mCases.get(mRule34Adapter.getmMissingNumber()).size()) {
            for (int i = 0; i < rule34PolygolView.getmCases().size(); i++) {
                // Any differing entry returns false at once, without checking the remaining
                // entries.
                if (rule34PolygolView.getmCases().get(i) != mCases.get(mRule34Adapter.getmMissingNumber()).get(i)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }
}
