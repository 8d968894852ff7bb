/*
 * Builds a multiple-choice picture puzzle: nine four-number cases, each number in 0..3, fill a
 * three-column grid, and six choice cells are offered for the one grid position hidden by the
 * adapter's missing index. Each row of three starts from a random list, and each following case
 * steps the previous one by +1 at positions 0 and 2 and by -1 at positions 1 and 3, wrapping
 * inside 0..3. onViewCreated fills mCases and the answers. onClick and getCorrectAnswerView then
 * check a choice by comparing its list, element by element, with mCases at the missing index.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule33Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule33PolygolView;

/**
 * Rule33:
 * Mỗi hình thành phần sẽ bị lệch index từ trái sang phải 1 đơn vị -> có thể thay đổi số phần tử.
 * Mỗi đáp án là 1 list gồm 4 số 0 đến 3 -> có thể thay đổi giá trị từng phần tử
 * Ràng buộc: lần 1 sinh ra bằng random, lần 2 bằng cách +1 và -1 so với lần 1 tùy theo vị trí của từng phần tử -> sinh ra được 9 case
 *
 */

//TODO: Cần bổ xung thuật toán random kĩ hơn để không bị trùng đáp án
public class Rule33 extends BaseFragment implements  View.OnClickListener{
    /**
     * Nine lists of four values in 0..3; the index is the grid position, and every three
     * consecutive entries form one row.
     */
    private List<List<Integer>> mCases;
    /**
     * Six answer lists, in the same order as the six choice views.
     */
    private List<List<Integer>> mCaseAnswers;
    private RecyclerView rv ;
    /**
     * Choice views; their parent containers take the clicks and hold the selected state.
     */
    private Rule33PolygolView mRule33PolygolView1, mRule33PolygolView2, mRule33PolygolView3, mRule33PolygolView4, mRule33PolygolView5,mRule33PolygolView6;
    private GridLayoutManager gridLayoutManager;
    private Rule33Adapter mRule33Adapter;

