/*
 * Builds a three-by-three figure puzzle with six answer choices, then checks the choice the user
 * taps. Nine Rule7_Polygol items fill a three-column RecyclerView, and each item holds eight
 * segment values (AB, BC, CD, DA, OA, OB, OC, OD). The last item of each row is recomputed from
 * the two before it, using one of two per-segment rules chosen at random into mType. The figure at
 * index 8 is the target: six choices are generated so that exactly one copies its eight values,
 * and each choice is shown in a Rule7PolygolView whose parent layout is the clickable element.
 * onClick and getCorrectAnswerView both compare a choice to index 8 segment by segment, so both
 * depend on onViewCreated having run first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule7Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule7PolygolView;
import uit.quocnguyen.challengeyourbrain.models.Rule7_Polygol;

/**
 * Uses fields it does not declare: mDifficultyLevel, mRandom, mType, startTime and isTrue. onClick
 * writes isTrue before passing the click on to BaseFragment.onClick.
 */
public class Rule7 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    private Rule7Adapter mRule7Adapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * The six answer-choice views. Each sits inside its own parent layout, and that parent, not
     * the view itself, gets the click listener and the selected state.
     */
    private Rule7PolygolView mRule7PolygolView1;
    private Rule7PolygolView mRule7PolygolView2;
    private Rule7PolygolView mRule7PolygolView3;
    private Rule7PolygolView mRule7PolygolView4;
    private Rule7PolygolView mRule7PolygolView5;
    private Rule7PolygolView mRule7PolygolView6;

    /**
     * The nine puzzle figures in grid order, row by row. Indices 2, 5 and 8 are derived from the
     * two entries before them, and index 8 is the figure every choice is compared against.
     */
    private List<Rule7_Polygol> mRule7_Polygols;
    /**
     * The six answer figures, in the same order as views 1 to 6. Once onViewCreated finishes,
     * exactly one of them equals index 8 in all eight segments.
     */
    private List<Rule7_Polygol> mRule7_PolygolsAnswers;

    /**
     * Only sets the inherited difficulty level. The puzzle itself is built later, in
     * onViewCreated, once the views exist.
     */
    public Rule7() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_rule7, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The id name is used as it stands; it must match the RecyclerView id in fragment_rule7.
        rv = view.findViewById(R.id.rule6_recycle_view);

        // Every choice layout contains a child with the same id, rule7_polygol. The lookup
        // therefore goes through each parent id first, because a search from the root alone would
        // return the same first match six times.
        mRule7PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule7_polygol);
        mRule7PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule7_polygol);
        mRule7PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule7_polygol);
        mRule7PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule7_polygol);
        mRule7PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule7_polygol);
        mRule7PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule7_polygol);

        ((ViewGroup)mRule7PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule7PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule7PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule7PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule7PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule7PolygolView6.getParent()).setOnClickListener(this);

        // Three columns lay the nine items out as three rows, which is why indices 2, 5 and 8 are
        // treated as row ends below.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRule7_Polygols = new ArrayList<>();

        rv.setLayoutManager(gridLayoutManager);
        // Items are added and edited only after this list is passed to the adapter, all within
        // this method and with no change notification. The grid shows the final values only if the
        // adapter keeps this same list instance.
        mRule7Adapter = new Rule7Adapter(mRule7_Polygols, getActivity(), R.layout.rule7_polygol_item);
        rv.setAdapter(mRule7Adapter);

        // All nine cells start random. Only the row ends (2, 5, 8) are then overwritten, so cells
        // 0, 1, 3, 4, 6 and 7 stay as generated.
        for(int i=0; i<9; i++) {
            mRule7_Polygols.add(new Rule7_Polygol(mRandom));
        }

        // 0 là khi TH + TH = Khong TH
        // 1 là khi TH + TH = TH khi TH = 1

        mType = mRandom.nextInt(2);
        // Case 0 sets a segment in the row end to 0 when the first two cells agree on it, and to 1
        // when they differ. For example, AB values 1 and 0 give 1, while 1 and 1 or 0 and 0 give
        // 0. The same rule is repeated for all eight segments in each of the three rows.
        if(mType==0) {
            mRule7_Polygols.get(2).setAB(mRule7_Polygols.get(0).getAB()==mRule7_Polygols.get(1).getAB()?0:1);
            mRule7_Polygols.get(2).setBC(mRule7_Polygols.get(0).getBC()==mRule7_Polygols.get(1).getBC()?0:1);
            mRule7_Polygols.get(2).setCD(mRule7_Polygols.get(0).getCD()==mRule7_Polygols.get(1).getCD()?0:1);
            mRule7_Polygols.get(2).setDA(mRule7_Polygols.get(0).getDA()==mRule7_Polygols.get(1).getDA()?0:1);
            mRule7_Polygols.get(2).setOA(mRule7_Polygols.get(0).getOA()==mRule7_Polygols.get(1).getOA()?0:1);
            mRule7_Polygols.get(2).setOB(mRule7_Polygols.get(0).getOB()==mRule7_Polygols.get(1).getOB()?0:1);
            mRule7_Polygols.get(2).setOC(mRule7_Polygols.get(0).getOC()==mRule7_Polygols.get(1).getOC()?0:1);
            mRule7_Polygols.get(2).setOD(mRule7_Polygols.get(0).getOD()==mRule7_Polygols.get(1).getOD()?0:1);

            mRule7_Polygols.get(5).setAB(mRule7_Polygols.get(3).getAB()==mRule7_Polygols.get(4).getAB()?0:1);
            mRule7_Polygols.get(5).setBC(mRule7_Polygols.get(3).getBC()==mRule7_Polygols.get(4).getBC()?0:1);
            mRule7_Polygols.get(5).setCD(mRule7_Polygols.get(3).getCD()==mRule7_Polygols.get(4).getCD()?0:1);
            mRule7_Polygols.get(5).setDA(mRule7_Polygols.get(3).getDA()==mRule7_Polygols.get(4).getDA()?0:1);
            mRule7_Polygols.get(5).setOA(mRule7_Polygols.get(3).getOA()==mRule7_Polygols.get(4).getOA()?0:1);
            mRule7_Polygols.get(5).setOB(mRule7_Polygols.get(3).getOB()==mRule7_Polygols.get(4).getOB()?0:1);
            mRule7_Polygols.get(5).setOC(mRule7_Polygols.get(3).getOC()==mRule7_Polygols.get(4).getOC()?0:1);
            mRule7_Polygols.get(5).setOD(mRule7_Polygols.get(3).getOD()==mRule7_Polygols.get(4).getOD()?0:1);

            mRule7_Polygols.get(8).setAB(mRule7_Polygols.get(6).getAB()==mRule7_Polygols.get(7).getAB()?0:1);
            mRule7_Polygols.get(8).setBC(mRule7_Polygols.get(6).getBC()==mRule7_Polygols.get(7).getBC()?0:1);
            mRule7_Polygols.get(8).setCD(mRule7_Polygols.get(6).getCD()==mRule7_Polygols.get(7).getCD()?0:1);
            mRule7_Polygols.get(8).setDA(mRule7_Polygols.get(6).getDA()==mRule7_Polygols.get(7).getDA()?0:1);
            mRule7_Polygols.get(8).setOA(mRule7_Polygols.get(6).getOA()==mRule7_Polygols.get(7).getOA()?0:1);
            mRule7_Polygols.get(8).setOB(mRule7_Polygols.get(6).getOB()==mRule7_Polygols.get(7).getOB()?0:1);
            mRule7_Polygols.get(8).setOC(mRule7_Polygols.get(6).getOC()==mRule7_Polygols.get(7).getOC()?0:1);
            mRule7_Polygols.get(8).setOD(mRule7_Polygols.get(6).getOD()==mRule7_Polygols.get(7).getOD()?0:1);
        } else {
            // Case 1 sets a segment to 1 only when the first cell has it at 1 and the second cell
            // has the same value. For example, 1 and 1 give 1, 1 and 0 give 0, and 0 and 0 give 0,
            // because the first test already fails. Rows 2 and 3 repeat the pattern with cells 3,
            // 4 to 5 and 6, 7 to 8.
            mRule7_Polygols.get(2).setAB(mRule7_Polygols.get(0).getAB()==1 && mRule7_Polygols.get(0).getAB()==mRule7_Polygols.get(1).getAB()?1:0);
            mRule7_Polygols.get(2).setBC(mRule7_Polygols.get(0).getBC()==1 && mRule7_Polygols.get(0).getBC()==mRule7_Polygols.get(1).getBC()?1:0);
            mRule7_Polygols.get(2).setCD(mRule7_Polygols.get(0).getCD()==1 && mRule7_Polygols.get(0).getCD()==mRule7_Polygols.get(1).getCD()?1:0);
            mRule7_Polygols.get(2).setDA(mRule7_Polygols.get(0).getDA()==1 && mRule7_Polygols.get(0).getDA()==mRule7_Polygols.get(1).getDA()?1:0);
            mRule7_Polygols.get(2).setOA(mRule7_Polygols.get(0).getOA()==1 && mRule7_Polygols.get(0).getOA()==mRule7_Polygols.get(1).getOA()?1:0);
            mRule7_Polygols.get(2).setOB(mRule7_Polygols.get(0).getOB()==1 && mRule7_Polygols.get(0).getOB()==mRule7_Polygols.get(1).getOB()?1:0);
            mRule7_Polygols.get(2).setOC(mRule7_Polygols.get(0).getOC()==1 && mRule7_Polygols.get(0).getOC()==mRule7_Polygols.get(1).getOC()?1:0);
            mRule7_Polygols.get(2).setOD(mRule7_Polygols.get(0).getOD()==1 && mRule7_Polygols.get(0).getOD()==mRule7_Polygols.get(1).getOD()?1:0);

            mRule7_Polygols.get(5).setAB(mRule7_Polygols.get(3).getAB()==1 && mRule7_Polygols.get(3).getAB()==mRule7_Polygols.get(4).getAB()?1:0);
            mRule7_Polygols.get(5).setBC(mRule7_Polygols.get(3).getBC()==1 && mRule7_Polygols.get(3).getBC()==mRule7_Polygols.get(4).getBC()?1:0);
            mRule7_Polygols.get(5).setCD(mRule7_Polygols.get(3).getCD()==1 && mRule7_Polygols.get(3).getCD()==mRule7_Polygols.get(4).getCD()?1:0);
            mRule7_Polygols.get(5).setDA(mRule7_Polygols.get(3).getDA()==1 && mRule7_Polygols.get(3).getDA()==mRule7_Polygols.get(4).getDA()?1:0);
            mRule7_Polygols.get(5).setOA(mRule7_Polygols.get(3).getOA()==1 && mRule7_Polygols.get(3).getOA()==mRule7_Polygols.get(4).getOA()?1:0);
            mRule7_Polygols.get(5).setOB(mRule7_Polygols.get(3).getOB()==1 && mRule7_Polygols.get(3).getOB()==mRule7_Polygols.get(4).getOB()?1:0);
            mRule7_Polygols.get(5).setOC(mRule7_Polygols.get(3).getOC()==1 && mRule7_Polygols.get(3).getOC()==mRule7_Polygols.get(4).getOC()?1:0);
            mRule7_Polygols.get(5).setOD(mRule7_Polygols.get(3).getOD()==1 && mRule7_Polygols.get(3).getOD()==mRule7_Polygols.get(4).getOD()?1:0);

            mRule7_Polygols.get(8).setAB(mRule7_Polygols.get(6).getAB()==1 && mRule7_Polygols.get(6).getAB()==mRule7_Polygols.get(7).getAB()?1:0);
            mRule7_Polygols.get(8).setBC(mRule7_Polygols.get(6).getBC()==1 && mRule7_Polygols.get(6).getBC()==mRule7_Polygols.get(7).getBC()?1:0);
            mRule7_Polygols.get(8).setCD(mRule7_Polygols.get(6).getCD()==1 && mRule7_Polygols.get(6).getCD()==mRule7_Polygols.get(7).getCD()?1:0);
            mRule7_Polygols.get(8).setDA(mRule7_Polygols.get(6).getDA()==1 && mRule7_Polygols.get(6).getDA()==mRule7_Polygols.get(7).getDA()?1:0);
            mRule7_Polygols.get(8).setOA(mRule7_Polygols.get(6).getOA()==1 && mRule7_Polygols.get(6).getOA()==mRule7_Polygols.get(7).getOA()?1:0);
            mRule7_Polygols.get(8).setOB(mRule7_Polygols.get(6).getOB()==1 && mRule7_Polygols.get(6).getOB()==mRule7_Polygols.get(7).getOB()?1:0);
            mRule7_Polygols.get(8).setOC(mRule7_Polygols.get(6).getOC()==1 && mRule7_Polygols.get(6).getOC()==mRule7_Polygols.get(7).getOC()?1:0);
            mRule7_Polygols.get(8).setOD(mRule7_Polygols.get(6).getOD()==1 && mRule7_Polygols.get(6).getOD()==mRule7_Polygols.get(7).getOD()?1:0);
        }

        // Fills six wrong choices first and plants the right one afterward. This order guarantees
        // a single match without checking duplicates among the distractors.
        mRule7_PolygolsAnswers = new ArrayList<>();
        // Rejection sampling: a random figure equal to index 8 is thrown away and the loop draws
        // again, so the loop may run more than six times.
        while(mRule7_PolygolsAnswers.size()<6){
            Rule7_Polygol rule7_polygol = new Rule7_Polygol(mRandom);
            // Keeps a candidate only if at least one of its eight segments differs from index 8.
            // Two distractors may still equal each other.
            if(rule7_polygol.getAB()!=mRule7_Polygols.get(8).getAB() ||
                    rule7_polygol.getBC()!=mRule7_Polygols.get(8).getBC() ||
                    rule7_polygol.getCD()!=mRule7_Polygols.get(8).getCD() ||
                    rule7_polygol.getDA()!=mRule7_Polygols.get(8).getDA() ||
                    rule7_polygol.getOA()!=mRule7_Polygols.get(8).getOA() ||
                    rule7_polygol.getOB()!=mRule7_Polygols.get(8).getOB() ||
                    rule7_polygol.getOC()!=mRule7_Polygols.get(8).getOC() ||
                    rule7_polygol.getOD()!=mRule7_Polygols.get(8).getOD()) {
                mRule7_PolygolsAnswers.add(rule7_polygol);
            }
        }

        // Overwrites one distractor at a random slot from 0 to 5 with the target's eight values.
        // The other five were built to differ from index 8, so exactly one slot is correct. For
        // example, a draw of 3 makes view 4 the right answer.
        int _randomIndex = mRandom.nextInt(6);
        mRule7_PolygolsAnswers.get(_randomIndex).setAB(mRule7_Polygols.get(8).getAB());
        mRule7_PolygolsAnswers.get(_randomIndex).setBC(mRule7_Polygols.get(8).getBC());
        mRule7_PolygolsAnswers.get(_randomIndex).setCD(mRule7_Polygols.get(8).getCD());
        mRule7_PolygolsAnswers.get(_randomIndex).setDA(mRule7_Polygols.get(8).getDA());
        mRule7_PolygolsAnswers.get(_randomIndex).setOA(mRule7_Polygols.get(8).getOA());
        mRule7_PolygolsAnswers.get(_randomIndex).setOB(mRule7_Polygols.get(8).getOB());
        mRule7_PolygolsAnswers.get(_randomIndex).setOC(mRule7_Polygols.get(8).getOC());
        mRule7_PolygolsAnswers.get(_randomIndex).setOD(mRule7_Polygols.get(8).getOD());

        // View n shows answer n-1. This fixed mapping is the one getCorrectAnswerView later walks
        // in the same order.
        mRule7PolygolView1.setmRule7_Polygol(mRule7_PolygolsAnswers.get(0));
        mRule7PolygolView2.setmRule7_Polygol(mRule7_PolygolsAnswers.get(1));
        mRule7PolygolView3.setmRule7_Polygol(mRule7_PolygolsAnswers.get(2));
        mRule7PolygolView4.setmRule7_Polygol(mRule7_PolygolsAnswers.get(3));
        mRule7PolygolView5.setmRule7_Polygol(mRule7_PolygolsAnswers.get(4));
        mRule7PolygolView6.setmRule7_Polygol(mRule7_PolygolsAnswers.get(5));

        // Logs the time in milliseconds elapsed since the inherited startTime, under the tag
        // "appdev".
        Log.d("appdev", this.getClass().getSimpleName()+":"+(System.currentTimeMillis()-startTime));
    }

    /**
     * The clicked view is a choice's parent layout, because only parents were given this listener.
     * Clearing all six first keeps at most one choice selected.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)mRule7PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule7PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule7PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule7PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule7PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule7PolygolView6.getParent()).setSelected(false);

        // Marks only the tapped parent, after the loop of clears, so a second tap on another
        // choice moves the highlight instead of adding to it.
        v.setSelected(true);

        // Assumes the Rule7PolygolView is the first child of the clicked parent. A layout that
        // puts any other view first would make this cast fail.
        Rule7_Polygol rule7_polygol = ((Rule7PolygolView) (((ViewGroup)v).getChildAt(0))).getmRule7_Polygol();

        // All eight segments must match index 8 for the answer to count. A single differing
        // segment, as every distractor has, makes it wrong.
        if(rule7_polygol.getAB()==mRule7_Polygols.get(8).getAB() &&
                rule7_polygol.getBC()==mRule7_Polygols.get(8).getBC() &&
                rule7_polygol.getCD()==mRule7_Polygols.get(8).getCD() &&
                rule7_polygol.getDA()==mRule7_Polygols.get(8).getDA() &&
                rule7_polygol.getOA()==mRule7_Polygols.get(8).getOA() &&
                rule7_polygol.getOB()==mRule7_Polygols.get(8).getOB() &&
                rule7_polygol.getOC()==mRule7_Polygols.get(8).getOC() &&
                rule7_polygol.getOD()==mRule7_Polygols.get(8).getOD()) {
            // Set before the call to super.onClick below, so the base class's handling of the
            // click sees the result of this tap.
            isTrue = true;
        } else {
            isTrue = false;
        }

        // Called last, after selection and isTrue are both updated.
        super.onClick(v);
    }

    /**
     * Checks the six choices in view order and returns the first parent layout whose figure
     * matches index 8 in all eight segments. After onViewCreated exactly one choice matches, so
     * the order does not change which view is returned.
     */
    @Override
    public View getCorrectAnswerView() {
        if(mRule7PolygolView1.getmRule7_Polygol().getAB()==mRule7_Polygols.get(8).getAB() &&
                mRule7PolygolView1.getmRule7_Polygol().getBC()==mRule7_Polygols.get(8).getBC() &&
                mRule7PolygolView1.getmRule7_Polygol().getCD()==mRule7_Polygols.get(8).getCD() &&
                mRule7PolygolView1.getmRule7_Polygol().getDA()==mRule7_Polygols.get(8).getDA() &&
                mRule7PolygolView1.getmRule7_Polygol().getOA()==mRule7_Polygols.get(8).getOA() &&
                mRule7PolygolView1.getmRule7_Polygol().getOB()==mRule7_Polygols.get(8).getOB() &&
                mRule7PolygolView1.getmRule7_Polygol().getOC()==mRule7_Polygols.get(8).getOC() &&
                mRule7PolygolView1.getmRule7_Polygol().getOD()==mRule7_Polygols.get(8).getOD()) {
            // Returns the parent rather than the Rule7PolygolView, matching the view that onClick
            // receives and marks as selected.
            return (ViewGroup)mRule7PolygolView1.getParent();
        } else if(mRule7PolygolView2.getmRule7_Polygol().getAB()==mRule7_Polygols.get(8).getAB() &&
                mRule7PolygolView2.getmRule7_Polygol().getBC()==mRule7_Polygols.get(8).getBC() &&
                mRule7PolygolView2.getmRule7_Polygol().getCD()==mRule7_Polygols.get(8).getCD() &&
                mRule7PolygolView2.getmRule7_Polygol().getDA()==mRule7_Polygols.get(8).getDA() &&
                mRule7PolygolView2.getmRule7_Polygol().getOA()==mRule7_Polygols.get(8).getOA() &&
                mRule7PolygolView2.getmRule7_Polygol().getOB()==mRule7_Polygols.get(8).getOB() &&
                mRule7PolygolView2.getmRule7_Polygol().getOC()==mRule7_Polygols.get(8).getOC() &&
                mRule7PolygolView2.getmRule7_Polygol().getOD()==mRule7_Polygols.get(8).getOD()) {
            return (ViewGroup)mRule7PolygolView2.getParent();
        } else if(mRule7PolygolView3.getmRule7_Polygol().getAB()==mRule7_Polygols.get(8).getAB() &&
                mRule7PolygolView3.getmRule7_Polygol().getBC()==mRule7_Polygols.get(8).getBC() &&
                mRule7PolygolView3.getmRule7_Polygol().getCD()==mRule7_Polygols.get(8).getCD() &&
                mRule7PolygolView3.getmRule7_Polygol().getDA()==mRule7_Polygols.get(8).getDA() &&
                mRule7PolygolView3.getmRule7_Polygol().getOA()==mRule7_Polygols.get(8).getOA() &&
                mRule7PolygolView3.getmRule7_Polygol().getOB()==mRule7_Polygols.get(8).getOB() &&
                mRule7PolygolView3.getmRule7_Polygol().getOC()==mRule7_Polygols.get(8).getOC() &&
                mRule7PolygolView3.getmRule7_Polygol().getOD()==mRule7_Polygols.get(8).getOD()) {
            return (ViewGroup)mRule7PolygolView3.getParent();
        } else if(mRule7PolygolView4.getmRule7_Polygol().getAB()==mRule7_Polygols.get(8).getAB() &&
                mRule7PolygolView4.getmRule7_Polygol().getBC()==mRule7_Polygols.get(8).getBC() &&
                mRule7PolygolView4.getmRule7_Polygol().getCD()==mRule7_Polygols.get(8).getCD() &&
                mRule7PolygolView4.getmRule7_Polygol().getDA()==mRule7_Polygols.get(8).getDA() &&
                mRule7PolygolView4.getmRule7_Polygol().getOA()==mRule7_Polygols.get(8).getOA() &&
                mRule7PolygolView4.getmRule7_Polygol().getOB()==mRule7_Polygols.get(8).getOB() &&
                mRule7PolygolView4.getmRule7_Polygol().getOC()==mRule7_Polygols.get(8).getOC() &&
                mRule7PolygolView4.getmRule7_Polygol().getOD()==mRule7_Polygols.get(8).getOD()) {
            return (ViewGroup)mRule7PolygolView4.getParent();
        } else if(mRule7PolygolView5.getmRule7_Polygol().getAB()==mRule7_Polygols.get(8).getAB() &&
                mRule7PolygolView5.getmRule7_Polygol().getBC()==mRule7_Polygols.get(8).getBC() &&
                mRule7PolygolView5.getmRule7_Polygol().getCD()==mRule7_Polygols.get(8).getCD() &&
                mRule7PolygolView5.getmRule7_Polygol().getDA()==mRule7_Polygols.get(8).getDA() &&
                mRule7PolygolView5.getmRule7_Polygol().getOA()==mRule7_Polygols.get(8).getOA() &&
                mRule7PolygolView5.getmRule7_Polygol().getOB()==mRule7_Polygols.get(8).getOB() &&
                mRule7PolygolView5.getmRule7_Polygol().getOC()==mRule7_Polygols.get(8).getOC() &&
                mRule7PolygolView5.getmRule7_Polygol().getOD()==mRule7_Polygols.get(8).getOD()) {
            return (ViewGroup)mRule7PolygolView5.getParent();
        } else if(mRule7PolygolView6.getmRule7_Polygol().getAB()==mRule7_Polygols.get(8).getAB() &&
                mRule7PolygolView6.getmRule7_Polygol().getBC()==mRule7_Polygols.get(8).getBC() &&
                mRule7PolygolView6.getmRule7_Polygol().getCD()==mRule7_Polygols.get(8).getCD() &&
                mRule7PolygolView6.getmRule7_Polygol().getDA()==mRule7_Polygols.get(8).getDA() &&
                mRule7PolygolView6.getmRule7_Polygol().getOA()==mRule7_Polygols.get(8).getOA() &&
                mRule7PolygolView6.getmRule7_Polygol().getOB()==mRule7_Polygols.get(8).getOB() &&
                mRule7PolygolView6.getmRule7_Polygol().getOC()==mRule7_Polygols.get(8).getOC() &&
                mRule7PolygolView6.getmRule7_Polygol().getOD()==mRule7_Polygols.get(8).getOD()) {
            return (ViewGroup)mRule7PolygolView6.getParent();
        }
        // Reached only if no choice holds a figure equal to index 8 in every segment.
        return null;
    }
}
