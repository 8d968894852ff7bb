/*
 * Builds one round of a grid-pattern question. It makes nine figures for a 3-column RecyclerView,
 * each with eight 0/1 edge flags (AB, BC, CD, DA, OA, OB, OC, OD), and six candidate figures shown
 * in fixed option views. onViewCreated fills each row of three so that every edge flag is 1 in
 * exactly one of the row's figures. The last figure, item 8, serves as the answer, and exactly one
 * of the six candidates is made equal to it. onClick and getCorrectAnswerView both compare option
 * figures flag by flag against item 8, so they depend on onViewCreated having run first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule24Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule24PolygolView;
import uit.quocnguyen.challengeyourbrain.models.Rule24_Polygol;

/**
 * Fragment for this question; it reports the tapped choice through the inherited isTrue field and
 * BaseFragment.onClick.
 */
public class Rule24 extends BaseFragment implements View.OnClickListener {
    /**
     * Grid showing the nine figures in mRule24_Polygols, three per row.
     */
    private RecyclerView rv;
    /**
     * The nine grid figures in row-major order: indices 0-2 are row one, 3-5 row two, 6-8 row
     * three. Item 8 is the reference every answer check compares against.
     */
    private List<Rule24_Polygol> mRule24_Polygols;
    private GridLayoutManager gridLayoutManager;
    private Rule24Adapter mRule24Adapter;
    /**
     * Six candidate figures, index i bound to option view i+1. Exactly one of them equals item 8
     * once onViewCreated finishes.
     */
    private List<Rule24_Polygol> mRule24_PolygolsAnswers;
    /**
     * Option views 1-6; each one's parent ViewGroup is what receives clicks and the selected
     * state, not the view itself.
     */
    private Rule24PolygolView mRule24PolygolView1;
    private Rule24PolygolView mRule24PolygolView2;
    private Rule24PolygolView mRule24PolygolView3;
    private Rule24PolygolView mRule24PolygolView4;
    private Rule24PolygolView mRule24PolygolView5;
    private Rule24PolygolView mRule24PolygolView6;

