/*
 * Builds a hard puzzle: a three-column grid of six polygon cases, with one index stored in the
 * adapter as the missing one, plus six clickable answer polygons. onViewCreated picks that index,
 * fills mCases with six distinct values from 0–9 and mCaseAnswers with six distinct values from
 * 10–19. It then overwrites one random answer slot with the case value at the missing index and
 * pushes each answer value into its polygon view. onClick and getCorrectAnswerView both compare
 * answer polygons against mCases at the missing index, so they need onViewCreated to have run
 * first.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule11Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule11PolygolView;

/**
 * The six answer containers are wired to this fragment as their click listener, so every answer
 * tap ends in onClick below.
 */
public class Rule11 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private Rule11Adapter mRule11Adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Each answer field holds the frame that directly wraps a polygon view, not the polygon
     * itself; this frame is what gets the click listener and the selected state.
     */
    private RatioFrameLayout mRule11PolygolViewParent1;
    private RatioFrameLayout mRule11PolygolViewParent2;
    private RatioFrameLayout mRule11PolygolViewParent3;
    private RatioFrameLayout mRule11PolygolViewParent4;
    private RatioFrameLayout mRule11PolygolViewParent5;
    private RatioFrameLayout mRule11PolygolViewParent6;
    /**
     * Six distinct case values in 0–9, given to the adapter as the grid's items; the entry at the
     * missing index is the value the player must find.
     */
    private List<Integer> mCases;
    /**
     * Six answer values, one per answer polygon in order; all but one lie in 10–19.
     */
    private List<Integer> mCaseAnswers;
    public Rule11() {
        // Sets the inherited difficulty field when the fragment is constructed, before any view
        // exists.
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule11, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule11_recycle_view);
        // Finds the polygon inside each included item and takes its direct parent, so the cast
        // requires that parent to be a RatioFrameLayout in the item layout.
        mRule11PolygolViewParent1 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule11_polygol).getParent();
        mRule11PolygolViewParent2 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule11_polygol).getParent();
        mRule11PolygolViewParent3 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule11_polygol).getParent();
        mRule11PolygolViewParent4 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule11_polygol).getParent();
        mRule11PolygolViewParent5 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule11_polygol).getParent();
        mRule11PolygolViewParent6 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule11_polygol).getParent();

        mRule11PolygolViewParent1.setOnClickListener(this);
        mRule11PolygolViewParent2.setOnClickListener(this);
        mRule11PolygolViewParent3.setOnClickListener(this);
        mRule11PolygolViewParent4.setOnClickListener(this);
        mRule11PolygolViewParent5.setOnClickListener(this);
        mRule11PolygolViewParent6.setOnClickListener(this);

        // Three columns, so the six cases fill two rows of three.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mCases = new ArrayList<>();
        mCaseAnswers = new ArrayList<>();

        rv.setLayoutManager(gridLayoutManager);

        // The adapter gets the mCases list while it is still empty; it is filled further down in
        // this same method.
        mRule11Adapter = new Rule11Adapter(getContext(), mCases, R.layout.rule11_polygol_item);
        // nextInt(6) gives an index from 0 to 5, one for each of the six cases, so mCases.get of
        // it is always in range.
        mRule11Adapter.setmMissingNumber(mRandom.nextInt(6));
        rv.setAdapter(mRule11Adapter);

        int temp;
        List<Integer> temp_origin_cases = new ArrayList<>();

        // Builds the pool 0–9 minus the value equal to the missing index; for example, a missing
        // index of 2 leaves the nine values 0, 1, 3, 4, 5, 6, 7, 8 and 9.
        for (int i = 0; i <= 9; i++) {
            if (i != mRule11Adapter.getmMissingNumber()) {
                temp_origin_cases.add(i);
            }
        }

        // Draws without replacement: each pick removes its value from the pool, so the six cases
        // are distinct and the pool never runs out, since it holds nine values.
        while (mCases.size() < 6) {
            temp = mRandom.nextInt(temp_origin_cases.size());
            mCases.add(temp_origin_cases.get(temp));
            temp_origin_cases.remove(temp);
        }
        List<Integer> temp_origin_answers = new ArrayList<>();

        // Answer decoys come from 10–19, a range that never overlaps the case values 0–9.
        for (int i = 10; i <= 19; i++) {
            temp_origin_answers.add(i);
        }
        // Again draws without replacement, so the six decoys are distinct.
        while (mCaseAnswers.size() < 6) {
            temp = mRandom.nextInt(temp_origin_answers.size());
            mCaseAnswers.add(temp_origin_answers.get(temp));
            temp_origin_answers.remove(temp);
        }
        // put the missing case into a random answer slot
        mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()),mCases.get(mRule11Adapter.getmMissingNumber()));

        Rule11PolygolView rule11PolygolViewAnswer1 = mRule11PolygolViewParent1.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer2 = mRule11PolygolViewParent2.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer3 = mRule11PolygolViewParent3.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer4 = mRule11PolygolViewParent4.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer5 = mRule11PolygolViewParent5.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer6 = mRule11PolygolViewParent6.findViewById(R.id.rule11_polygol);
        // Answer polygon n shows mCaseAnswers at index n−1, which keeps the list order and the
        // on-screen order the same.
        rule11PolygolViewAnswer1.setmCase(mCaseAnswers.get(0));
        rule11PolygolViewAnswer2.setmCase(mCaseAnswers.get(1));
        rule11PolygolViewAnswer3.setmCase(mCaseAnswers.get(2));
        rule11PolygolViewAnswer4.setmCase(mCaseAnswers.get(3));
        rule11PolygolViewAnswer5.setmCase(mCaseAnswers.get(4));
        rule11PolygolViewAnswer6.setmCase(mCaseAnswers.get(5));
        // Logs the milliseconds since the inherited startTime under the tag "perf".
        Log.d("perf",getClass().getSimpleName()+":"+ (System.currentTimeMillis() - startTime));

    }

    @Override
    public void onClick(View view) {
        // Clears all six frames first so that only the frame just tapped stays selected.
        mRule11PolygolViewParent1.setSelected(false);
        mRule11PolygolViewParent2.setSelected(false);
        mRule11PolygolViewParent3.setSelected(false);
        mRule11PolygolViewParent4.setSelected(false);
        mRule11PolygolViewParent5.setSelected(false);
        mRule11PolygolViewParent6.setSelected(false);
        view.setSelected(true);
        // The tapped view is one of the answer frames, so its polygon child holds the value that
        // was set in onViewCreated.
        Rule11PolygolView rule11_polygol = view.findViewById(R.id.rule11_polygol);
        // The answer is correct only when the tapped polygon's value equals the case at the
        // missing index.
        if (rule11_polygol.getmCase() == mCases.get(mRule11Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // isTrue is set before delegating, so the base class's onClick runs after this tap's
        // result is known.
        super.onClick(view);
    }

    @Override
    public View getCorrectAnswerView() {
        // Looks up the six polygons again from their frames rather than keeping them in fields.
        Rule11PolygolView rule11PolygolViewAnswer1 = mRule11PolygolViewParent1.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer2 = mRule11PolygolViewParent2.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer3 = mRule11PolygolViewParent3.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer4 = mRule11PolygolViewParent4.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer5 = mRule11PolygolViewParent5.findViewById(R.id.rule11_polygol);
        Rule11PolygolView rule11PolygolViewAnswer6 = mRule11PolygolViewParent6.findViewById(R.id.rule11_polygol);
        // Checks the frames in order and returns the first whose polygon holds the missing case's
        // value; onViewCreated places that value in exactly one slot.
        if (rule11PolygolViewAnswer1.getmCase() == mCases.get(mRule11Adapter.getmMissingNumber())) {
            return mRule11PolygolViewParent1;
        } else if (rule11PolygolViewAnswer2.getmCase() == mCases.get(mRule11Adapter.getmMissingNumber())) {
            return mRule11PolygolViewParent2;
        } else if (rule11PolygolViewAnswer3.getmCase() == mCases.get(mRule11Adapter.getmMissingNumber())) {
            return mRule11PolygolViewParent3;
        } else if (rule11PolygolViewAnswer4.getmCase() == mCases.get(mRule11Adapter.getmMissingNumber())) {
            return mRule11PolygolViewParent4;
        } else if (rule11PolygolViewAnswer5.getmCase() == mCases.get(mRule11Adapter.getmMissingNumber())) {
            return mRule11PolygolViewParent5;
        } else if (rule11PolygolViewAnswer6.getmCase() == mCases.get(mRule11Adapter.getmMissingNumber())) {
            return mRule11PolygolViewParent6;
        }
        // Reached only if no polygon holds the missing value.
        return null;
    }
}
