/*
 * Builds a four-choice puzzle. A two-column grid is driven by an adapter that receives a random
 * total and a random missing slot. Below it sit four answer polygons, and exactly one of them is
 * set with isWrongRule false. onViewCreated caches the four polygon parents in fields, and onClick
 * and getCorrectAnswerView later read each polygon's flag through them. The position of the
 * correct tile is drawn separately from the adapter's missing slot.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule53Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule53PolygolView;

/**
 * Implements View.OnClickListener itself; each of the four answer parents registers this fragment
 * as its listener.
 */
public class Rule53 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private Rule53Adapter mRule53Adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Parents of the four answer polygons; these receive the clicks and carry the selected state.
     */
    private RatioFrameLayout mRule53PolygolViewParent1, mRule53PolygolViewParent2, mRule53PolygolViewParent3, mRule53PolygolViewParent4;
    /**
     * The random total, shared by the adapter and by every answer polygon.
     */
    private int mTotalNumber;

    public Rule53(){
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule53, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // nextInt(30) yields 0..29, and adding 30 gives a total in 30..59; for example, a draw of
        // 17 gives 47.
        mTotalNumber = mRandom.nextInt(30)+30;
        rv = view.findViewById(R.id.rule53_recycle_view);
        // Each polygon is found inside its item layout, and its direct parent is cast to
        // RatioFrameLayout. The cast throws if the layout nests the polygon under a different
        // type.
        mRule53PolygolViewParent1 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule53_polygol).getParent();
        mRule53PolygolViewParent2 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule53_polygol).getParent();
        mRule53PolygolViewParent3 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule53_polygol).getParent();
        mRule53PolygolViewParent4 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule53_polygol).getParent();
        mRule53PolygolViewParent1.setOnClickListener(this);
        mRule53PolygolViewParent2.setOnClickListener(this);
        mRule53PolygolViewParent3.setOnClickListener(this);
        mRule53PolygolViewParent4.setOnClickListener(this);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv.setLayoutManager(gridLayoutManager);
        mRule53Adapter = new Rule53Adapter(getContext(), R.layout.rule53_polygol_item);
        mRule53Adapter.setmTotalNumber(mTotalNumber);
        // The missing slot is drawn from 0..3, independently of the tile choice made below.
        mRule53Adapter.setmMissingNumber(mRandom.nextInt(4));
        rv.setAdapter(mRule53Adapter);
        mRule53Adapter.notifyDataSetChanged();

        Rule53PolygolView mRule53PolygolView1 = mRule53PolygolViewParent1.findViewById(R.id.rule53_polygol);
        Rule53PolygolView mRule53PolygolView2 = mRule53PolygolViewParent2.findViewById(R.id.rule53_polygol);
        Rule53PolygolView mRule53PolygolView3 = mRule53PolygolViewParent3.findViewById(R.id.rule53_polygol);
        Rule53PolygolView mRule53PolygolView4 = mRule53PolygolViewParent4.findViewById(R.id.rule53_polygol);
        // A draw of k sets polygon k+1 as not wrong and the other three as wrong, all with the
        // same total; for example, a draw of 2 makes the third tile correct. The four cases cover
        // every value of nextInt(4), so exactly one tile is always correct.
        switch (mRandom.nextInt(4)){
            case 0:
                mRule53PolygolView1.setWrongRule(false, mTotalNumber, true);
                mRule53PolygolView2.setWrongRule(true, mTotalNumber, true);
                mRule53PolygolView3.setWrongRule(true, mTotalNumber, true);
                mRule53PolygolView4.setWrongRule(true, mTotalNumber, true);
                break;
            case 1:
                mRule53PolygolView1.setWrongRule(true, mTotalNumber, true);
                mRule53PolygolView2.setWrongRule(false, mTotalNumber, true);
                mRule53PolygolView3.setWrongRule(true, mTotalNumber, true);
                mRule53PolygolView4.setWrongRule(true, mTotalNumber, true);
                break;
            case 2:
                mRule53PolygolView1.setWrongRule(true, mTotalNumber, true);
                mRule53PolygolView2.setWrongRule(true, mTotalNumber, true);
                mRule53PolygolView3.setWrongRule(false, mTotalNumber, true);
                mRule53PolygolView4.setWrongRule(true, mTotalNumber, true);
                break;
            case 3:
                mRule53PolygolView1.setWrongRule(true, mTotalNumber, true);
                mRule53PolygolView2.setWrongRule(true, mTotalNumber, true);
                mRule53PolygolView3.setWrongRule(true, mTotalNumber, true);
                mRule53PolygolView4.setWrongRule(false, mTotalNumber, true);
                break;
        }
        Log.d("appdebug", this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Deselects all four parents, selects the clicked one, and sets isTrue from its polygon's flag
     * before passing the click to BaseFragment.onClick.
     */
    @Override
    public void onClick(View view) {
        mRule53PolygolViewParent1.setSelected(false);
        mRule53PolygolViewParent2.setSelected(false);
        mRule53PolygolViewParent3.setSelected(false);
        mRule53PolygolViewParent4.setSelected(false);
        view.setSelected(true);

        // The clicked view is one of the cached parents, so its polygon is looked up by id.
        Rule53PolygolView mRule53PolygolView = view.findViewById(R.id.rule53_polygol);
        if (!mRule53PolygolView.isWrongRule()){
            isTrue = true;
        }
        else{
            isTrue = false;
        }
        super.onClick(view);
    }

    /**
     * Returns the first parent whose polygon is not marked wrong. After onViewCreated the switch
     * guarantees a match, so the trailing null is reached only if the flags were never set.
     */
    @Override
    public View getCorrectAnswerView() {
        Rule53PolygolView mRule53PolygolView1 = mRule53PolygolViewParent1.findViewById(R.id.rule53_polygol);
        if (!mRule53PolygolView1.isWrongRule()) {
            return mRule53PolygolViewParent1;
        }

        Rule53PolygolView mRule53PolygolView2 = mRule53PolygolViewParent2.findViewById(R.id.rule53_polygol);
        if (!mRule53PolygolView2.isWrongRule()) {
            return mRule53PolygolViewParent2;
        }

        Rule53PolygolView mRule53PolygolView3 = mRule53PolygolViewParent3.findViewById(R.id.rule53_polygol);
        if (!mRule53PolygolView3.isWrongRule()) {
            return mRule53PolygolViewParent3;
        }

        Rule53PolygolView mRule53PolygolView4 = mRule53PolygolViewParent4.findViewById(R.id.rule53_polygol);
        if (!mRule53PolygolView4.isWrongRule()) {
            return mRule53PolygolViewParent4;
        }
        return null;
    }
}