    /**
     * Inflates with attachToRoot false, because the fragment machinery attaches the returned view
     * to the container itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule24, container, false);
    }

    {
        // Instance initializer; it runs on every construction after the BaseFragment constructor,
        // so HARD replaces any level that constructor set.
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each option layout holds a view with the same id rule24_polygol, so the lookup is scoped
        // to its own parent_polygol_item container to get six different views.
        rv = view.findViewById(R.id.rule24_recycle_view);
        mRule24PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule24_polygol);
        mRule24PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule24_polygol);
        mRule24PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule24_polygol);
        mRule24PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule24_polygol);
        mRule24PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule24_polygol);
        mRule24PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule24_polygol);

        ((ViewGroup) mRule24PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule24PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule24PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule24PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule24PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule24PolygolView6.getParent()).setOnClickListener(this);


        // Three columns, so the nine figures lay out as three rows matching the row logic below.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRule24_Polygols = new ArrayList<>();
        rv.setLayoutManager(gridLayoutManager);

        // The adapter gets the same list that the loop below fills with nine blank figures, and
        // the code then sets their edges.
        mRule24Adapter = new Rule24Adapter(mRule24_Polygols, getActivity(), R.layout.rule24_polygol_item);
        rv.setAdapter(mRule24Adapter);
        for(int i = 0; i < 9; i++) {
            mRule24_Polygols.add(new Rule24_Polygol());
        }

        mType = mRandom.nextInt(2);
        //first row: the third item draws only the edges missing from both items before it
        int ab0 = mRandom.nextInt(2);
        int bc0 = mRandom.nextInt(2);
        int cd0 = mRandom.nextInt(2);
        int da0 = mRandom.nextInt(2);
        int oa0 = mRandom.nextInt(2);
        int ob0 = mRandom.nextInt(2);
        int oc0 = mRandom.nextInt(2);
        int od0 = mRandom.nextInt(2);
        mRule24_Polygols.get(0).setAB(ab0);
        mRule24_Polygols.get(0).setBC(bc0);
        mRule24_Polygols.get(0).setCD(cd0);
        mRule24_Polygols.get(0).setDA(da0);
        mRule24_Polygols.get(0).setOA(oa0);
        mRule24_Polygols.get(0).setOB(ob0);
        mRule24_Polygols.get(0).setOC(oc0);
        mRule24_Polygols.get(0).setOD(od0);

        // Wherever item 0 has an edge, item 1 is forced to 0, so the two never share an edge. Only
        // edges item 0 lacks get a random draw.
        int ab1 = ab0 == 1 ? 0 : mRandom.nextInt(2);
        int bc1 = bc0 == 1 ? 0 : mRandom.nextInt(2);
        int cd1 = cd0 == 1 ? 0 : mRandom.nextInt(2);
        int da1 = da0 == 1 ? 0 : mRandom.nextInt(2);
        int oa1 = oa0 == 1 ? 0 : mRandom.nextInt(2);
        int ob1 = ob0 == 1 ? 0 : mRandom.nextInt(2);
        int oc1 = oc0 == 1 ? 0 : mRandom.nextInt(2);
        int od1 = od0 == 1 ? 0 : mRandom.nextInt(2);
        mRule24_Polygols.get(1).setAB(ab1);
        mRule24_Polygols.get(1).setBC(bc1);
        mRule24_Polygols.get(1).setCD(cd1);
        mRule24_Polygols.get(1).setDA(da1);
        mRule24_Polygols.get(1).setOA(oa1);
        mRule24_Polygols.get(1).setOB(ob1);
        mRule24_Polygols.get(1).setOC(oc1);
        mRule24_Polygols.get(1).setOD(od1);

        // An edge is 1 here only if both earlier items lack it. Example: ab0=1 gives ab1=0 and
        // ab2=0; ab0=0 and ab1=1 gives ab2=0; ab0=0 and ab1=0 gives ab2=1. So each edge is on in
        // exactly one of the three.
        int ab2 = ab0 == 1 || ab1 == 1 ? 0 : 1;
        int bc2 = bc0 == 1 || bc1 == 1 ? 0 : 1;
        int cd2 = cd0 == 1 || cd1 == 1 ? 0 : 1;
        int da2 = da0 == 1 || da1 == 1 ? 0 : 1;
        int oa2 = oa0 == 1 || oa1 == 1 ? 0 : 1;
        int ob2 = ob0 == 1 || ob1 == 1 ? 0 : 1;
        int oc2 = oc0 == 1 || oc1 == 1 ? 0 : 1;
        int od2 = od0 == 1 || od1 == 1 ? 0 : 1;
        mRule24_Polygols.get(2).setAB(ab2);
        mRule24_Polygols.get(2).setBC(bc2);
        mRule24_Polygols.get(2).setCD(cd2);
        mRule24_Polygols.get(2).setDA(da2);
        mRule24_Polygols.get(2).setOA(oa2);
        mRule24_Polygols.get(2).setOB(ob2);
        mRule24_Polygols.get(2).setOC(oc2);
        mRule24_Polygols.get(2).setOD(od2);

        //second row
        int ab3 = mRandom.nextInt(2);
        int bc3 = mRandom.nextInt(2);
        int cd3 = mRandom.nextInt(2);
        int da3 = mRandom.nextInt(2);
        int oa3 = mRandom.nextInt(2);
        int ob3 = mRandom.nextInt(2);
        int oc3 = mRandom.nextInt(2);
        int od3 = mRandom.nextInt(2);
        mRule24_Polygols.get(3).setAB(ab3);
        mRule24_Polygols.get(3).setBC(bc3);
        mRule24_Polygols.get(3).setCD(cd3);
        mRule24_Polygols.get(3).setDA(da3);
        mRule24_Polygols.get(3).setOA(oa3);
        mRule24_Polygols.get(3).setOB(ob3);
        mRule24_Polygols.get(3).setOC(oc3);
        mRule24_Polygols.get(3).setOD(od3);

        // Item 4 may use only edges item 3 left at 0.
        int ab4 = ab3 == 1 ? 0 : mRandom.nextInt(2);
        int bc4 = bc3 == 1 ? 0 : mRandom.nextInt(2);
        int cd4 = cd3 == 1 ? 0 : mRandom.nextInt(2);
        int da4 = da3 == 1 ? 0 : mRandom.nextInt(2);
        int oa4 = oa3 == 1 ? 0 : mRandom.nextInt(2);
        int ob4 = ob3 == 1 ? 0 : mRandom.nextInt(2);
        int oc4 = oc3 == 1 ? 0 : mRandom.nextInt(2);
        int od4 = od3 == 1 ? 0 : mRandom.nextInt(2);
        mRule24_Polygols.get(4).setAB(ab4);
        mRule24_Polygols.get(4).setBC(bc4);
        mRule24_Polygols.get(4).setCD(cd4);
        mRule24_Polygols.get(4).setDA(da4);
        mRule24_Polygols.get(4).setOA(oa4);
        mRule24_Polygols.get(4).setOB(ob4);
        mRule24_Polygols.get(4).setOC(oc4);
        mRule24_Polygols.get(4).setOD(od4);

        // Completes row two. Example: oc3=0 and oc4=0 gives oc5=1, while oc3=1 gives oc4=0 and
        // oc5=0.
        int ab5 = ab3 == 1 || ab4 == 1 ? 0 : 1;
        int bc5 = bc3 == 1 || bc4 == 1 ? 0 : 1;
        int cd5 = cd3 == 1 || cd4 == 1 ? 0 : 1;
        int da5 = da3 == 1 || da4 == 1 ? 0 : 1;
        int oa5 = oa3 == 1 || oa4 == 1 ? 0 : 1;
        int ob5 = ob3 == 1 || ob4 == 1 ? 0 : 1;
        int oc5 = oc3 == 1 || oc4 == 1 ? 0 : 1;
        int od5 = od3 == 1 || od4 == 1 ? 0 : 1;
        mRule24_Polygols.get(5).setAB(ab5);
        mRule24_Polygols.get(5).setBC(bc5);
        mRule24_Polygols.get(5).setCD(cd5);
        mRule24_Polygols.get(5).setDA(da5);
        mRule24_Polygols.get(5).setOA(oa5);
        mRule24_Polygols.get(5).setOB(ob5);
        mRule24_Polygols.get(5).setOC(oc5);
        mRule24_Polygols.get(5).setOD(od5);

        //third row
        int ab6 = mRandom.nextInt(2);
        int bc6 = mRandom.nextInt(2);
        int cd6 = mRandom.nextInt(2);
        int da6 = mRandom.nextInt(2);
        int oa6 = mRandom.nextInt(2);
        int ob6 = mRandom.nextInt(2);
        int oc6 = mRandom.nextInt(2);
        int od6 = mRandom.nextInt(2);
        mRule24_Polygols.get(6).setAB(ab6);
        mRule24_Polygols.get(6).setBC(bc6);
        mRule24_Polygols.get(6).setCD(cd6);
        mRule24_Polygols.get(6).setDA(da6);
        mRule24_Polygols.get(6).setOA(oa6);
        mRule24_Polygols.get(6).setOB(ob6);
        mRule24_Polygols.get(6).setOC(oc6);
        mRule24_Polygols.get(6).setOD(od6);

        // Item 7 is forced to 0 wherever item 6 has an edge.
        int ab7 = ab6 == 1 ? 0 : mRandom.nextInt(2);
        int bc7 = bc6 == 1 ? 0 : mRandom.nextInt(2);
        int cd7 = cd6 == 1 ? 0 : mRandom.nextInt(2);
        int da7 = da6 == 1 ? 0 : mRandom.nextInt(2);
        int oa7 = oa6 == 1 ? 0 : mRandom.nextInt(2);
        int ob7 = ob6 == 1 ? 0 : mRandom.nextInt(2);
        int oc7 = oc6 == 1 ? 0 : mRandom.nextInt(2);
        int od7 = od6 == 1 ? 0 : mRandom.nextInt(2);
        mRule24_Polygols.get(7).setAB(ab7);
        mRule24_Polygols.get(7).setBC(bc7);
        mRule24_Polygols.get(7).setCD(cd7);
        mRule24_Polygols.get(7).setDA(da7);
        mRule24_Polygols.get(7).setOA(oa7);
        mRule24_Polygols.get(7).setOB(ob7);
        mRule24_Polygols.get(7).setOC(oc7);
        mRule24_Polygols.get(7).setOD(od7);

        // Item 8 gets exactly the edges that neither item 6 nor item 7 has. Every answer check
        // compares against this figure.
        int ab8 = ab6 == 1 || ab7 == 1 ? 0 : 1;
        int bc8 = bc6 == 1 || bc7 == 1 ? 0 : 1;
        int cd8 = cd6 == 1 || cd7 == 1 ? 0 : 1;
        int da8 = da6 == 1 || da7 == 1 ? 0 : 1;
        int oa8 = oa6 == 1 || oa7 == 1 ? 0 : 1;
        int ob8 = ob6 == 1 || ob7 == 1 ? 0 : 1;
        int oc8 = oc6 == 1 || oc7 == 1 ? 0 : 1;
        int od8 = od6 == 1 || od7 == 1 ? 0 : 1;
        mRule24_Polygols.get(8).setAB(ab8);
        mRule24_Polygols.get(8).setBC(bc8);
        mRule24_Polygols.get(8).setCD(cd8);
        mRule24_Polygols.get(8).setDA(da8);
        mRule24_Polygols.get(8).setOA(oa8);
        mRule24_Polygols.get(8).setOB(ob8);
        mRule24_Polygols.get(8).setOC(oc8);
        mRule24_Polygols.get(8).setOD(od8);

        // Filled with exactly six candidates, matching the six option views bound below.
        mRule24_PolygolsAnswers = new ArrayList<>();

        // Rejection loop: a candidate equal to item 8 on all eight edges is dropped, so each kept
        // candidate differs from the answer in at least one edge. Two kept candidates may still
        // equal each other.
        while(mRule24_PolygolsAnswers.size() < 6) {
            Rule24_Polygol rule24_polygol = new Rule24_Polygol(mRandom);
            if (rule24_polygol.getAB() != mRule24_Polygols.get(8).getAB()
                    || rule24_polygol.getBC() != mRule24_Polygols.get(8).getBC()
                    || rule24_polygol.getCD() != mRule24_Polygols.get(8).getCD()
                    || rule24_polygol.getDA() != mRule24_Polygols.get(8).getDA()
                    || rule24_polygol.getOA() != mRule24_Polygols.get(8).getOA()
                    || rule24_polygol.getOB() != mRule24_Polygols.get(8).getOB()
                    || rule24_polygol.getOC() != mRule24_Polygols.get(8).getOC()
                    || rule24_polygol.getOD() != mRule24_Polygols.get(8).getOD()) {
                // Only candidates that differ from item 8 reach the list, which keeps the
                // overwrite below the single match.
                mRule24_PolygolsAnswers.add(rule24_polygol);
            }
        }

        // Because all six candidates differ from item 8, copying its edges into one random slot
        // leaves exactly one correct option. Example: index 3 puts the answer in option view 4.
        int index = mRandom.nextInt(6);
        mRule24_PolygolsAnswers.get(index).setAB(mRule24_Polygols.get(8).getAB());
        mRule24_PolygolsAnswers.get(index).setBC(mRule24_Polygols.get(8).getBC());
        mRule24_PolygolsAnswers.get(index).setCD(mRule24_Polygols.get(8).getCD());
        mRule24_PolygolsAnswers.get(index).setDA(mRule24_Polygols.get(8).getDA());
        mRule24_PolygolsAnswers.get(index).setOA(mRule24_Polygols.get(8).getOA());
        mRule24_PolygolsAnswers.get(index).setOB(mRule24_Polygols.get(8).getOB());
        mRule24_PolygolsAnswers.get(index).setOC(mRule24_Polygols.get(8).getOC());
        mRule24_PolygolsAnswers.get(index).setOD(mRule24_Polygols.get(8).getOD());

        // Binding order ties list index to view: candidate i goes to option view i+1.
        mRule24PolygolView1.setmRule24_Polygol(mRule24_PolygolsAnswers.get(0));
        mRule24PolygolView2.setmRule24_Polygol(mRule24_PolygolsAnswers.get(1));
        mRule24PolygolView3.setmRule24_Polygol(mRule24_PolygolsAnswers.get(2));
        mRule24PolygolView4.setmRule24_Polygol(mRule24_PolygolsAnswers.get(3));
        mRule24PolygolView5.setmRule24_Polygol(mRule24_PolygolsAnswers.get(4));
        mRule24PolygolView6.setmRule24_Polygol(mRule24_PolygolsAnswers.get(5));

        // Logs the milliseconds from the inherited startTime to the end of setup under tag appdev.
        Log.d("appdev", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Handles taps on any of the six option containers, the only views registered with this
     * listener.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule24PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule24PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule24PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule24PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule24PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule24PolygolView6.getParent()).setSelected(false);

        // The six containers are cleared first, so at most one option shows as selected after each
        // tap.
        v.setSelected(true);
        // The cast requires the tapped container to be a ViewGroup whose first child is the
        // Rule24PolygolView; a different layout order there would throw.
        Rule24_Polygol rule24_polygol = ((Rule24PolygolView) ((ViewGroup) v).getChildAt(0)).getmRule24_Polygol();
        // All eight edges must match item 8 for a correct answer; one differing flag makes it
        // wrong.
        if (rule24_polygol.getAB() == mRule24_Polygols.get(8).getAB()
                && rule24_polygol.getBC() == mRule24_Polygols.get(8).getBC()
                && rule24_polygol.getCD() == mRule24_Polygols.get(8).getCD()
                && rule24_polygol.getDA() == mRule24_Polygols.get(8).getDA()
                && rule24_polygol.getOA() == mRule24_Polygols.get(8).getOA()
                && rule24_polygol.getOB() == mRule24_Polygols.get(8).getOB()
                && rule24_polygol.getOC() == mRule24_Polygols.get(8).getOC()
                && rule24_polygol.getOD() == mRule24_Polygols.get(8).getOD()) {
            // isTrue is set before the click goes to BaseFragment, so the base handling sees the
            // result of this tap.
            isTrue = true;
        } else {
            isTrue = false;
        }
        super.onClick(v);
    }

    /**
     * Returns the container of the option that equals item 8, for the base class to use, such as
     * to show which choice was correct.
     */
    @Override
    public View getCorrectAnswerView() {
        // Options are checked in view order 1 to 6 and the first full eight-edge match wins. After
        // onViewCreated only one option matches.
        if (mRule24PolygolView1.getmRule24_Polygol().getAB() == mRule24_Polygols.get(8).getAB()
                && mRule24PolygolView1.getmRule24_Polygol().getBC() == mRule24_Polygols.get(8).getBC()
                && mRule24PolygolView1.getmRule24_Polygol().getCD() == mRule24_Polygols.get(8).getCD()
                && mRule24PolygolView1.getmRule24_Polygol().getDA() == mRule24_Polygols.get(8).getDA()
                && mRule24PolygolView1.getmRule24_Polygol().getOA() == mRule24_Polygols.get(8).getOA()
                && mRule24PolygolView1.getmRule24_Polygol().getOB() == mRule24_Polygols.get(8).getOB()
                && mRule24PolygolView1.getmRule24_Polygol().getOC() == mRule24_Polygols.get(8).getOC()
                && mRule24PolygolView1.getmRule24_Polygol().getOD() == mRule24_Polygols.get(8).getOD() ) {
            return (ViewGroup) mRule24PolygolView1.getParent();
        }
        if (mRule24PolygolView2.getmRule24_Polygol().getAB() == mRule24_Polygols.get(8).getAB()
                && mRule24PolygolView2.getmRule24_Polygol().getBC() == mRule24_Polygols.get(8).getBC()
                && mRule24PolygolView2.getmRule24_Polygol().getCD() == mRule24_Polygols.get(8).getCD()
                && mRule24PolygolView2.getmRule24_Polygol().getDA() == mRule24_Polygols.get(8).getDA()
                && mRule24PolygolView2.getmRule24_Polygol().getOA() == mRule24_Polygols.get(8).getOA()
                && mRule24PolygolView2.getmRule24_Polygol().getOB() == mRule24_Polygols.get(8).getOB()
                && mRule24PolygolView2.getmRule24_Polygol().getOC() == mRule24_Polygols.get(8).getOC()
                && mRule24PolygolView2.getmRule24_Polygol().getOD() == mRule24_Polygols.get(8).getOD() ) {
            return (ViewGroup) mRule24PolygolView2.getParent();
        }
        if (mRule24PolygolView3.getmRule24_Polygol().getAB() == mRule24_Polygols.get(8).getAB()
                && mRule24PolygolView3.getmRule24_Polygol().getBC() == mRule24_Polygols.get(8).getBC()
                && mRule24PolygolView3.getmRule24_Polygol().getCD() == mRule24_Polygols.get(8).getCD()
                && mRule24PolygolView3.getmRule24_Polygol().getDA() == mRule24_Polygols.get(8).getDA()
                && mRule24PolygolView3.getmRule24_Polygol().getOA() == mRule24_Polygols.get(8).getOA()
                && mRule24PolygolView3.getmRule24_Polygol().getOB() == mRule24_Polygols.get(8).getOB()
                && mRule24PolygolView3.getmRule24_Polygol().getOC() == mRule24_Polygols.get(8).getOC()
                && mRule24PolygolView3.getmRule24_Polygol().getOD() == mRule24_Polygols.get(8).getOD() ) {
            return (ViewGroup) mRule24PolygolView3.getParent();
        }
        if (mRule24PolygolView4.getmRule24_Polygol().getAB() == mRule24_Polygols.get(8).getAB()
                && mRule24PolygolView4.getmRule24_Polygol().getBC() == mRule24_Polygols.get(8).getBC()
                && mRule24PolygolView4.getmRule24_Polygol().getCD() == mRule24_Polygols.get(8).getCD()
                && mRule24PolygolView4.getmRule24_Polygol().getDA() == mRule24_Polygols.get(8).getDA()
                && mRule24PolygolView4.getmRule24_Polygol().getOA() == mRule24_Polygols.get(8).getOA()
                && mRule24PolygolView4.getmRule24_Polygol().getOB() == mRule24_Polygols.get(8).getOB()
                && mRule24PolygolView4.getmRule24_Polygol().getOC() == mRule24_Polygols.get(8).getOC()
                && mRule24PolygolView4.getmRule24_Polygol().getOD() == mRule24_Polygols.get(8).getOD() ) {
            return (ViewGroup) mRule24PolygolView4.getParent();
        }
        if (mRule24PolygolView5.getmRule24_Polygol().getAB() == mRule24_Polygols.get(8).getAB()
                && mRule24PolygolView5.getmRule24_Polygol().getBC() == mRule24_Polygols.get(8).getBC()
                && mRule24PolygolView5.getmRule24_Polygol().getCD() == mRule24_Polygols.get(8).getCD()
                && mRule24PolygolView5.getmRule24_Polygol().getDA() == mRule24_Polygols.get(8).getDA()
                && mRule24PolygolView5.getmRule24_Polygol().getOA() == mRule24_Polygols.get(8).getOA()
                && mRule24PolygolView5.getmRule24_Polygol().getOB() == mRule24_Polygols.get(8).getOB()
                && mRule24PolygolView5.getmRule24_Polygol().getOC() == mRule24_Polygols.get(8).getOC()
                && mRule24PolygolView5.getmRule24_Polygol().getOD() == mRule24_Polygols.get(8).getOD() ) {
            return (ViewGroup) mRule24PolygolView5.getParent();
        }
        if (mRule24PolygolView6.getmRule24_Polygol().getAB() == mRule24_Polygols.get(8).getAB()
                && mRule24PolygolView6.getmRule24_Polygol().getBC() == mRule24_Polygols.get(8).getBC()
                && mRule24PolygolView6.getmRule24_Polygol().getCD() == mRule24_Polygols.get(8).getCD()
                && mRule24PolygolView6.getmRule24_Polygol().getDA() == mRule24_Polygols.get(8).getDA()
                && mRule24PolygolView6.getmRule24_Polygol().getOA() == mRule24_Polygols.get(8).getOA()
                && mRule24PolygolView6.getmRule24_Polygol().getOB() == mRule24_Polygols.get(8).getOB()
                && mRule24PolygolView6.getmRule24_Polygol().getOC() == mRule24_Polygols.get(8).getOC()
                && mRule24PolygolView6.getmRule24_Polygol().getOD() == mRule24_Polygols.get(8).getOD() ) {
            return (ViewGroup) mRule24PolygolView6.getParent();
        }
        // Reached only if no option equals item 8, which onViewCreated's generation step does not
        // produce.
        return null;
    }
}
