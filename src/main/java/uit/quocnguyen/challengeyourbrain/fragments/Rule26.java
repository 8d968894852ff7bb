/*
 * Builds one puzzle screen: a 3x3 grid of nine cells, each holding a two-number pair, and six
 * answer options. The first row of pairs is random, and each later row adds one shared offset to
 * every pair of the row above. One random cell index is chosen as the missing one, and a copy-free
 * reference to that cell's pair is placed among the six options. onViewCreated builds all of this
 * once, onClick scores the tapped option into isTrue, and getCorrectAnswerView finds the option
 * holding the missing pair.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule26Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule26PolygolView;

public class Rule26 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule26Adapter mRule26Adapter;
    /**
     * The six answer views; each sits inside its own clickable parent item, and that parent, not
     * the view itself, gets clicks and the selected state.
     */
    private Rule26PolygolView mRule26PolygolView1, mRule26PolygolView2, mRule26PolygolView3, mRule26PolygolView4, mRule26PolygolView5, mRule26PolygolView6;
    /**
     * mCases holds the nine grid pairs in row-major order as [column, rows]; mCaseAnswers holds
     * the six option pairs in the order of the six views.
     */
    private List<List<Integer>> mCases, mCaseAnswers;

    public Rule26() {
        super();
        mDifficultyLevel = DIFFICULTY_LEVEL.HARDEST;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule26, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule26_recycle_view);

        // Each option is found through its own parent id first, because all six children share the
        // same id R.id.rule26_polygol.
        mRule26PolygolView1 = (Rule26PolygolView) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule26_polygol);
        mRule26PolygolView2 = (Rule26PolygolView) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule26_polygol);
        mRule26PolygolView3 = (Rule26PolygolView) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule26_polygol);
        mRule26PolygolView4 = (Rule26PolygolView) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule26_polygol);
        mRule26PolygolView5 = (Rule26PolygolView) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule26_polygol);
        mRule26PolygolView6 = (Rule26PolygolView) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule26_polygol);

        ((ViewGroup) mRule26PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule26PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule26PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule26PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule26PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule26PolygolView6.getParent()).setOnClickListener(this);

        // Three spans, so the nine cells wrap into three rows of three.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();
        // The adapter is given mCases while it is still empty; the list is filled below and the
        // adapter is told at the end through notifyDataSetChanged.
        mRule26Adapter = new Rule26Adapter(getActivity(), mCases, R.layout.rule26_polygol_item);
        rv.setAdapter(mRule26Adapter);
        // Index 0..8 into mCases; that cell's pair is the one the options are checked against.
        mRule26Adapter.setmMissingNumber(mRandom.nextInt(9));

        // Pool of first-row column values; drawing with removal keeps the three first-row columns
        // distinct.
        List<Integer> columns = new ArrayList<>();
        columns.add(0);
        columns.add(1);
        columns.add(2);
        columns.add(3);
        columns.add(4);
        columns.add(5);
        columns.add(6);

        List<Integer> case1 = new ArrayList<>();
        // Example: draws of 2, then 5, then 0 give case1..case3 different columns, and each gets
        // its own row value in 0..29.
        int index = mRandom.nextInt(columns.size());
        int column = columns.get(index);
        columns.remove(index);
        case1.add(column);
        case1.add(mRandom.nextInt(30));

        List<Integer> case2 = new ArrayList<>();
        index = mRandom.nextInt(columns.size());
        column = columns.get(index);
        columns.remove(index);
        case2.add(column);
        case2.add(mRandom.nextInt(30));

        List<Integer> case3 = new ArrayList<>();
        index = mRandom.nextInt(columns.size());
        column = columns.get(index);
        columns.remove(index);
        case3.add(column);
        case3.add(mRandom.nextInt(30));

        // each following row is the previous row shifted by one common offset
        column = mRandom.nextInt(6);
        // Example: with column 4 and rows 12, a case1 of (2, 10) gives a case4 of (6, 22), and the
        // same offset goes to case5 and case6.
        int rows = mRandom.nextInt(30);

        List<Integer> case4 = new ArrayList<>();
        case4.add(case1.get(0) + column);
        case4.add(case1.get(1) + rows);

        List<Integer> case5 = new ArrayList<>();
        case5.add(case2.get(0) + column);
        case5.add(case2.get(1) + rows);

        List<Integer> case6 = new ArrayList<>();
        case6.add(case3.get(0) + column);
        case6.add(case3.get(1) + rows);

        // A fresh offset pair for the third row, drawn independently of the second row's.
        column = mRandom.nextInt(6);
        rows = mRandom.nextInt(30);

        List<Integer> case7 = new ArrayList<>();
        case7.add(case4.get(0) + column);
        case7.add(case4.get(1) + rows);

        List<Integer> case8 = new ArrayList<>();
        case8.add(case5.get(0) + column);
        case8.add(case5.get(1) + rows);

        List<Integer> case9 = new ArrayList<>();
        case9.add(case6.get(0) + column);
        case9.add(case6.get(1) + rows);

        // Row-major order: index 0..2 is the first row, 3..5 the second and 6..8 the third.
        mCases.add(case1);
        mCases.add(case2);
        mCases.add(case3);
        mCases.add(case4);
        mCases.add(case5);
        mCases.add(case6);
        mCases.add(case7);
        mCases.add(case8);
        mCases.add(case9);
        mRule26Adapter.notifyDataSetChanged();

        // Six random decoy pairs with a column in 0..11 and a rows value in 0..59.
        mCaseAnswers = new ArrayList<>();
        List<Integer> caseAnswer;
        for (int i = 0; i < 6; i++) {
            caseAnswer = new ArrayList<>();
            caseAnswer.add(mRandom.nextInt(12));
            caseAnswer.add(mRandom.nextInt(60));
            mCaseAnswers.add(caseAnswer);
        }

        // One random decoy slot is overwritten with the missing cell's own list, so at least one
        // option always matches; a decoy can still equal it by chance.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule26Adapter.getmMissingNumber()));

        mRule26PolygolView1.setmCases(mCaseAnswers.get(0));
        mRule26PolygolView2.setmCases(mCaseAnswers.get(1));
        mRule26PolygolView3.setmCases(mCaseAnswers.get(2));
        mRule26PolygolView4.setmCases(mCaseAnswers.get(3));
        mRule26PolygolView5.setmCases(mCaseAnswers.get(4));
        mRule26PolygolView6.setmCases(mCaseAnswers.get(5));

        // Logs the milliseconds elapsed since the inherited startTime.
        Log.d("appdebug", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule26PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule26PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule26PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule26PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule26PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule26PolygolView6.getParent()).setSelected(false);
        // All six parents were cleared first, so only the tapped one stays selected.
        v.setSelected(true);

        // v is the parent item, so the option view is looked up inside it.
        Rule26PolygolView rule26PolygolView = v.findViewById(R.id.rule26_polygol);
        boolean isSame = true;
        // Pairs of different size never match; otherwise values are compared position by position
        // and the loop stops at the first difference.
        if (rule26PolygolView.getmCases().size() == mCases.get(mRule26Adapter.getmMissingNumber()).size()) {
            for (int i = 0; i < rule26PolygolView.getmCases().size(); i++) {
                if (rule26PolygolView.getmCases().get(i) != mCases.get(mRule26Adapter.getmMissingNumber()).get(i)) {
                    isSame = false;
                    break;
                }
            }
            isTrue = isSame;
        } else {
            isTrue = false;
        }

        // isTrue is already assigned for this tap when the base onClick runs.
        super.onClick(v);
    }

    /**
     * Checks the options in order 1 to 6 and returns the parent of the first one holding the
     * missing pair, or null if none does.
     */
    @Override
    public View getCorrectAnswerView() {
        if (isRule26PolygolViewIsCorrectAnswer(mRule26PolygolView1)) {
            return (ViewGroup) mRule26PolygolView1.getParent();
        } else if (isRule26PolygolViewIsCorrectAnswer(mRule26PolygolView2)) {
            return (ViewGroup) mRule26PolygolView2.getParent();
        } else if (isRule26PolygolViewIsCorrectAnswer(mRule26PolygolView3)) {
            return (ViewGroup) mRule26PolygolView3.getParent();
        } else if (isRule26PolygolViewIsCorrectAnswer(mRule26PolygolView4)) {
            return (ViewGroup) mRule26PolygolView4.getParent();
        } else if (isRule26PolygolViewIsCorrectAnswer(mRule26PolygolView5)) {
            return (ViewGroup) mRule26PolygolView5.getParent();
        } else if (isRule26PolygolViewIsCorrectAnswer(mRule26PolygolView6)) {
            return (ViewGroup) mRule26PolygolView6.getParent();
        } else {
            return null;
        }
    }

    /**
     * Same pair comparison as onClick, but without touching isTrue or the selection.
     */
    private boolean isRule26PolygolViewIsCorrectAnswer(Rule26PolygolView rule26PolygolView) {
        boolean isSame = true;
        if (rule26PolygolView.getmCases().size() == mCases.get(mRule26Adapter.getmMissingNumber()).size()) {
            for (int i = 0; i < rule26PolygolView.getmCases().size(); i++) {
                if (rule26PolygolView.getmCases().get(i) != mCases.get(mRule26Adapter.getmMissingNumber()).get(i)) {
                    isSame = false;
                    break;
                }
            }
        } else {
            isSame = false;
        }
        return isSame;
    }
}
