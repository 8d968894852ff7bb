/*
 * Builds and runs a puzzle over nine 16-entry lists of 0s and 1s shown in a three-column grid,
 * with one list marked missing through the adapter's index and six choices to pick it from. The
 * lists come in three triples. Each triple holds a random list, a second list that is 0 wherever
 * the first is 1, and a third that is 1 wherever either of the first two is. onClick records in
 * isTrue whether the tapped choice matches the missing list entry by entry. getCorrectAnswerView
 * locates a matching choice with the same comparison, done in isRule31PolygolViewIsCorrectAnswer.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule31Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule31PolygolView;

public class Rule31 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;

    private Rule31Adapter mRule31Adapter;
    private Rule31PolygolView mRule31PolygolView1;
    private Rule31PolygolView mRule31PolygolView2;
    private Rule31PolygolView mRule31PolygolView3;
    private Rule31PolygolView mRule31PolygolView4;
    private Rule31PolygolView mRule31PolygolView5;
    private Rule31PolygolView mRule31PolygolView6;

    /**
     * Nine lists of 16 entries each, added one triple after another, so positions 0-2, 3-5 and 6-8
     * each hold one triple.
     */
    private List<List<Integer>> mCases;

    /**
     * Six choice lists in on-screen order; five are random and one is the missing list itself.
     */
    private List<List<Integer>> mCaseAnswers;




    /**
     * Sets the inherited difficulty level; every puzzle built here is NORMAL.
     */
    public Rule31() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule31, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Choice views are found inside their containers; clicks and the selected state go to the
        // containers.
        rv = view.findViewById(R.id.rule31_recycle_view);
        mRule31PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule31_polygol);
        mRule31PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule31_polygol);
        mRule31PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule31_polygol);
        mRule31PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule31_polygol);
        mRule31PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule31_polygol);
        mRule31PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule31_polygol);

        ((ViewGroup) mRule31PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule31PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule31PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule31PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule31PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule31PolygolView6.getParent()).setOnClickListener(this);

        // Three columns, one for each list of a triple.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mCases = new ArrayList<>();
        mRule31Adapter = new Rule31Adapter(getActivity(), mCases, R.layout.rule31_polygol_item);
        rv.setAdapter(mRule31Adapter);
        // Missing index 0 to 8; it can pick any of the nine lists, including the third list of a
        // triple.
        mRule31Adapter.setmMissingNumber(mRandom.nextInt(9));
        //Phát sinh bài toán

        //Case 0 - 16 - 32
        List<Integer> countNList0 = new ArrayList<>();
        // First list of a triple: 16 independent random bits.
        for (int i=0; i < 16; i++)
            countNList0.add(mRandom.nextInt(2));

        //case + 16 - final
        List<Integer> countNList16 = new ArrayList<>();
        // Second list: forced to 0 wherever the first has 1 and random elsewhere, so the two never
        // both hold 1 at one position.
        for (int i=0; i < 16; i++) {
            if (countNList0.get(i) == 1) {
                countNList16.add(0);
                continue;
            }
            countNList16.add(mRandom.nextInt(2));
        }

        //case + 32 - final
        List<Integer> countNList32 = new ArrayList<>();
        // Third list: 1 where either earlier list has 1, else 0, which is their bitwise OR.
        // Because the first two never overlap, it also equals their sum. Per position, (1,0) gives
        // 1, (0,1) gives 1 and (0,0) gives 0.
        for (int i=0; i < 16; i++) {
            if(countNList0.get(i) != 1 && countNList16.get(i) != 1) {
                countNList32.add(0);
                continue;
            }
            countNList32.add(1);
        }


        //case - 64 - 128
        List<Integer> countNList64 = new ArrayList<>();
        // Second triple, built by the same three rules from fresh random bits.
        for (int i=0; i < 16; i++)
            countNList64.add(mRandom.nextInt(2));

        //case + 64 - final
        List<Integer> countNList64_64 = new ArrayList<>();
        for (int i=0; i < 16; i++) {
            if (countNList64.get(i) == 1) {
                countNList64_64.add(0);
                continue;
            }
            countNList64_64.add(mRandom.nextInt(2));
        }

        //case + 128 - final
        List<Integer> countNList64_128 = new ArrayList<>();
        for (int i=0; i < 16; i++) {
            if(countNList64.get(i) != 1 && countNList64_64.get(i) != 1) {
                countNList64_128.add(0);
                continue;
            }
            countNList64_128.add(1);
        }





        //case 6 - 96 - 192
        List<Integer> countNList96 = new ArrayList<>();
        // Third triple, built by the same rules again.
        for (int i =0; i < 16; i++)
            countNList96.add(mRandom.nextInt(2));

        //case + 96 final
        List<Integer> countNList96_96 = new ArrayList<>();
        for (int i=0; i < 16; i++) {
            if (countNList96.get(i) == 1) {
                countNList96_96.add(0);
                continue;
            }
            countNList96_96.add(mRandom.nextInt(2));
        }

        //case + 192 - final
        List<Integer> countNList96_192 = new ArrayList<>();
        for (int i=0; i < 16; i++) {
            if(countNList96.get(i) != 1 && countNList96_96.get(i) != 1) {
                countNList96_192.add(0);
                continue;
            }
            countNList96_192.add(1);
        }

        //Init list data
        mCases.add(countNList0);
        mCases.add(countNList16);
        mCases.add(countNList32);


        mCases.add(countNList64);
        mCases.add(countNList64_64);
        mCases.add(countNList64_128);

        mCases.add(countNList96);
        mCases.add(countNList96_96);
        mCases.add(countNList96_192);

        // The redraw request is made once, after all nine lists are in place.
        mRule31Adapter.notifyDataSetChanged();


        //Phát sinh các đáp án nhiễu
        mCaseAnswers = new ArrayList<>();

        // Each distractor is 16 random bits, not built by the triple rules, so it may or may not
        // fit a triple's pattern.
        for(int j=0; j<6; j++){
            List<Integer> item = new ArrayList<>();
            for (int i =0; i < 16; i++)
                item.add(mRandom.nextInt(2));

            // After this loop one random slot is replaced by the very list stored at the missing
            // index. A random distractor can by chance hold the same 16 entries; then more than
            // one choice matches and getCorrectAnswerView returns the first of them.
            mCaseAnswers.add(item);
        }

        //Gán đáp án đúng vào
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule31Adapter.getmMissingNumber()));



        //Hiển thị lên các view
        mRule31PolygolView1.setmCases(mCaseAnswers.get(0));
        mRule31PolygolView2.setmCases(mCaseAnswers.get(1));
        mRule31PolygolView3.setmCases(mCaseAnswers.get(2));
        mRule31PolygolView4.setmCases(mCaseAnswers.get(3));
        mRule31PolygolView5.setmCases(mCaseAnswers.get(4));
        mRule31PolygolView6.setmCases(mCaseAnswers.get(5));

        // Logs, under tag brainlog, the milliseconds elapsed since the inherited startTime.
        Log.d("brainlog", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }


    @Override
    public void onClick(View v) {
        //Reset các view
        ((ViewGroup) mRule31PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule31PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule31PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule31PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule31PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule31PolygolView6.getParent()).setSelected(false);

        // All six containers were just cleared, so only the tapped one stays selected.
        v.setSelected(true);
        Rule31PolygolView rule31PolygolView = v.findViewById(R.id.rule31_polygol);
        // Sizes are compared first so the entry-by-entry loop never reads past the shorter list;
        // every list built here has 16 entries. The local isTrue shadows the inherited field until
        // it is copied over.
        if(rule31PolygolView.getmCases().size() == mCases.get(mRule31Adapter.getmMissingNumber()).size()) {
            boolean isTrue = true;
            for (int i=0; i < rule31PolygolView.getmCases().size(); i++) {
                if(rule31PolygolView.getmCases().get(i) != mCases.get(mRule31Adapter.getmMissingNumber()).get(i)) {
                    isTrue = false;
                    break;
                }
            }

            this.isTrue = (isTrue == true) ? true : false;
        } else {
            // A size mismatch counts as wrong.
            this.isTrue = false;
        }

        // Called last, after the inherited isTrue holds this tap's result.
        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Containers are checked in order 1 to 6 and the first match is returned; null comes back
        // only when no choice equals the missing list.
        if(isRule31PolygolViewIsCorrectAnswer(mRule31PolygolView1))
            return (ViewGroup) mRule31PolygolView1.getParent();

        if(isRule31PolygolViewIsCorrectAnswer(mRule31PolygolView2))
            return (ViewGroup) mRule31PolygolView2.getParent();

        if(isRule31PolygolViewIsCorrectAnswer(mRule31PolygolView3))
            return (ViewGroup) mRule31PolygolView3.getParent();

        if(isRule31PolygolViewIsCorrectAnswer(mRule31PolygolView4))
            return (ViewGroup) mRule31PolygolView4.getParent();

        if(isRule31PolygolViewIsCorrectAnswer(mRule31PolygolView5))
            return (ViewGroup) mRule31PolygolView5.getParent();

        if(isRule31PolygolViewIsCorrectAnswer(mRule31PolygolView6))
            return (ViewGroup) mRule31PolygolView6.getParent();

        return null;
    }

    /**
     * Same test that onClick performs inline: equal sizes and equal entries at every position mean
     * correct, and the first differing entry ends the check as wrong.
     */
    private boolean isRule31PolygolViewIsCorrectAnswer(Rule31PolygolView rule31PolygolView) {
        if(rule31PolygolView.getmCases().size() == mCases.get(mRule31Adapter.getmMissingNumber()).size()) {
            for (int i=0; i < rule31PolygolView.getmCases().size(); i++) {
                if(rule31PolygolView.getmCases().get(i) != mCases.get(mRule31Adapter.getmMissingNumber()).get(i)) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }
}
