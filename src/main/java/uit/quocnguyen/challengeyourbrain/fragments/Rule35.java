/*
 * Builds a pattern-matching puzzle: nine cells, each a list of nine values 0–2, shown in a
 * three-column grid, with one cell chosen as missing, plus six candidate polygon views.
 * onViewCreated fills the first cell of each grid row at random and derives the other two cells of
 * that row from their left neighbour. It then fills the candidates, one of which always holds the
 * missing cell's list. A click on a candidate's parent selects it and sets isTrue by comparing its
 * list element by element with the missing cell, then hands off to the base class.
 * getCorrectAnswerView runs the same comparison, so both need onViewCreated to have run first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule35Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule35PolygolView;

/**
 * Registers itself as the click listener on each candidate's parent layout, so onClick receives
 * the parent and not the polygon view.
 */
public class Rule35 extends BaseFragment implements View.OnClickListener {

    /**
     * The six candidate views, each found inside its own parent layout; the parents are what get
     * clicked and selected.
     */
    private Rule35PolygolView mRule35PolygolView1;
    private Rule35PolygolView mRule35PolygolView2;
    private Rule35PolygolView mRule35PolygolView3;
    private Rule35PolygolView mRule35PolygolView4;
    private Rule35PolygolView mRule35PolygolView5;
    private Rule35PolygolView mRule35PolygolView6;

    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule35Adapter mRule35Adapter;
    /**
     * Nine puzzle cells in grid order: indices 0–2 form the first row of three columns, 3–5 the
     * second and 6–8 the third.
     */
    private List<List<Integer>> mCases;
    /**
     * Six candidate lists, one per polygon view in order; one slot holds the same list object as
     * the missing cell.
     */
    private List<List<Integer>> mCaseAnswers;