    /**
     * Difficulty is fixed here, before any lifecycle callback runs.
     */
    public Rule33() {
        super();
        mDifficultyLevel = DIFFICULTY_LEVEL.HARDEST;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule33,container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Grid of the nine cases.
        rv =view.findViewById(R.id.rule33_recycle_view);

        //Set onclick
        mRule33PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule33_polygol);
        mRule33PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule33_polygol);
        mRule33PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule33_polygol);
        mRule33PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule33_polygol);
        mRule33PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule33_polygol);
        mRule33PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule33_polygol);

        ((ViewGroup) mRule33PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule33PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule33PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule33PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule33PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule33PolygolView6.getParent()).setOnClickListener(this);

        // With three columns, cases 0-2, 3-5 and 6-8 each fill one row.
        gridLayoutManager= new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        // The adapter receives the empty mCases list; it is filled below and announced with
        // notifyDataSetChanged.
        mRule33Adapter = new Rule33Adapter(getActivity(),mCases, R.layout.rule33_polygol_item);
        rv.setAdapter(mRule33Adapter);
        //Nghĩ ra được 9 case
        mRule33Adapter.setmMissingNumber(mRandom.nextInt(9));
        // First case of row one: four independent random values in 0..3, repeats allowed.
        List<Integer> case0 = new ArrayList<>();
        case0.add(mRandom.nextInt(4));
        case0.add(mRandom.nextInt(4));
        case0.add(mRandom.nextInt(4));
        case0.add(mRandom.nextInt(4));
        List<Integer> case1 = new ArrayList<>();
        // Step rule: positions 0 and 2 go up by one with 3 wrapping to 0, and positions 1 and 3 go
        // down by one with 0 wrapping to 3. For example 3,0,1,2 becomes 0,3,2,1.
        int t1 = case0.get(0)+1, t2 = case0.get(1)-1, t3 = case0.get(2) +1, t4 = case0.get(3) -1;
        if(t1 > 3 ){ t1 = 0; }
        if(t2 < 0){ t2 = 3; }
        if(t3 > 3){ t3 = 0; }
        if(t4 < 0){ t4 = 3; }
        case1.add(t1); case1.add(t2);case1.add(t3);case1.add(t4);
        List<Integer> case2 = new ArrayList<>();
        // Same step applied to case1; continuing the example, 0,3,2,1 becomes 1,2,3,0.
        t1 = case1.get(0)+1;t2 = case1.get(1)-1;t3 = case1.get(2) +1;t4 = case1.get(3) -1;
        if(t1 > 3 ){ t1 = 0; }
        if(t2 < 0){ t2 = 3; }
        if(t3 > 3){ t3 = 0; }
        if(t4 < 0){ t4 = 3; }
        case2.add(t1); case2.add(t2);case2.add(t3);case2.add(t4);

        // Row two gets a fresh random start, so it does not depend on row one.
        List<Integer> case3 = new ArrayList<>();
        case3.add(mRandom.nextInt(4));
        case3.add(mRandom.nextInt(4));
        case3.add(mRandom.nextInt(4));
        case3.add(mRandom.nextInt(4));
        List<Integer> case4 = new ArrayList<>();
        // Steps case3 with the same +1/-1 wrap rule.
        t1 = case3.get(0)+1;t2 = case3.get(1)-1;t3 = case3.get(2) +1;t4 = case3.get(3) -1;
        if(t1 > 3 ){ t1 = 0; }
        if(t2 < 0){ t2 = 3; }
        if(t3 > 3){ t3 = 0; }
        if(t4 < 0){ t4 = 3; }
        case4.add(t1); case4.add(t2);case4.add(t3);case4.add(t4);
        List<Integer> case5 = new ArrayList<>();
        // Steps case4 in turn, completing row two.
        t1 = case4.get(0)+1;t2 = case4.get(1)-1;t3 = case4.get(2) +1;t4 = case4.get(3) -1;
        if(t1 > 3 ){ t1 = 0; }
        if(t2 < 0){ t2 = 3; }
        if(t3 > 3){ t3 = 0; }
        if(t4 < 0){ t4 = 3; }
        case5.add(t1); case5.add(t2);case5.add(t3);case5.add(t4);

        // Row three gets its own random start.
        List<Integer> case6 = new ArrayList<>();
        case6.add(mRandom.nextInt(4));
        case6.add(mRandom.nextInt(4));
        case6.add(mRandom.nextInt(4));
        case6.add(mRandom.nextInt(4));
        List<Integer> case7 = new ArrayList<>();
        // Steps case6 with the same wrap rule.
        t1 = case6.get(0)+1;t2 = case6.get(1)-1;t3 = case6.get(2) +1;t4 = case6.get(3) -1;
        if(t1 > 3 ){ t1 = 0; }
        if(t2 < 0){ t2 = 3; }
        if(t3 > 3){ t3 = 0; }
        if(t4 < 0){ t4 = 3; }
        case7.add(t1); case7.add(t2);case7.add(t3);case7.add(t4);

        List<Integer> case8 = new ArrayList<>();
        // Steps case7, completing row three.
        t1 = case7.get(0)+1;t2 = case7.get(1)-1;t3 = case7.get(2) +1;t4 = case7.get(3) -1;
        if(t1 > 3 ){ t1 = 0; }
        if(t2 < 0){ t2 = 3; }
        if(t3 > 3){ t3 = 0; }
        if(t4 < 0){ t4 = 3; }
        case8.add(t1); case8.add(t2);case8.add(t3);case8.add(t4);

        // Added in order case0 to case8 so the grid shows each row's start at the left.
        mCases.add(case0);
        mCases.add(case1);
        mCases.add(case2);
        mCases.add(case3);
        mCases.add(case4);
        mCases.add(case5);
        mCases.add(case6);
        mCases.add(case7);
        mCases.add(case8);
        // Refreshes the grid, since mCases was filled after setAdapter.
        mRule33Adapter.notifyDataSetChanged();

        //config answers
        mCaseAnswers = new ArrayList<>();
        // Six decoys, each four independent values in 0..3; unlike the grid cases, they follow no
        // step rule.
        for (int i = 0; i < 6; i++) {
            List<Integer> probableAns = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                int _temp = mRandom.nextInt(4);
                probableAns.add(_temp);
            }
            mCaseAnswers.add(probableAns);
        }
        // Replaces one random slot of the six with the missing case's own list object, so at least
        // one choice matches it.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule33Adapter.getmMissingNumber()));
        mRule33PolygolView1.setmCases(mCaseAnswers.get(0));
        mRule33PolygolView2.setmCases(mCaseAnswers.get(1));
        mRule33PolygolView3.setmCases(mCaseAnswers.get(2));
        mRule33PolygolView4.setmCases(mCaseAnswers.get(3));
        mRule33PolygolView5.setmCases(mCaseAnswers.get(4));
        mRule33PolygolView6.setmCases(mCaseAnswers.get(5));
        // Logs the milliseconds since the base class's startTime.
        Log.d("devlog",getClass().getSimpleName()+":"+(System.currentTimeMillis()-startTime));
    }

    /**
     * Clears the selection on all six cells, selects the clicked one, sets isTrue from comparing
     * its list with the missing case, then passes the click to the base class.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule33PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule33PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule33PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule33PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule33PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule33PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        // v is a registered parent container, so this finds its choice view.
        Rule33PolygolView temp = v.findViewById(R.id.rule33_polygol);
        // Unequal sizes count as wrong; otherwise each position is compared and the loop stops at
        // the first difference.
        if(temp.getmCases().size() == mCases.get(mRule33Adapter.getmMissingNumber()).size()){
            boolean isTrue = true;
            for (int i = 0; i < temp.getmCases().size(); i++) {
                if(temp.getmCases().get(i) != mCases.get(mRule33Adapter.getmMissingNumber()).get(i)){
                    isTrue = false;
                    break;
                }
            }
            this.isTrue =isTrue;
        }else {
            this.isTrue = false;
        }
        // isTrue is set before this call, so any read of it in the base handler reflects this
        // click.
        super.onClick(v);
    }

    /**
     * Tests cells 1 to 6 in order and returns the parent of the first match; returns null only if
     * no cell matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if(isRule33PolygolViewIsCorrectAnswer(mRule33PolygolView1)) return (ViewGroup) mRule33PolygolView1.getParent();
        if(isRule33PolygolViewIsCorrectAnswer(mRule33PolygolView2)) return (ViewGroup) mRule33PolygolView2.getParent();
        if(isRule33PolygolViewIsCorrectAnswer(mRule33PolygolView3)) return (ViewGroup) mRule33PolygolView3.getParent();
        if(isRule33PolygolViewIsCorrectAnswer(mRule33PolygolView4)) return (ViewGroup) mRule33PolygolView4.getParent();
        if(isRule33PolygolViewIsCorrectAnswer(mRule33PolygolView5)) return (ViewGroup) mRule33PolygolView5.getParent();
        if(isRule33PolygolViewIsCorrectAnswer(mRule33PolygolView6)) return (ViewGroup) mRule33PolygolView6.getParent();
        return null;
    }

    /**
     * Same rule as in onClick: equal size and equal value at every position.
     */
    private boolean isRule33PolygolViewIsCorrectAnswer(Rule33PolygolView target){
        if( target.getmCases().size()== mCases.get(mRule33Adapter.getmMissingNumber()).size()){
            for (int i = 0; i < target.getmCases().size(); i++) {
                if(target.getmCases().get(i) != mCases.get(mRule33Adapter.getmMissingNumber()).get(i)) return false;
            }
        }else return false;
        return true;
    }

}
