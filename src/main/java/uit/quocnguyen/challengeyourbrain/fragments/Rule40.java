/*
 * Builds a hard grid puzzle: nine triples of numbers are shown through a Rule40Adapter in a
 * three-column grid, with one cell index handed to the adapter as the missing one. Each row's
 * first triple is random; each cell to its right adds 30, 90 and 150 to the triple on its left.
 * Six option views (Rule40PolygolView) get random triples, and one random option gets the hidden
 * cell's list. Clicking an option's container selects it, compares its list with the hidden
 * triple, stores the result in the inherited isTrue and passes the click to the base class.
 * getCorrectAnswerView uses the same comparison to find the matching container. mRandom and
 * startTime are inherited.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule40Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule40PolygolView;

public class Rule40 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule40Adapter mRule40Adapter;
    /**
     * The six answer options; the clickable, selectable element is each one's parent container,
     * not the view itself.
     */
    private Rule40PolygolView mRule40PolygolView1, mRule40PolygolView2, mRule40PolygolView3, mRule40PolygolView4, mRule40PolygolView5, mRule40PolygolView6;
    public Rule40() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule40, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule40_recycle_view);

        // Every option layout reuses the id rule40_polygol, so each view is looked up inside its
        // own parent_polygol_itemN container.
        View v1 = view.findViewById(R.id.parent_polygol_item1);
        mRule40PolygolView1 = v1.findViewById(R.id.rule40_polygol);

        View v2 = view.findViewById(R.id.parent_polygol_item2);
        mRule40PolygolView2 = v2.findViewById(R.id.rule40_polygol);

        View v3 = view.findViewById(R.id.parent_polygol_item3);
        mRule40PolygolView3 = v3.findViewById(R.id.rule40_polygol);

        View v4 = view.findViewById(R.id.parent_polygol_item4);
        mRule40PolygolView4 = v4.findViewById(R.id.rule40_polygol);

        View v5 = view.findViewById(R.id.parent_polygol_item5);
        mRule40PolygolView5 = v5.findViewById(R.id.rule40_polygol);

        View v6 = view.findViewById(R.id.parent_polygol_item6);
        mRule40PolygolView6 = v6.findViewById(R.id.rule40_polygol);

        ((ViewGroup) mRule40PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule40PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule40PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule40PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule40PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule40PolygolView6.getParent()).setOnClickListener(this);

        // Three columns turn the nine cases into a 3x3 grid, so case i sits at row i / 3, column i
        // % 3.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();

        mRule40Adapter = new Rule40Adapter(getActivity(), mCases, R.layout.rule40_polygol_item);
        rv.setAdapter(mRule40Adapter);
        // The hidden cell index, 0 to 8, is chosen before the cases are filled.
        mRule40Adapter.setmMissingNumber(mRandom.nextInt(9));

        // Nine cases of three values each, every value at least 30 apart from the others
        for (int i = 0; i < 9; ) {
            List<Integer> tmp = new ArrayList<>();
            // number1 is any value 0 to 199; number2 is redrawn until it is at least 30 from
            // number1, and then number3 until it is at least 30 from both.
            int number1 = mRandom.nextInt(200);
            tmp.add(number1);
            int number2 = -1;
            int number3 = -1;
            // The -1 marks a value not yet accepted. Once number2 is accepted it keeps its value,
            // so each continue only retries the value still at -1. i advances only after a full
            // triple is stored.
            while (tmp.size() < 3) {
                if (number2 == -1) {
                    number2 = mRandom.nextInt(200);
                    if (Math.abs(number1 - number2) >= 30) {
                        tmp.add(number2);
                    } else {
                        number2 = -1;
                        continue;
                    }
                }
                if (number3 == -1) {
                    number3 = mRandom.nextInt(200);
                    if (Math.abs(number1 - number3) >= 30 && Math.abs(number2 - number3) >= 30) {
                        tmp.add(number3);
                    } else {
                        number3 = -1;
                        continue;
                    }
                }
            }

            mCases.add(tmp);
            i++;
        }
        // Within each row of the grid, every case is derived from the one to its left
        for (int i = 0; i < mCases.size(); i++) {
            // Indices 1, 2, 4, 5, 7 and 8 are grid columns 1 and 2. Ascending order matters
            // because column 2 reads column 1's updated values: [10, 50, 120] becomes [40, 140,
            // 270], then [70, 230, 420]. Only column 0 keeps the random, spaced values drawn
            // above.
            if (i == 1 || i == 2 || i == 4 || i == 5 || i == 7 || i == 8) {
                mCases.get(i).set(0, mCases.get(i - 1).get(0) + 30);
                mCases.get(i).set(1, mCases.get(i - 1).get(1) + 90);
                mCases.get(i).set(2, mCases.get(i - 1).get(2) + 150);
            }
        }

        // Six option triples, each value drawn from 0 to 359.
        mCaseAnswers = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            List<Integer> tmp = new ArrayList<>();
            tmp.add(mRandom.nextInt(360));
            tmp.add(mRandom.nextInt(360));
            tmp.add(mRandom.nextInt(360));

            mCaseAnswers.add(tmp);
        }

        // One random option slot is given the hidden case's own List object from mCases.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule40Adapter.getmMissingNumber()));

        // Option view k shows mCaseAnswers entry k - 1.
        mRule40PolygolView1.setmCases(mCaseAnswers.get(0));
        mRule40PolygolView2.setmCases(mCaseAnswers.get(1));
        mRule40PolygolView3.setmCases(mCaseAnswers.get(2));
        mRule40PolygolView4.setmCases(mCaseAnswers.get(3));
        mRule40PolygolView5.setmCases(mCaseAnswers.get(4));
        mRule40PolygolView6.setmCases(mCaseAnswers.get(5));
        Log.d("appdebug", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * mCases holds the nine triples in grid order; mCaseAnswers holds the six option triples in
     * the order of option views 1 to 6.
     */
    private List<List<Integer>> mCases, mCaseAnswers;

    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule40PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule40PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule40PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule40PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule40PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule40PolygolView6.getParent()).setSelected(false);
        // All six containers are cleared first, so only the clicked one stays selected.
        v.setSelected(true);
        // v is the clicked container, so its option view is looked up inside it.
        Rule40PolygolView mRule40PolygolView = v.findViewById(R.id.rule40_polygol);
        // Lengths are compared first, then elements in order, stopping at the first mismatch. The
        // local isTrue shadows the inherited field, hence this.isTrue when storing the result.
        if (mRule40PolygolView.getmCases().size() == mCases.get(mRule40Adapter.getmMissingNumber()).size()) {
            boolean isTrue = true;
            for (int i = 0; i < mRule40PolygolView.getmCases().size(); i++) {
                if (mRule40PolygolView.getmCases().get(i) != mCases.get(mRule40Adapter.getmMissingNumber()).get(i)) {
                    isTrue = false;
                    break;
                }
            }
            this.isTrue = isTrue;
        } else {
            // Here isTrue is the inherited field, since no local is in scope.
            isTrue = false;
        }
        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Checks options 1 to 6 in order and returns the container of the first match, or null if
        // none match.
        if (isRule40PolygolViewIsCorrectAnswer(mRule40PolygolView1)) {
            return (ViewGroup) mRule40PolygolView1.getParent();
        } else if (isRule40PolygolViewIsCorrectAnswer(mRule40PolygolView2)) {
            return (ViewGroup) mRule40PolygolView2.getParent();
        } else if (isRule40PolygolViewIsCorrectAnswer(mRule40PolygolView3)) {
            return (ViewGroup) mRule40PolygolView3.getParent();
        } else if (isRule40PolygolViewIsCorrectAnswer(mRule40PolygolView4)) {
            return (ViewGroup) mRule40PolygolView4.getParent();
        } else if (isRule40PolygolViewIsCorrectAnswer(mRule40PolygolView5)) {
            return (ViewGroup) mRule40PolygolView5.getParent();
        } else if (isRule40PolygolViewIsCorrectAnswer(mRule40PolygolView6)) {
            return (ViewGroup) mRule40PolygolView6.getParent();
        }
        return null;
    }

    /**
     * True when the view's list has the hidden case's length and equal elements in the same order;
     * this is the same test onClick runs.
     */
    private boolean isRule40PolygolViewIsCorrectAnswer(Rule40PolygolView view) {
        if (view.getmCases().size() == mCases.get(mRule40Adapter.getmMissingNumber()).size()) {
            boolean isTrue = true;
            for (int i = 0; i < view.getmCases().size(); i++) {
                if (view.getmCases().get(i) != mCases.get(mRule40Adapter.getmMissingNumber()).get(i)) {
                    isTrue = false;
                    break;
                }
            }
            return isTrue;
        } else {
            return false;
        }
    }
}
