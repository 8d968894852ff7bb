/*
 * Runs one pattern-completion puzzle on a 3x3 grid of shapes, each shape carrying six 0/1 values
 * named AB, BC, CD, DA, AC and BD. In onViewCreated nine random shapes fill the grid, then cells
 * 2, 5 and 8 are overwritten from the two cells before them in their row by one of two rules
 * picked through mType. Six answer shapes are then built so that only one of them equals cell 8,
 * and each is bound to one of six option views. onClick compares the tapped option with cell 8 and
 * sets isTrue, and getCorrectAnswerView finds the option that equals cell 8.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule6Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule6PolygolView;
import uit.quocnguyen.challengeyourbrain.models.Rule6_Polygol;

/**
 * Puzzle fragment whose rules are derived at runtime; grid state, answer options and option views
 * set up in onViewCreated are later read by onClick and getCorrectAnswerView, so both depend on
 * that setup having run.
 */
public class Rule6 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    /**
     * The nine grid cells in row-major order, so indices 0-2, 3-5 and 6-8 are the three rows; cell
     * 8 is the value every answer check compares against.
     */
    private List<Rule6_Polygol> mRule6_polygols;
    private Rule6Adapter mRule6Adapter;
    /**
     * Six answer shapes whose index n is bound to option view n+1.
     */
    private List<Rule6_Polygol> mRule6_polygolsAnswers;
    /**
     * Each option view is the child with id rule6_polygol inside its own container; clicks and
     * selection state are held by that container, not by this view.
     */
    private Rule6PolygolView mRule6PolygolView1;
    private Rule6PolygolView mRule6PolygolView2;
    private Rule6PolygolView mRule6PolygolView3;
    private Rule6PolygolView mRule6PolygolView4;
    private Rule6PolygolView mRule6PolygolView5;
    private Rule6PolygolView mRule6PolygolView6;

    /**
     * mDifficultyLevel is an inherited field, assigned here for every instance of this puzzle.
     */
    public Rule6() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    /**
     * Inflates with attachToRoot false because the fragment framework attaches the returned view
     * to container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule6, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule6_recycle_view);
        // All six option layouts reuse the child id rule6_polygol, so each child is looked up
        // inside its own parent id; a lookup from the root alone would return only one of them.
        mRule6PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule6_polygol);
        mRule6PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule6_polygol);
        mRule6PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule6_polygol);
        mRule6PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule6_polygol);
        mRule6PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule6_polygol);
        mRule6PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule6_polygol);
        ((ViewGroup) mRule6PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule6PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule6PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule6PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule6PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule6PolygolView6.getParent()).setOnClickListener(this);
        // Three columns, so the nine cells form three rows that match the row-by-row rule below.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRule6_polygols = new ArrayList<>();
        // set LayoutManager
        rv.setLayoutManager(gridLayoutManager);
        // set adapter
        mRule6Adapter = new Rule6Adapter(mRule6_polygols, getActivity(), R.layout.rule6_polygol_item);
        rv.setAdapter(mRule6Adapter);
        // Fills all nine cells with random shapes; cells 2, 5 and 8 are then overwritten, so only
        // cells 0, 1, 3, 4, 6 and 7 keep their random values.
        for (int i = 0; i < 9; i++) {
            mRule6_polygols.add(new Rule6_Polygol(mRandom));
        }
        // mType picks the row rule: 0 or 1, since nextInt(2) excludes its bound.
        mType = mRandom.nextInt(2);
        if (mType == 0) {
            // Rule 0: each value of the third cell is 0 where the first two cells agree and 1
            // where they differ. Example: AB of 1 and 0 gives 1, AB of 1 and 1 gives 0, AB of 0
            // and 0 gives 0.
            mRule6_polygols.get(2).setAB(mRule6_polygols.get(0).getAB() == mRule6_polygols.get(1).getAB() ? 0 : 1);
            mRule6_polygols.get(2).setBC(mRule6_polygols.get(0).getBC() == mRule6_polygols.get(1).getBC() ? 0 : 1);
            mRule6_polygols.get(2).setCD(mRule6_polygols.get(0).getCD() == mRule6_polygols.get(1).getCD() ? 0 : 1);
            mRule6_polygols.get(2).setDA(mRule6_polygols.get(0).getDA() == mRule6_polygols.get(1).getDA() ? 0 : 1);
            mRule6_polygols.get(2).setAC(mRule6_polygols.get(0).getAC() == mRule6_polygols.get(1).getAC() ? 0 : 1);
            mRule6_polygols.get(2).setBD(mRule6_polygols.get(0).getBD() == mRule6_polygols.get(1).getBD() ? 0 : 1);

            // Same rule 0 applied to the middle row, cells 3 and 4 into cell 5.
            mRule6_polygols.get(5).setAB(mRule6_polygols.get(3).getAB() == mRule6_polygols.get(4).getAB() ? 0 : 1);
            mRule6_polygols.get(5).setBC(mRule6_polygols.get(3).getBC() == mRule6_polygols.get(4).getBC() ? 0 : 1);
            mRule6_polygols.get(5).setCD(mRule6_polygols.get(3).getCD() == mRule6_polygols.get(4).getCD() ? 0 : 1);
            mRule6_polygols.get(5).setDA(mRule6_polygols.get(3).getDA() == mRule6_polygols.get(4).getDA() ? 0 : 1);
            mRule6_polygols.get(5).setAC(mRule6_polygols.get(3).getAC() == mRule6_polygols.get(4).getAC() ? 0 : 1);
            mRule6_polygols.get(5).setBD(mRule6_polygols.get(3).getBD() == mRule6_polygols.get(4).getBD() ? 0 : 1);

            // Same rule 0 applied to the bottom row; cell 8 is the shape the player must pick.
            mRule6_polygols.get(8).setAB(mRule6_polygols.get(6).getAB() == mRule6_polygols.get(7).getAB() ? 0 : 1);
            mRule6_polygols.get(8).setBC(mRule6_polygols.get(6).getBC() == mRule6_polygols.get(7).getBC() ? 0 : 1);
            mRule6_polygols.get(8).setCD(mRule6_polygols.get(6).getCD() == mRule6_polygols.get(7).getCD() ? 0 : 1);
            mRule6_polygols.get(8).setDA(mRule6_polygols.get(6).getDA() == mRule6_polygols.get(7).getDA() ? 0 : 1);
            mRule6_polygols.get(8).setAC(mRule6_polygols.get(6).getAC() == mRule6_polygols.get(7).getAC() ? 0 : 1);
            mRule6_polygols.get(8).setBD(mRule6_polygols.get(6).getBD() == mRule6_polygols.get(7).getBD() ? 0 : 1);
        } else {
            // Rule 1: && binds tighter than ?:, so a value is 1 only when the first cell's value
            // is 1 and the second equals it, that is both are 1. Example: AB of 1 and 1 gives 1,
            // of 1 and 0 gives 0, of 0 and 0 gives 0.
            mRule6_polygols.get(2).setAB(mRule6_polygols.get(0).getAB() == 1 && (mRule6_polygols.get(0).getAB() == mRule6_polygols.get(1).getAB()) ? 1 : 0);
            mRule6_polygols.get(2).setBC(mRule6_polygols.get(0).getBC() == 1 && (mRule6_polygols.get(0).getBC() == mRule6_polygols.get(1).getBC()) ? 1 : 0);
            mRule6_polygols.get(2).setCD(mRule6_polygols.get(0).getCD() == 1 && (mRule6_polygols.get(0).getCD() == mRule6_polygols.get(1).getCD()) ? 1 : 0);
            mRule6_polygols.get(2).setDA(mRule6_polygols.get(0).getDA() == 1 && (mRule6_polygols.get(0).getDA() == mRule6_polygols.get(1).getDA()) ? 1 : 0);
            mRule6_polygols.get(2).setAC(mRule6_polygols.get(0).getAC() == 1 && (mRule6_polygols.get(0).getAC() == mRule6_polygols.get(1).getAC()) ? 1 : 0);
            mRule6_polygols.get(2).setBD(mRule6_polygols.get(0).getBD() == 1 && (mRule6_polygols.get(0).getBD() == mRule6_polygols.get(1).getBD()) ? 1 : 0);

            // Same rule 1 applied to the middle row, cells 3 and 4 into cell 5.
            mRule6_polygols.get(5).setAB(mRule6_polygols.get(3).getAB() == 1 && (mRule6_polygols.get(3).getAB() == mRule6_polygols.get(4).getAB()) ? 1 : 0);
            mRule6_polygols.get(5).setBC(mRule6_polygols.get(3).getBC() == 1 && (mRule6_polygols.get(3).getBC() == mRule6_polygols.get(4).getBC()) ? 1 : 0);
            mRule6_polygols.get(5).setCD(mRule6_polygols.get(3).getCD() == 1 && (mRule6_polygols.get(3).getCD() == mRule6_polygols.get(4).getCD()) ? 1 : 0);
            mRule6_polygols.get(5).setDA(mRule6_polygols.get(3).getDA() == 1 && (mRule6_polygols.get(3).getDA() == mRule6_polygols.get(4).getDA()) ? 1 : 0);
            mRule6_polygols.get(5).setAC(mRule6_polygols.get(3).getAC() == 1 && (mRule6_polygols.get(3).getAC() == mRule6_polygols.get(4).getAC()) ? 1 : 0);
            mRule6_polygols.get(5).setBD(mRule6_polygols.get(3).getBD() == 1 && (mRule6_polygols.get(3).getBD() == mRule6_polygols.get(4).getBD()) ? 1 : 0);

            // Same rule 1 applied to the bottom row to produce cell 8.
            mRule6_polygols.get(8).setAB(mRule6_polygols.get(6).getAB() == 1 && (mRule6_polygols.get(6).getAB() == mRule6_polygols.get(7).getAB()) ? 1 : 0);
            mRule6_polygols.get(8).setBC(mRule6_polygols.get(6).getBC() == 1 && (mRule6_polygols.get(6).getBC() == mRule6_polygols.get(7).getBC()) ? 1 : 0);
            mRule6_polygols.get(8).setCD(mRule6_polygols.get(6).getCD() == 1 && (mRule6_polygols.get(6).getCD() == mRule6_polygols.get(7).getCD()) ? 1 : 0);
            mRule6_polygols.get(8).setDA(mRule6_polygols.get(6).getDA() == 1 && (mRule6_polygols.get(6).getDA() == mRule6_polygols.get(7).getDA()) ? 1 : 0);
            mRule6_polygols.get(8).setAC(mRule6_polygols.get(6).getAC() == 1 && (mRule6_polygols.get(6).getAC() == mRule6_polygols.get(7).getAC()) ? 1 : 0);
            mRule6_polygols.get(8).setBD(mRule6_polygols.get(6).getBD() == 1 && (mRule6_polygols.get(6).getBD() == mRule6_polygols.get(7).getBD()) ? 1 : 0);
        }
        mRule6_polygolsAnswers = new ArrayList<>();
        // Draws random shapes until six are kept; a shape is kept only if at least one of its six
        // values differs from cell 8, so none of the six equals the answer yet.
        while (mRule6_polygolsAnswers.size() < 6) {
            Rule6_Polygol answer = new Rule6_Polygol(mRandom);
            if (answer.getAB() != mRule6_polygols.get(8).getAB()
                || answer.getBC() != mRule6_polygols.get(8).getBC()
                || answer.getCD() != mRule6_polygols.get(8).getCD()
                || answer.getDA() != mRule6_polygols.get(8).getDA()
                || answer.getAC() != mRule6_polygols.get(8).getAC()
                || answer.getBD() != mRule6_polygols.get(8).getBD()) {
                mRule6_polygolsAnswers.add(answer);
            }
        }
        // Slot i, 0 to 5, is overwritten with all six values of cell 8, so it becomes the only
        // option that equals the answer and its position varies per puzzle.
        int i = mRandom.nextInt(6);
        mRule6_polygolsAnswers.get(i).setAB(mRule6_polygols.get(8).getAB());
        mRule6_polygolsAnswers.get(i).setBC(mRule6_polygols.get(8).getBC());
        mRule6_polygolsAnswers.get(i).setCD(mRule6_polygols.get(8).getCD());
        mRule6_polygolsAnswers.get(i).setDA(mRule6_polygols.get(8).getDA());
        mRule6_polygolsAnswers.get(i).setAC(mRule6_polygols.get(8).getAC());
        mRule6_polygolsAnswers.get(i).setBD(mRule6_polygols.get(8).getBD());
        // Binds each answer shape to its option view by index, so option view n shows
        // mRule6_polygolsAnswers.get(n-1).
        mRule6PolygolView1.setmRule6_polygol(mRule6_polygolsAnswers.get(0));
        mRule6PolygolView2.setmRule6_polygol(mRule6_polygolsAnswers.get(1));
        mRule6PolygolView3.setmRule6_polygol(mRule6_polygolsAnswers.get(2));
        mRule6PolygolView4.setmRule6_polygol(mRule6_polygolsAnswers.get(3));
        mRule6PolygolView5.setmRule6_polygol(mRule6_polygolsAnswers.get(4));
        mRule6PolygolView6.setmRule6_polygol(mRule6_polygolsAnswers.get(5));
        // Logs milliseconds elapsed since the inherited startTime under the tag brainlog, labelled
        // with this class's simple name.
        Log.d("brainlog", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Called only for the six option containers registered in onViewCreated. It clears every
     * container's selection so at most one stays selected, selects the tapped one and sets isTrue
     * from the comparison with cell 8.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule6PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule6PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule6PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule6PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule6PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule6PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        // v is the container, not the option view, so the shape is read from its first child; this
        // relies on Rule6PolygolView being child 0 of each container.
        Rule6_Polygol rule6_polygol = ((Rule6PolygolView) ((ViewGroup) v).getChildAt(0)).getmRule6_polygol();
        // The option is correct only when all six values equal those of cell 8; a single differing
        // value makes isTrue false.
        if (rule6_polygol.getAB() == mRule6_polygols.get(8).getAB()
                && rule6_polygol.getBC() == mRule6_polygols.get(8).getBC()
                && rule6_polygol.getCD() == mRule6_polygols.get(8).getCD()
                && rule6_polygol.getDA() == mRule6_polygols.get(8).getDA()
                && rule6_polygol.getAC() == mRule6_polygols.get(8).getAC()
                && rule6_polygol.getBD() == mRule6_polygols.get(8).getBD()) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // isTrue is assigned before this call, so the base class sees the result of this tap when
        // super.onClick runs.
        super.onClick(v);
    }

    /**
     * Checks options 1 to 6 in order and returns the container of the first whose shape equals
     * cell 8 in all six values. Setup makes slot i the only such match, so this returns that
     * slot's container.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule6PolygolView1.getmRule6_polygol().getAB() == mRule6_polygols.get(8).getAB()
                && mRule6PolygolView1.getmRule6_polygol().getBC() == mRule6_polygols.get(8).getBC()
                && mRule6PolygolView1.getmRule6_polygol().getCD() == mRule6_polygols.get(8).getCD()
                && mRule6PolygolView1.getmRule6_polygol().getDA() == mRule6_polygols.get(8).getDA()
                && mRule6PolygolView1.getmRule6_polygol().getAC() == mRule6_polygols.get(8).getAC()
                && mRule6PolygolView1.getmRule6_polygol().getBD() == mRule6_polygols.get(8).getBD()) {
            return ((ViewGroup) mRule6PolygolView1.getParent());
        }
        if (mRule6PolygolView2.getmRule6_polygol().getAB() == mRule6_polygols.get(8).getAB()
                && mRule6PolygolView2.getmRule6_polygol().getBC() == mRule6_polygols.get(8).getBC()
                && mRule6PolygolView2.getmRule6_polygol().getCD() == mRule6_polygols.get(8).getCD()
                && mRule6PolygolView2.getmRule6_polygol().getDA() == mRule6_polygols.get(8).getDA()
                && mRule6PolygolView2.getmRule6_polygol().getAC() == mRule6_polygols.get(8).getAC()
                && mRule6PolygolView2.getmRule6_polygol().getBD() == mRule6_polygols.get(8).getBD()) {
            return ((ViewGroup) mRule6PolygolView2.getParent());
        }
        if (mRule6PolygolView3.getmRule6_polygol().getAB() == mRule6_polygols.get(8).getAB()
                && mRule6PolygolView3.getmRule6_polygol().getBC() == mRule6_polygols.get(8).getBC()
                && mRule6PolygolView3.getmRule6_polygol().getCD() == mRule6_polygols.get(8).getCD()
                && mRule6PolygolView3.getmRule6_polygol().getDA() == mRule6_polygols.get(8).getDA()
                && mRule6PolygolView3.getmRule6_polygol().getAC() == mRule6_polygols.get(8).getAC()
                && mRule6PolygolView3.getmRule6_polygol().getBD() == mRule6_polygols.get(8).getBD()) {
            return ((ViewGroup) mRule6PolygolView3.getParent());
        }
        if (mRule6PolygolView4.getmRule6_polygol().getAB() == mRule6_polygols.get(8).getAB()
                && mRule6PolygolView4.getmRule6_polygol().getBC() == mRule6_polygols.get(8).getBC()
                && mRule6PolygolView4.getmRule6_polygol().getCD() == mRule6_polygols.get(8).getCD()
                && mRule6PolygolView4.getmRule6_polygol().getDA() == mRule6_polygols.get(8).getDA()
                && mRule6PolygolView4.getmRule6_polygol().getAC() == mRule6_polygols.get(8).getAC()
                && mRule6PolygolView4.getmRule6_polygol().getBD() == mRule6_polygols.get(8).getBD()) {
            return ((ViewGroup) mRule6PolygolView4.getParent());
        }
        if (mRule6PolygolView5.getmRule6_polygol().getAB() == mRule6_polygols.get(8).getAB()
                && mRule6PolygolView5.getmRule6_polygol().getBC() == mRule6_polygols.get(8).getBC()
                && mRule6PolygolView5.getmRule6_polygol().getCD() == mRule6_polygols.get(8).getCD()
                && mRule6PolygolView5.getmRule6_polygol().getDA() == mRule6_polygols.get(8).getDA()
                && mRule6PolygolView5.getmRule6_polygol().getAC() == mRule6_polygols.get(8).getAC()
                && mRule6PolygolView5.getmRule6_polygol().getBD() == mRule6_polygols.get(8).getBD()) {
            return ((ViewGroup) mRule6PolygolView5.getParent());
        }
        if (mRule6PolygolView6.getmRule6_polygol().getAB() == mRule6_polygols.get(8).getAB()
                && mRule6PolygolView6.getmRule6_polygol().getBC() == mRule6_polygols.get(8).getBC()
                && mRule6PolygolView6.getmRule6_polygol().getCD() == mRule6_polygols.get(8).getCD()
                && mRule6PolygolView6.getmRule6_polygol().getDA() == mRule6_polygols.get(8).getDA()
                && mRule6PolygolView6.getmRule6_polygol().getAC() == mRule6_polygols.get(8).getAC()
                && mRule6PolygolView6.getmRule6_polygol().getBD() == mRule6_polygols.get(8).getBD()) {
            return ((ViewGroup) mRule6PolygolView6.getParent());
        }
        // Reached only if no option view's shape equals cell 8.
        return null;
    }
}
