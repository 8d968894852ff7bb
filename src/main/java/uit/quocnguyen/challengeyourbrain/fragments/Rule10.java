/*
 * Presents a picture puzzle. A three-column RecyclerView grid shows cases 0 to 5 in shuffled order
 * through Rule10Adapter, which is given a random index whose case becomes the answer. Below the
 * grid, six tappable polygon options show that case mixed with cases 6 to 10. A tap selects one
 * option frame and compares its polygon's case with the case at the adapter's index to set isTrue,
 * then defers to BaseFragment.onClick. getCorrectAnswerView returns the option frame holding the
 * answer case, which the base class saves as the answer image.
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

import com.ritesh.ratiolayout.RatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.adapters.Rule10Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule10PolygolView;

public class Rule10 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    /**
     * Grid order of cases 0 to 5; it is passed to the adapter before the shuffle below fills it.
     */
    private List<Integer> mCases;
    /**
     * Option order: cases 6 to 10 plus the answer case, shuffled.
     */
    private List<Integer> mCaseAnswers;
    /**
     * Clickable option frames; each one is the parent of a Rule10PolygolView with id
     * rule10_polygol, so selection and the saved answer image use the frame rather than the
     * polygon.
     */
    private RatioFrameLayout mRule10PolygolViewParent1;
    private RatioFrameLayout mRule10PolygolViewParent2;
    private RatioFrameLayout mRule10PolygolViewParent3;
    private RatioFrameLayout mRule10PolygolViewParent4;
    private RatioFrameLayout mRule10PolygolViewParent5;
    private RatioFrameLayout mRule10PolygolViewParent6;
    private Rule10Adapter mRule10Adapter;


    public Rule10() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rule10, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule10_recycle_view);
        // Each option frame is reached through its inner polygon's parent; the cast assumes that
        // parent is a RatioFrameLayout.
        mRule10PolygolViewParent1 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule10_polygol).getParent();
        mRule10PolygolViewParent2 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule10_polygol).getParent();
        mRule10PolygolViewParent3 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule10_polygol).getParent();
        mRule10PolygolViewParent4 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule10_polygol).getParent();
        mRule10PolygolViewParent5 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule10_polygol).getParent();
        mRule10PolygolViewParent6 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule10_polygol).getParent();
        mRule10PolygolViewParent1.setOnClickListener(this);
        mRule10PolygolViewParent2.setOnClickListener(this);
        mRule10PolygolViewParent3.setOnClickListener(this);
        mRule10PolygolViewParent4.setOnClickListener(this);
        mRule10PolygolViewParent5.setOnClickListener(this);
        mRule10PolygolViewParent6.setOnClickListener(this);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mCases = new ArrayList<>();
        mCaseAnswers = new ArrayList<>();

        rv.setLayoutManager(gridLayoutManager);
        mRule10Adapter = new Rule10Adapter(getContext(), mCases, R.layout.rule10_polygol_item);
        // An index from 0 to 5 into mCases; the case stored at that index is the correct answer
        // for both onClick and getCorrectAnswerView.
        mRule10Adapter.setmMissingNumber(mRandom.nextInt(6));
        rv.setAdapter(mRule10Adapter);

        // Shuffle the six grid cases
        List<Integer> cases = new ArrayList<>();
        for (int i = 0; i < 6; i++) cases.add(i);
        // Picking a random remaining element and removing it gives a uniform shuffle of 0 to 5.
        // Example: picking index 3 first moves 3 into mCases and leaves [0, 1, 2, 4, 5].
        while (cases.size() > 0) {
            int random = mRandom.nextInt(cases.size());
            mCases.add(cases.get(random));
            cases.remove(random);
        }

        // Answer choices: cases 6..10 plus the missing case, shuffled
        List<Integer> choices = new ArrayList<>();
        for (int i = 6; i <= 10; i++) choices.add(i);
        // Distractors 6 to 10 can never equal the answer, which is always 0 to 5, so exactly one
        // option matches.
        choices.add(mCases.get(mRule10Adapter.getmMissingNumber()));

        // The same pick-and-remove shuffle yields six options, one for each polygon view below.
        while (choices.size() > 0) {
            int random = mRandom.nextInt(choices.size());
            mCaseAnswers.add(choices.get(random));
            choices.remove(random);
        }

        Rule10PolygolView p1 = mRule10PolygolViewParent1.findViewById(R.id.rule10_polygol);
        Rule10PolygolView p2 = mRule10PolygolViewParent2.findViewById(R.id.rule10_polygol);
        Rule10PolygolView p3 = mRule10PolygolViewParent3.findViewById(R.id.rule10_polygol);
        Rule10PolygolView p4 = mRule10PolygolViewParent4.findViewById(R.id.rule10_polygol);
        Rule10PolygolView p5 = mRule10PolygolViewParent5.findViewById(R.id.rule10_polygol);
        Rule10PolygolView p6 = mRule10PolygolViewParent6.findViewById(R.id.rule10_polygol);
        // mCaseAnswers holds exactly six entries, assigned in order to the six option views.
        p1.setmCase(mCaseAnswers.get(0));
        p2.setmCase(mCaseAnswers.get(1));
        p3.setmCase(mCaseAnswers.get(2));
        p4.setmCase(mCaseAnswers.get(3));
        p5.setmCase(mCaseAnswers.get(4));
        p6.setmCase(mCaseAnswers.get(5));

        // Logs the milliseconds since startTime, which is set at the end of
        // BaseFragment.onViewCreated.
        Log.d("nvquoc",getClass().getSimpleName()+":"+(System.currentTimeMillis()-startTime));
    }

    @Override
    public void onClick(View v) {
        // Clearing all six first keeps a single option selected.
        mRule10PolygolViewParent1.setSelected(false);
        mRule10PolygolViewParent2.setSelected(false);
        mRule10PolygolViewParent3.setSelected(false);
        mRule10PolygolViewParent4.setSelected(false);
        mRule10PolygolViewParent5.setSelected(false);
        mRule10PolygolViewParent6.setSelected(false);
        v.setSelected(true);
        // The tapped view is the frame, so its polygon is found inside it.
        Rule10PolygolView selectedPolygolView = v.findViewById(R.id.rule10_polygol);
        // isTrue must be set before super.onClick, which reads it to decide between reporting
        // success and saving review images.
        if (selectedPolygolView.getmCase() == mCases.get(mRule10Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }

        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Checks the frames in order and returns the first whose polygon holds the answer case;
        // since only one option can match, the order does not change the result. Returns null only
        // when no polygon holds that case.
        int v1 = ((Rule10PolygolView)mRule10PolygolViewParent1.findViewById(R.id.rule10_polygol)).getmCase();
        if (v1 == mCases.get(mRule10Adapter.getmMissingNumber())) return mRule10PolygolViewParent1;
        int v2 = ((Rule10PolygolView)mRule10PolygolViewParent2.findViewById(R.id.rule10_polygol)).getmCase();
        if (v2 == mCases.get(mRule10Adapter.getmMissingNumber())) return mRule10PolygolViewParent2;
        int v3 = ((Rule10PolygolView)mRule10PolygolViewParent3.findViewById(R.id.rule10_polygol)).getmCase();
        if (v3 == mCases.get(mRule10Adapter.getmMissingNumber())) return mRule10PolygolViewParent3;
        int v4 = ((Rule10PolygolView)mRule10PolygolViewParent4.findViewById(R.id.rule10_polygol)).getmCase();
        if (v4 == mCases.get(mRule10Adapter.getmMissingNumber())) return mRule10PolygolViewParent4;
        int v5 = ((Rule10PolygolView)mRule10PolygolViewParent5.findViewById(R.id.rule10_polygol)).getmCase();
        if (v5 == mCases.get(mRule10Adapter.getmMissingNumber())) return mRule10PolygolViewParent5;
        int v6 = ((Rule10PolygolView)mRule10PolygolViewParent6.findViewById(R.id.rule10_polygol)).getmCase();
        if (v6 == mCases.get(mRule10Adapter.getmMissingNumber())) return mRule10PolygolViewParent6;

        return null;
    }
}
