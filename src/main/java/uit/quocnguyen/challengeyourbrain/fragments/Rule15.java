/*
 * Builds a hard puzzle in which a 2-column grid comes from Rule15Adapter and the player picks one
 * of four answer frames. onViewCreated marks exactly one frame's polygon view as not breaking the
 * rule, choosing which one at random. getCorrectAnswerView and onClick both find the answer
 * through that same isWrongRule flag rather than through any stored index.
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

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.adapters.Rule15Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule15PolygolView;

public class Rule15 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    /**
     * Answer frames 1 to 4. Each wraps a Rule15PolygolView with id rule15_polygol and is the view
     * that is clicked, selected and returned as the answer.
     */
    private RatioFrameLayout mRule15PolygolViewParent1;
    private RatioFrameLayout mRule15PolygolViewParent2;
    private RatioFrameLayout mRule15PolygolViewParent3;
    private RatioFrameLayout mRule15PolygolViewParent4;

    public Rule15() {
        // Marks this puzzle as hard through the inherited difficulty field.
        this.mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    private GridLayoutManager gridLayoutManager;
    private Rule15Adapter mRule15Adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule15, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule15_recycle_view);
        // The polygon's parent is taken as the frame; the cast throws if the layout gives it any
        // other parent type.
        mRule15PolygolViewParent1 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule15_polygol).getParent();
        mRule15PolygolViewParent2 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule15_polygol).getParent();
        mRule15PolygolViewParent3 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule15_polygol).getParent();
        mRule15PolygolViewParent4 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule15_polygol).getParent();

        mRule15PolygolViewParent1.setOnClickListener(this);
        mRule15PolygolViewParent2.setOnClickListener(this);
        mRule15PolygolViewParent3.setOnClickListener(this);
        mRule15PolygolViewParent4.setOnClickListener(this);

        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv.setLayoutManager(gridLayoutManager);
        mRule15Adapter = new Rule15Adapter(getContext(), R.layout.rule15_polygol_item);
        // Missing index 0..3 for the adapter. This fragment never reads it back, and the correct
        // frame below comes from a separate random draw.
        mRule15Adapter.setmMissingNumber(mRandom.nextInt(4));
        rv.setAdapter(mRule15Adapter);
        // Refreshes the grid after the missing number and adapter are set, since the adapter was
        // built without a list that is filled later.
        mRule15Adapter.notifyDataSetChanged();
        final Rule15PolygolView rule15PolygolView1 = mRule15PolygolViewParent1.findViewById(R.id.rule15_polygol);
        final Rule15PolygolView rule15PolygolView2 = mRule15PolygolViewParent2.findViewById(R.id.rule15_polygol);
        final Rule15PolygolView rule15PolygolView3 = mRule15PolygolViewParent3.findViewById(R.id.rule15_polygol);
        final Rule15PolygolView rule15PolygolView4 = mRule15PolygolViewParent4.findViewById(R.id.rule15_polygol);
        // nextInt(4) yields 0..3, so one branch always runs. Each branch sets exactly one frame to
        // false, and that frame is the only correct answer. Example: 2 leaves frame 3 as the
        // answer.
        switch (mRandom.nextInt(4)){
            case 0:
                rule15PolygolView1.setWrongRule(false);
                rule15PolygolView2.setWrongRule(true);
                rule15PolygolView3.setWrongRule(true);
                rule15PolygolView4.setWrongRule(true);
                break;
            case 1:
                rule15PolygolView1.setWrongRule(true);
                rule15PolygolView2.setWrongRule(false);
                rule15PolygolView3.setWrongRule(true);
                rule15PolygolView4.setWrongRule(true);
                break;
            case 2:
                rule15PolygolView1.setWrongRule(true);
                rule15PolygolView2.setWrongRule(true);
                rule15PolygolView3.setWrongRule(false);
                rule15PolygolView4.setWrongRule(true);
                break;
            case 3:
                rule15PolygolView1.setWrongRule(true);
                rule15PolygolView2.setWrongRule(true);
                rule15PolygolView3.setWrongRule(true);
                rule15PolygolView4.setWrongRule(false);
                break;
        }
        Log.d("rulelog", this.getClass().getSimpleName() + ":" +(System.currentTimeMillis() - startTime));
    }

    @Override
    public View getCorrectAnswerView() {
        // Returns the first frame whose polygon is not flagged as wrong. The switch guarantees
        // exactly one, so null is reached only if the flags change after setup.
        final Rule15PolygolView rule15PolygolView1 = mRule15PolygolViewParent1.findViewById(R.id.rule15_polygol);
        if(!rule15PolygolView1.isWrongRule()){
            return mRule15PolygolViewParent1;
        }
        final Rule15PolygolView rule15PolygolView2 = mRule15PolygolViewParent2.findViewById(R.id.rule15_polygol);
        if(!rule15PolygolView2.isWrongRule()){
            return mRule15PolygolViewParent2;
        }
        final Rule15PolygolView rule15PolygolView3 = mRule15PolygolViewParent3.findViewById(R.id.rule15_polygol);
        if(!rule15PolygolView3.isWrongRule()){
            return mRule15PolygolViewParent3;
        }

        final Rule15PolygolView rule15PolygolView4 = mRule15PolygolViewParent4.findViewById(R.id.rule15_polygol);
        if(!rule15PolygolView4.isWrongRule()){
            return mRule15PolygolViewParent4;
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        // Clears every frame and then selects the tapped one, so a single choice is highlighted.
        mRule15PolygolViewParent1.setSelected(false);
        mRule15PolygolViewParent2.setSelected(false);
        mRule15PolygolViewParent3.setSelected(false);
        mRule15PolygolViewParent4.setSelected(false);
        v.setSelected(true);
        final Rule15PolygolView rule15PolygolView = v.findViewById(R.id.rule15_polygol);
        // The tapped view is the frame, so the polygon is found inside it; the answer is right
        // exactly when that polygon is not flagged wrong.
        if(!rule15PolygolView.isWrongRule()){
            isTrue = true;
        } else {
            isTrue = false;
        }
        // Delegates to the base handler only after isTrue holds this tap's result.
        super.onClick(v);
    }
}
