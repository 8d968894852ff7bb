/*
 * Builds a multiple-choice picture puzzle: nine four-number cases fill a three-column grid, one
 * grid position is picked as the missing one, and six choice cells are offered as answers.
 * onViewCreated finds the views, fills mCases, stores the random missing index in the adapter,
 * then makes six answer lists and plants the missing case in one random slot. onClick and
 * getCorrectAnswerView both compare a choice view's list, element by element, with mCases at the
 * adapter's missing index, so they rely on onViewCreated having run first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule32Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule32PolygolView;

/**
 * Rule32:
 * Mỗi hình thành phần sẽ bị lệch index từ trái sang phải 1 đơn vị -> có thể thay đổi số phần tử.
 * Mỗi đáp án là 1 list gồm 4 số 0 -1-2-3->-0 -> có thể thay đổi thứ tự các phần tử.
 * Ràng buộc: Đảm bảo không bị lặp lại phẩn tử trong 1 hình thành phần
 */
public class Rule32 extends BaseFragment  implements View.OnClickListener  {
    /**
     * Nine lists of four numbers in 0..8; list index equals position in the grid.
     */
    private List<List<Integer>> mCases;
    /**
     * Six answer lists, in the same order as the six choice views.
     */
    private List<List<Integer>> mCaseAnswers;
    private RecyclerView rv ;
    /**
     * Choice views; their parent containers, not these views, receive clicks and show the selected
     * state.
     */
    private Rule32PolygolView mRule32PolygolView1, mRule32PolygolView2, mRule32PolygolView3, mRule32PolygolView4, mRule32PolygolView5,mRule32PolygolView6;
    private GridLayoutManager gridLayoutManager;
    private Rule32Adapter mRule32Adapter;