    /**
     * The difficulty is fixed at construction, before any view exists.
     */
    public Rule35() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARDEST;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule35, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule35_recycle_view);
        // Each candidate layout includes a view with the shared id rule35_polygol, so the lookup
        // goes through the distinct parent id first.
        mRule35PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule35_polygol);
        mRule35PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule35_polygol);
        mRule35PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule35_polygol);
        mRule35PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule35_polygol);
        mRule35PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule35_polygol);
        mRule35PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule35_polygol);

        ((ViewGroup)mRule35PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule35PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule35PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule35PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule35PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule35PolygolView6.getParent()).setOnClickListener(this);

        // Three columns, so nine cells lay out as a 3×3 grid of three rows.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        //init cases for question
        mCases = new ArrayList<>();
        // The adapter receives mCases while it is still empty; the cells are added and edited
        // afterwards, which is why notifyDataSetChanged runs once they are final.
        mRule35Adapter = new Rule35Adapter(getActivity(), mCases, R.layout.rule35_polygol_item);
        rv.setAdapter(mRule35Adapter);

        // Picks the missing cell as an index from 0 to 8; later code reads it back through
        // getmMissingNumber to find the answer list.
        mRule35Adapter.setmMissingNumber(mRandom.nextInt(9));
        // init value for cases
        for(int i = 0;i<9;++i){
            // Each cell gets exactly three 0s, three 1s and three 2s. The loop draws 0–2 and
            // discards a draw whose quota is used up, so it runs until all nine slots are filled,
            // for example ignoring every further 1 once three 1s are in.
            List<Integer> list = new ArrayList<>();
            int max1 = 3;
            int max2 = 3;
            int max3 = 3;
            while (list.size() < 9){
                int a = mRandom.nextInt(3);
                if(a == 1){
                    if(max1>0){
                        max1--;
                        list.add(a);
                    }
                }
                else if(a == 0){
                    if(max2>0){
                        max2--;
                        list.add(a);
                    }
                }
                else if(a == 2){
                    if(max3>0){
                        max3--;
                        list.add(a);
                    }
                }
            }
            // Cells 0, 3 and 6 keep these random lists. Every index of cells 1, 2, 4, 5, 7 and 8
            // is overwritten below.
            mCases.add(list);
        }

        //hoan vi
        //nhom 1: 0
        if(mCases.get(0).get(0) != 0 && mCases.get(0).get(3) != 0 &&  mCases.get(0).get(6) != 0){
            // A cell's nine values are read as three columns of indices (0,3,6), (1,4,7) and
            // (2,5,8). A column with no 0 is copied unchanged into the next cell.
            mCases.get(1).set(0, mCases.get(0).get(0));
            mCases.get(1).set(3, mCases.get(0).get(3));
            mCases.get(1).set(6, mCases.get(0).get(6));
        }
        else {
            // A column containing a 0 is shifted up one place with wrap-around: new[j]=old[j+3],
            // new[j+3]=old[j+6], new[j+6]=old[j]. Because each column is only permuted, the
            // three-of-each counts carry over.
            mCases.get(1).set(0, mCases.get(0).get(3));
            mCases.get(1).set(3, mCases.get(0).get(6));
            mCases.get(1).set(6, mCases.get(0).get(0));
        }
        if(mCases.get(0).get(1) != 0 && mCases.get(0).get(4) != 0 &&  mCases.get(0).get(7) != 0){
            mCases.get(1).set(1, mCases.get(0).get(1));
            mCases.get(1).set(4, mCases.get(0).get(4));
            mCases.get(1).set(7, mCases.get(0).get(7));
        }
        else {
            // Example: cell 0 = [1,2,0, 2,1,0, 1,0,2]. Column 0 (1,2,1) has no 0 and is copied.
            // Column 1 (2,1,0) becomes 1,0,2, and column 2 (0,0,2) becomes 0,2,0. That gives cell
            // 1 = [1,1,0, 2,0,2, 1,2,0].
            mCases.get(1).set(1, mCases.get(0).get(4));
            mCases.get(1).set(4, mCases.get(0).get(7));
            mCases.get(1).set(7, mCases.get(0).get(1));
        }
        if(mCases.get(0).get(2) != 0 && mCases.get(0).get(5) != 0 &&  mCases.get(0).get(8) != 0){
            mCases.get(1).set(2, mCases.get(0).get(2));
            mCases.get(1).set(5, mCases.get(0).get(5));
            mCases.get(1).set(8, mCases.get(0).get(8));
        }
        else {
            mCases.get(1).set(2, mCases.get(0).get(5));
            mCases.get(1).set(5, mCases.get(0).get(8));
            mCases.get(1).set(8, mCases.get(0).get(2));
        }

        //nhom 2: 1
        if(mCases.get(1).get(0) != 0 && mCases.get(1).get(3) != 0 &&  mCases.get(1).get(6) != 0){
            // Cell 2 is derived from the finished cell 1. This block must follow the cell 1 block,
            // or it would read cell 1's discarded random values.
            mCases.get(2).set(0, mCases.get(1).get(0));
            mCases.get(2).set(3, mCases.get(1).get(3));
            mCases.get(2).set(6, mCases.get(1).get(6));
        }
        else {
            mCases.get(2).set(0, mCases.get(1).get(3));
            mCases.get(2).set(3, mCases.get(1).get(6));
            mCases.get(2).set(6, mCases.get(1).get(0));
        }
        if(mCases.get(1).get(1) != 0 && mCases.get(1).get(4) != 0 &&  mCases.get(1).get(7) != 0){
            mCases.get(2).set(1, mCases.get(1).get(1));
            mCases.get(2).set(4, mCases.get(1).get(4));
            mCases.get(2).set(7, mCases.get(1).get(7));
        }
        else {
            mCases.get(2).set(1, mCases.get(1).get(4));
            mCases.get(2).set(4, mCases.get(1).get(7));
            mCases.get(2).set(7, mCases.get(1).get(1));
        }
        if(mCases.get(1).get(2) != 0 && mCases.get(1).get(5) != 0 &&  mCases.get(1).get(8) != 0){
            mCases.get(2).set(2, mCases.get(1).get(2));
            mCases.get(2).set(5, mCases.get(1).get(5));
            mCases.get(2).set(8, mCases.get(1).get(8));
        }
        else {
            mCases.get(2).set(2, mCases.get(1).get(5));
            mCases.get(2).set(5, mCases.get(1).get(8));
            mCases.get(2).set(8, mCases.get(1).get(2));
        }


        //nhom3: 3
        if(mCases.get(3).get(0) != 0 && mCases.get(3).get(3) != 0 &&  mCases.get(3).get(6) != 0){
            // Second grid row: cell 3 is the random seed, cell 4 is derived from it, then cell 5
            // from cell 4.
            mCases.get(4).set(0, mCases.get(3).get(0));
            mCases.get(4).set(3, mCases.get(3).get(3));
            mCases.get(4).set(6, mCases.get(3).get(6));
        }
        else {
            mCases.get(4).set(0, mCases.get(3).get(3));
            mCases.get(4).set(3, mCases.get(3).get(6));
            mCases.get(4).set(6, mCases.get(3).get(0));
        }
        if(mCases.get(3).get(1) != 0 && mCases.get(3).get(4) != 0 &&  mCases.get(3).get(7) != 0){
            mCases.get(4).set(1, mCases.get(3).get(1));
            mCases.get(4).set(4, mCases.get(3).get(4));
            mCases.get(4).set(7, mCases.get(3).get(7));
        }
        else {
            mCases.get(4).set(1, mCases.get(3).get(4));
            mCases.get(4).set(4, mCases.get(3).get(7));
            mCases.get(4).set(7, mCases.get(3).get(1));
        }
        if(mCases.get(3).get(2) != 0 && mCases.get(3).get(5) != 0 &&  mCases.get(3).get(8) != 0){
            mCases.get(4).set(2, mCases.get(3).get(2));
            mCases.get(4).set(5, mCases.get(3).get(5));
            mCases.get(4).set(8, mCases.get(3).get(8));
        }
        else {
            mCases.get(4).set(2, mCases.get(3).get(5));
            mCases.get(4).set(5, mCases.get(3).get(8));
            mCases.get(4).set(8, mCases.get(3).get(2));
        }

        //nhom 4: 4
        if(mCases.get(4).get(0) != 0 && mCases.get(4).get(3) != 0 &&  mCases.get(4).get(6) != 0){
            mCases.get(5).set(0, mCases.get(4).get(0));
            mCases.get(5).set(3, mCases.get(4).get(3));
            mCases.get(5).set(6, mCases.get(4).get(6));
        }
        else {
            mCases.get(5).set(0, mCases.get(4).get(3));
            mCases.get(5).set(3, mCases.get(4).get(6));
            mCases.get(5).set(6, mCases.get(4).get(0));
        }
        if(mCases.get(4).get(1) != 0 && mCases.get(4).get(4) != 0 &&  mCases.get(4).get(7) != 0){
            mCases.get(5).set(1, mCases.get(4).get(1));
            mCases.get(5).set(4, mCases.get(4).get(4));
            mCases.get(5).set(7, mCases.get(4).get(7));
        }
        else {
            mCases.get(5).set(1, mCases.get(4).get(4));
            mCases.get(5).set(4, mCases.get(4).get(7));
            mCases.get(5).set(7, mCases.get(4).get(1));
        }
        if(mCases.get(4).get(2) != 0 && mCases.get(4).get(5) != 0 &&  mCases.get(4).get(8) != 0){
            mCases.get(5).set(2, mCases.get(4).get(2));
            mCases.get(5).set(5, mCases.get(4).get(5));
            mCases.get(5).set(8, mCases.get(4).get(8));
        }
        else {
            mCases.get(5).set(2, mCases.get(4).get(5));
            mCases.get(5).set(5, mCases.get(4).get(8));
            mCases.get(5).set(8, mCases.get(4).get(2));
        }

        //nhom 5: 6
        if(mCases.get(6).get(0) != 0 && mCases.get(6).get(3) != 0 &&  mCases.get(6).get(6) != 0){
            // Third grid row: cell 6 seeds cell 7, and cell 7 then seeds cell 8.
            mCases.get(7).set(0, mCases.get(6).get(0));
            mCases.get(7).set(3, mCases.get(6).get(3));
            mCases.get(7).set(6, mCases.get(6).get(6));
        }
        else {
            mCases.get(7).set(0, mCases.get(6).get(3));
            mCases.get(7).set(3, mCases.get(6).get(6));
            mCases.get(7).set(6, mCases.get(6).get(0));
        }
        if(mCases.get(6).get(1) != 0 && mCases.get(6).get(4) != 0 &&  mCases.get(6).get(7) != 0){
            mCases.get(7).set(1, mCases.get(6).get(1));
            mCases.get(7).set(4, mCases.get(6).get(4));
            mCases.get(7).set(7, mCases.get(6).get(7));
        }
        else {
            mCases.get(7).set(1, mCases.get(6).get(4));
            mCases.get(7).set(4, mCases.get(6).get(7));
            mCases.get(7).set(7, mCases.get(6).get(1));
        }
        if(mCases.get(6).get(2) != 0 && mCases.get(6).get(5) != 0 &&  mCases.get(6).get(8) != 0){
            mCases.get(7).set(2, mCases.get(6).get(2));
            mCases.get(7).set(5, mCases.get(6).get(5));
            mCases.get(7).set(8, mCases.get(6).get(8));
        }
        else {
            mCases.get(7).set(2, mCases.get(6).get(5));
            mCases.get(7).set(5, mCases.get(6).get(8));
            mCases.get(7).set(8, mCases.get(6).get(2));
        }

        //nhom 6: 7
        if(mCases.get(7).get(0) != 0 && mCases.get(7).get(3) != 0 &&  mCases.get(7).get(6) != 0){
            mCases.get(8).set(0, mCases.get(7).get(0));
            mCases.get(8).set(3, mCases.get(7).get(3));
            mCases.get(8).set(6, mCases.get(7).get(6));
        }
        else {
            mCases.get(8).set(0, mCases.get(7).get(3));
            mCases.get(8).set(3, mCases.get(7).get(6));
            mCases.get(8).set(6, mCases.get(7).get(0));
        }
        if(mCases.get(7).get(1) != 0 && mCases.get(7).get(4) != 0 &&  mCases.get(7).get(7) != 0){
            mCases.get(8).set(1, mCases.get(7).get(1));
            mCases.get(8).set(4, mCases.get(7).get(4));
            mCases.get(8).set(7, mCases.get(7).get(7));
        }
        else {
            mCases.get(8).set(1, mCases.get(7).get(4));
            mCases.get(8).set(4, mCases.get(7).get(7));
            mCases.get(8).set(7, mCases.get(7).get(1));
        }
        if(mCases.get(7).get(2) != 0 && mCases.get(7).get(5) != 0 &&  mCases.get(7).get(8) != 0){
            mCases.get(8).set(2, mCases.get(7).get(2));
            mCases.get(8).set(5, mCases.get(7).get(5));
            mCases.get(8).set(8, mCases.get(7).get(8));
        }
        else {
            mCases.get(8).set(2, mCases.get(7).get(5));
            mCases.get(8).set(5, mCases.get(7).get(8));
            mCases.get(8).set(8, mCases.get(7).get(2));
        }

        // Refreshes the grid once every cell holds its final values.
        mRule35Adapter.notifyDataSetChanged();

        //init for answer
        mCaseAnswers = new ArrayList<>();
        // init value for answers
        for(int i = 0;i<6;++i){
            // Candidates use the same three-of-each draw as the seed cells. Any of them may, by
            // chance, equal the missing cell.
            List<Integer> list = new ArrayList<>();
            int max1 = 3;
            int max2 = 3;
            int max3 = 3;
            while (list.size() < 9){
                int a = mRandom.nextInt(3);
                if(a == 1){
                    if(max1>0){
                        max1--;
                        list.add(a);
                    }
                }
                else if(a == 0){
                    if(max2>0){
                        max2--;
                        list.add(a);
                    }
                }
                else if(a == 2){
                    if(max3>0){
                        max3--;
                        list.add(a);
                    }
                }
            }
            mCaseAnswers.add(list);
        }
        // Puts the missing cell's list into one random slot from 0 to 5. This guarantees at least
        // one candidate matches.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule35Adapter.getmMissingNumber()));

        // Candidate slot k goes to polygon view k+1, and the click and answer checks read it back
        // through getmCases.
        mRule35PolygolView1.setmCases(mCaseAnswers.get(0));
        mRule35PolygolView2.setmCases(mCaseAnswers.get(1));
        mRule35PolygolView3.setmCases(mCaseAnswers.get(2));
        mRule35PolygolView4.setmCases(mCaseAnswers.get(3));
        mRule35PolygolView5.setmCases(mCaseAnswers.get(4));
        mRule35PolygolView6.setmCases(mCaseAnswers.get(5));


        // Logs the time elapsed since startTime under the "devlog" tag, with the class name.
        Log.d("devlog", this.getClass().getSimpleName()+":"+( System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup)mRule35PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule35PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule35PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule35PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule35PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule35PolygolView6.getParent()).setSelected(false);
        // All six parents are deselected first, so only the clicked one stays selected.
        v.setSelected(true);
        // v is a candidate's parent layout, so the polygon view is looked up inside it.
        Rule35PolygolView rule35PolygolView = v.findViewById(R.id.rule35_polygol);
        // isTrue starts false and becomes true only if the sizes match and every position agrees.
        // The first differing position stops the loop.
        isTrue = false;
        if(rule35PolygolView.getmCases().size() == mCases.get(mRule35Adapter.getmMissingNumber()).size()){
            isTrue = true;
            for(int i=0;i<rule35PolygolView.getmCases().size();++i){
                if(rule35PolygolView.getmCases().get(i) != mCases.get(mRule35Adapter.getmMissingNumber()).get(i)){
                    isTrue = false;
                    break;
                }
            }
        }
        // isTrue is set before the call is handed to the base class.
        super.onClick(v);
    }

    /**
     * Checks candidates in order 1 to 6 and returns the parent of the first whose list equals the
     * missing cell. If a random candidate also matches, an earlier slot can win over the inserted
     * one.
     */
    @Override
    public View getCorrectAnswerView() {
        if(isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView1)) return (ViewGroup)mRule35PolygolView1.getParent();
        if(isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView2)) return (ViewGroup)mRule35PolygolView2.getParent();
        if(isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView3)) return (ViewGroup)mRule35PolygolView3.getParent();
        if(isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView4)) return (ViewGroup)mRule35PolygolView4.getParent();
        if(isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView5)) return (ViewGroup)mRule35PolygolView5.getParent();
        if(isRule35PolygolViewIsCorrectAnswer(mRule35PolygolView6)) return (ViewGroup)mRule35PolygolView6.getParent();

        // Reached only if no candidate matches. After onViewCreated the inserted slot always
        // matches, so this needs the method to run before that setup.
        return null;
    }

    /**
     * Performs the same check as onClick: lists must be the same size and agree at each index.
     */
    private boolean isRule35PolygolViewIsCorrectAnswer(Rule35PolygolView rule35PolygolView){
        if(rule35PolygolView.getmCases().size() == mCases.get(mRule35Adapter.getmMissingNumber()).size()){
            for(int i=0;i<rule35PolygolView.getmCases().size();++i){
                if(rule35PolygolView.getmCases().get(i) != mCases.get(mRule35Adapter.getmMissingNumber()).get(i)){
                    return false;
                }
            }
            // Every position agreed. A size mismatch falls through to false.
            return true;
        }
        return false;
    }
}
