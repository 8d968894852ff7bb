/*
 * Builds a visual sequence puzzle: nine cells of polygon data (a list of angles and an
 * inside/outside flag) fill a three-column grid, with one cell hidden, and six clickable option
 * views offer candidates for it. Cells in columns 0 and 1 of each row are random. The third cell's
 * vertex count is the difference of the first two, and its flag copies the flag of whichever of
 * the first two has more vertices. A choice counts as correct when its vertex count and flag both
 * match the hidden cell; the angles are not compared. Distractors are adjusted so that exactly one
 * option matches.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule41Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule41PolygolView;

public class Rule41 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    /**
     * Each inner list holds the angles of one shape: mCases are the nine grid cells in row-major
     * order, and mCaseAnswers are the six options shown below the grid.
     */
    private List<List<Integer>> mCases, mCaseAnswers;
    /**
     * Per-cell flags that run parallel to mCases and mCaseAnswers; each flag is passed to the view
     * together with that cell's angle list.
     */
    private List<Boolean> isInsides, insideAnswers;
    private Rule41Adapter mRule41Adapter;
    private Rule41PolygolView mRule41PolygolView1, mRule41PolygolView2, mRule41PolygolView3, mRule41PolygolView4, mRule41PolygolView5, mRule41PolygolView6;
    private GridLayoutManager gridLayoutManager;

    public Rule41(){
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule41,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule41_recycle_view);
        // Every option is a polygon view inside its own container, and that container is what
        // receives clicks and selection state.
        mRule41PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule41_polygol);
        mRule41PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule41_polygol);
        mRule41PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule41_polygol);
        mRule41PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule41_polygol);
        mRule41PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule41_polygol);
        mRule41PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule41_polygol);

        ((ViewGroup)mRule41PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule41PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule41PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule41PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule41PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule41PolygolView6.getParent()).setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(),3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        isInsides = new ArrayList<>();
        // The adapter receives these list objects while they are still empty, so it sees them once
        // they are filled in place and notifyDataSetChanged is called.
        mRule41Adapter = new Rule41Adapter(getActivity(),mCases,isInsides,R.layout.rule41_polygol_item);
        rv.setAdapter(mRule41Adapter);
        // Index 0..8 of the cell the adapter hides. The answer checks below read it back through
        // getmMissingNumber.
        mRule41Adapter.setmMissingNumber(mRandom.nextInt(9));
        for(int i=0;i<9;i++){
            List<Integer> list = new ArrayList<>();
            // Column-2 cells use the gap between the two earlier counts; for example 4 and 1 give
            // 3. Equal counts give 0, which leaves that list empty, and 0 is also the case for it.
            int countVertices = i==2||i==5||i==8 ? Math.abs(mCases.get(i-1).size() - mCases.get(i-2).size()) : mRandom.nextInt(5)+1;
            while(list.size()<countVertices){
                // Angles fall in 30..359.
                int newVertice = mRandom.nextInt(330)+30;
                if(list.size()>0){
                    // A candidate is added only when it reaches the last element without being
                    // within 30 of any stored angle. With [100, 200], 150 passes both and is
                    // added; 120 is 80 from 200 but only 20 from 100, so it breaks out and a new
                    // angle is drawn.
                    for(int j=0;j<list.size();j++){
                        if(Math.abs(newVertice - list.get(j)) >=30 ){
                            if(j==list.size()-1){
                                list.add(newVertice);
                            }
                        }else {
                            break;
                        }
                    }
                }else{
                    list.add(newVertice);
                }
            }
            mCases.add(list);
        }
        // In each row the first flag is random and the second is its negation. The third takes the
        // first flag when the first cell has strictly more vertices, and the second flag
        // otherwise, which includes ties.
        isInsides.add(mRandom.nextInt(2)==1);
        isInsides.add(!isInsides.get(0));
        isInsides.add(mCases.get(0).size()>mCases.get(1).size() ? isInsides.get(0) : isInsides.get(1));

        isInsides.add(mRandom.nextInt(2)==1);
        isInsides.add(!isInsides.get(3));
        isInsides.add(mCases.get(3).size()>mCases.get(4).size() ? isInsides.get(3) : isInsides.get(4));

        isInsides.add(mRandom.nextInt(2)==1);
        isInsides.add(!isInsides.get(6));
        isInsides.add(mCases.get(6).size()>mCases.get(7).size() ? isInsides.get(6) : isInsides.get(7));
        mRule41Adapter.notifyDataSetChanged();

        mCaseAnswers = new ArrayList<>();
        insideAnswers = new ArrayList<>();
        // Six fully random distractors are generated with the same spacing rule, each with a
        // random flag.
        for (int i = 0;i<6;i++){
            List<Integer> list = new ArrayList<>();
            int countVertices = mRandom.nextInt(5)+1;
            while(list.size()<countVertices){
                int newVertice = mRandom.nextInt(330)+30;
                if(list.size()>0){
                    for(int j=0;j<list.size();j++){
                        if(Math.abs(newVertice - list.get(j)) >=30 ){
                            if(j==list.size()-1){
                                list.add(newVertice);
                            }
                        }else {
                            break;
                        }
                    }
                }else{
                    list.add(newVertice);
                }
            }
            mCaseAnswers.add(list);
            insideAnswers.add(mRandom.nextInt(2)==1);
        }
        // A distractor that matches the hidden cell in both count and flag would also be judged
        // correct, so its flag is flipped. Afterwards no distractor matches.
        for(int i=0;i<mCaseAnswers.size();i++){
            if(mCaseAnswers.get(i).size() == mCases.get(mRule41Adapter.getmMissingNumber()).size() && insideAnswers.get(i) == isInsides.get(mRule41Adapter.getmMissingNumber())){
                insideAnswers.set(i,!isInsides.get(mRule41Adapter.getmMissingNumber()));
            }
        }
        // The real hidden cell overwrites one random slot, so that slot is the only one that
        // passes the count-and-flag test.
        int indexAnswerTrue = mRandom.nextInt(mCaseAnswers.size());
        mCaseAnswers.set(indexAnswerTrue,mCases.get(mRule41Adapter.getmMissingNumber()));
        insideAnswers.set(indexAnswerTrue,isInsides.get(mRule41Adapter.getmMissingNumber()));
        mRule41PolygolView1.setDatas(mCaseAnswers.get(0),insideAnswers.get(0));
        mRule41PolygolView2.setDatas(mCaseAnswers.get(1),insideAnswers.get(1));
        mRule41PolygolView3.setDatas(mCaseAnswers.get(2),insideAnswers.get(2));
        mRule41PolygolView4.setDatas(mCaseAnswers.get(3),insideAnswers.get(3));
        mRule41PolygolView5.setDatas(mCaseAnswers.get(4),insideAnswers.get(4));
        mRule41PolygolView6.setDatas(mCaseAnswers.get(5),insideAnswers.get(5));
        // Logs the milliseconds elapsed since startTime, a field of BaseFragment.
        Log.d("devuser", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Clears the selection on all six containers and marks only the clicked one. It sets isTrue
     * from the clicked option before handing the click to BaseFragment.onClick.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup)mRule41PolygolView1.getParent()).setSelected(false);
        ((ViewGroup)mRule41PolygolView2.getParent()).setSelected(false);
        ((ViewGroup)mRule41PolygolView3.getParent()).setSelected(false);
        ((ViewGroup)mRule41PolygolView4.getParent()).setSelected(false);
        ((ViewGroup)mRule41PolygolView5.getParent()).setSelected(false);
        ((ViewGroup)mRule41PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        Rule41PolygolView rulePolygolView41 = v.findViewById(R.id.rule41_polygol);
        this.isTrue = rulePolygolView41.getmCase().size() == mCases.get(mRule41Adapter.getmMissingNumber()).size()
                && rulePolygolView41.isInside()==isInsides.get(mRule41Adapter.getmMissingNumber());
        super.onClick(v);
    }

    /**
     * Scans the options in order and returns the container of the first one that matches, or null
     * if none does.
     */
    @Override
    public View getCorrectAnswerView() {
        if(isRule41PolygolViewIsCorrectAnswer(mRule41PolygolView1)){
            return ((ViewGroup)mRule41PolygolView1.getParent());
        }
        if(isRule41PolygolViewIsCorrectAnswer(mRule41PolygolView2)){
            return ((ViewGroup)mRule41PolygolView2.getParent());
        }
        if(isRule41PolygolViewIsCorrectAnswer(mRule41PolygolView3)){
            return ((ViewGroup)mRule41PolygolView3.getParent());
        }
        if(isRule41PolygolViewIsCorrectAnswer(mRule41PolygolView4)){
            return ((ViewGroup)mRule41PolygolView4.getParent());
        }
        if(isRule41PolygolViewIsCorrectAnswer(mRule41PolygolView5)){
            return ((ViewGroup)mRule41PolygolView5.getParent());
        }
        if(isRule41PolygolViewIsCorrectAnswer(mRule41PolygolView6)){
            return ((ViewGroup)mRule41PolygolView6.getParent());
        }
        return null;
    }

    /**
     * Uses the same count-and-flag comparison as onClick.
     */
    private boolean isRule41PolygolViewIsCorrectAnswer(Rule41PolygolView requestView) {
        return requestView.getmCase().size() == mCases.get(mRule41Adapter.getmMissingNumber()).size()
                && requestView.isInside()==isInsides.get(mRule41Adapter.getmMissingNumber());
    }
}