    /**
     * Difficulty is fixed here, before any lifecycle callback runs.
     */
    public Rule32() {
        super();
        mDifficultyLevel = DIFFICULTY_LEVEL.HARDEST;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule32,container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv =view.findViewById(R.id.rule32_recycle_view);
        //Set onclick
        mRule32PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule32_polygol);
        mRule32PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule32_polygol);
        mRule32PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule32_polygol);
        mRule32PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule32_polygol);
        mRule32PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule32_polygol);
        mRule32PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule32_polygol);

        ((ViewGroup) mRule32PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule32PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule32PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule32PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule32PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule32PolygolView6.getParent()).setOnClickListener(this);

        // Three columns turn the nine cases into a 3 by 3 grid, filled left to right.
        gridLayoutManager= new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();
        // The adapter is given mCases while it is still empty; the lists are added further down.
        mRule32Adapter = new Rule32Adapter(getActivity(),mCases, R.layout.rule32_polygol_item);
        rv.setAdapter(mRule32Adapter);

        //Nghĩ ra được 9 case
        mRule32Adapter.setmMissingNumber(mRandom.nextInt(9));
        // Case k holds k, k+1, k+2, k+3 taken mod 9, so each case is the previous one shifted left
        // by one and no case repeats a value; for example case6 is 6,7,8,0 and case8 is 8,0,1,2.
        List<Integer> case0 = new ArrayList<>();
        case0.add(0);
        case0.add(1);
        case0.add(2);
        case0.add(3);
        List<Integer> case1 = new ArrayList<>();
        case1.add(1);
        case1.add(2);
        case1.add(3);
        case1.add(4);
        List<Integer> case2 = new ArrayList<>();
        case2.add(2);
        case2.add(3);
        case2.add(4);
        case2.add(5);
        List<Integer> case3 = new ArrayList<>();
        case3.add(3);
        case3.add(4);
        case3.add(5);
        case3.add(6);
        List<Integer> case4 = new ArrayList<>();
        case4.add(4);
        case4.add(5);
        case4.add(6);
        case4.add(7);
        List<Integer> case5 = new ArrayList<>();
        case5.add(5);
        case5.add(6);
        case5.add(7);
        case5.add(8);
        List<Integer> case6 = new ArrayList<>();
        case6.add(6);
        case6.add(7);
        case6.add(8);
        case6.add(0);
        List<Integer> case7 = new ArrayList<>();
        case7.add(7);
        case7.add(8);
        case7.add(0);
        case7.add(1);
        List<Integer> case8 = new ArrayList<>();
        case8.add(8);
        case8.add(0);
        case8.add(1);
        case8.add(2);
        mCases.add(case0);
        mCases.add(case1);
        mCases.add(case2);
        mCases.add(case3);
        mCases.add(case4);
        mCases.add(case5);
        mCases.add(case6);
        mCases.add(case7);
        mCases.add(case8);
        // Needed because mCases was filled after setAdapter; without it the grid would stay empty.
        mRule32Adapter.notifyDataSetChanged();

        //config answers
        mCaseAnswers = new ArrayList<>();
        // Six decoys, each made of four distinct values from 0..8 in random order.
        for (int i = 0; i < 6; i++) {
            List<Integer> probableAns = new ArrayList<>();
            // Draws that are already in the list are thrown away; this always ends because 9
            // values are available for 4 slots.
            while ( probableAns.size()<4) {
                int _temp = mRandom.nextInt(9);
                if(!probableAns.contains(_temp)) probableAns.add(_temp);
            }
            mCaseAnswers.add(probableAns);
        }
        // Puts the very list object of the missing case into one random slot of the six, so at
        // least one choice matches it.
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule32Adapter.getmMissingNumber()));
        mRule32PolygolView1.setmCases(mCaseAnswers.get(0));
        mRule32PolygolView2.setmCases(mCaseAnswers.get(1));
        mRule32PolygolView3.setmCases(mCaseAnswers.get(2));
        mRule32PolygolView4.setmCases(mCaseAnswers.get(3));
        mRule32PolygolView5.setmCases(mCaseAnswers.get(4));
        mRule32PolygolView6.setmCases(mCaseAnswers.get(5));
        // Logs the milliseconds since the base class's startTime.
        Log.d("devlog",getClass().getSimpleName()+":"+(System.currentTimeMillis()-startTime));
    }

    /**
     * Clears the selection on all six cells, marks the clicked one, sets isTrue from comparing its
     * list with the missing case, then hands the click to the base class.
     */
    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule32PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule32PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule32PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule32PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule32PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule32PolygolView6.getParent()).setSelected(false);
        v.setSelected(true);
        // v is one of the parent containers registered above, so this finds the choice view inside
        // it.
        Rule32PolygolView temp = v.findViewById(R.id.rule32_polygol);
        // Lists of different sizes never match; the same size leads to a comparison of each
        // position in order.
        if(temp.getmCases().size() == mCases.get(mRule32Adapter.getmMissingNumber()).size()){
            boolean isTrue = true;
            for (int i = 0; i < temp.getmCases().size(); i++) {
                if(temp.getmCases().get(i) != mCases.get(mRule32Adapter.getmMissingNumber()).get(i)){
                    isTrue = false;
                    break;
                }
            }
            this.isTrue =isTrue;
        }else {
            this.isTrue = false;
        }
        // isTrue is written before this call, so any read of it inside the base handler sees the
        // result of this click.
        super.onClick(v);
    }

    /**
     * Checks the cells in order 1 to 6 and returns the parent of the first one whose list matches
     * the missing case, or null if none matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if(isRule32PolygolViewIsCorrectAnswer(mRule32PolygolView1)) return (ViewGroup) mRule32PolygolView1.getParent();
        if(isRule32PolygolViewIsCorrectAnswer(mRule32PolygolView2)) return (ViewGroup) mRule32PolygolView2.getParent();
        if(isRule32PolygolViewIsCorrectAnswer(mRule32PolygolView3)) return (ViewGroup) mRule32PolygolView3.getParent();
        if(isRule32PolygolViewIsCorrectAnswer(mRule32PolygolView4)) return (ViewGroup) mRule32PolygolView4.getParent();
        if(isRule32PolygolViewIsCorrectAnswer(mRule32PolygolView5)) return (ViewGroup) mRule32PolygolView5.getParent();
        if(isRule32PolygolViewIsCorrectAnswer(mRule32PolygolView6)) return (ViewGroup) mRule32PolygolView6.getParent();
        return null;
    }

    /**
     * Same test as in onClick: sizes must be equal and every position must hold the same value.
     */
    private boolean isRule32PolygolViewIsCorrectAnswer(Rule32PolygolView target){
        if( target.getmCases().size()== mCases.get(mRule32Adapter.getmMissingNumber()).size()){
            for (int i = 0; i < target.getmCases().size(); i++) {
                if(target.getmCases().get(i) != mCases.get(mRule32Adapter.getmMissingNumber()).get(i)) return false;
            }
        }else return false;
        return true;
    }
}
