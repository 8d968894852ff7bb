/*
 * Sets up a pick-the-shape question: a question tile drawn as case 4 and four answer tiles given
 * cases 0 to 3 in shuffled order, with case 0 the correct one. onViewCreated looks up the tiles,
 * registers the four answer containers for clicks and shuffles the cases. onClick and
 * getCorrectAnswerView both test for case 0, and both need onViewCreated to have run first.
 */
package uit.quocnguyen.challengeyourbrain.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ritesh.ratiolayout.RatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule50PolygolView;

public class Rule50 extends BaseFragment implements View.OnClickListener {
    /**
     * These fields keep the tile containers; the inner Rule50PolygolView is looked up again
     * whenever its case is needed.
     */
    private RatioFrameLayout mRule50PolygolViewParent1, mRule50PolygolViewParent2, mRule50PolygolViewParent3,
            mRule50PolygolViewParent4, mRule50PolygolViewParentQuestion;
    private List<Integer> mCaseAnswer;

    public Rule50() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule50, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each container is reached by finding the inner rule50_polygol view in its item and
        // taking its parent. The cast throws ClassCastException if that parent is not a
        // RatioFrameLayout.
        mRule50PolygolViewParent1 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule50_polygol).getParent();
        mRule50PolygolViewParent2 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule50_polygol).getParent();
        mRule50PolygolViewParent3 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule50_polygol).getParent();
        mRule50PolygolViewParent4 = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule50_polygol).getParent();
        mRule50PolygolViewParentQuestion = (RatioFrameLayout) view.findViewById(R.id.parent_polygol_question).findViewById(R.id.rule50_polygol).getParent();

        // Only the four answer containers get the listener; the question tile is not made
        // clickable here.
        mRule50PolygolViewParent1.setOnClickListener(this);
        mRule50PolygolViewParent2.setOnClickListener(this);
        mRule50PolygolViewParent3.setOnClickListener(this);
        mRule50PolygolViewParent4.setOnClickListener(this);

        Rule50PolygolView rule50PolygolView1 = mRule50PolygolViewParent1.findViewById(R.id.rule50_polygol);
        Rule50PolygolView rule50PolygolView2 = mRule50PolygolViewParent2.findViewById(R.id.rule50_polygol);
        Rule50PolygolView rule50PolygolView3 = mRule50PolygolViewParent3.findViewById(R.id.rule50_polygol);
        Rule50PolygolView rule50PolygolView4 = mRule50PolygolViewParent4.findViewById(R.id.rule50_polygol);

        Rule50PolygolView rule50PolygolViewQuestion = mRule50PolygolViewParentQuestion.findViewById(R.id.rule50_polygol);

        // The question tile always shows case 4, which never appears among the answers.
        rule50PolygolViewQuestion.setmCase(4);

        mCaseAnswer = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(1);
        list.add(2);
        list.add(3);
        // Draws 0 to 3 without replacement, giving a random order of all four. Example: picks at
        // index 2, 0, 1, 0 take 2 from [0,1,2,3], 0 from [0,1,3], 3 from [1,3], then 1.
        // mCaseAnswer is then [2, 0, 3, 1], and tile 2 holds case 0.
        while (mCaseAnswer.size() < 4) {
            int index = mRandom.nextInt(list.size());
            mCaseAnswer.add(list.get(index));
            list.remove(index);
        }
        rule50PolygolView1.setmCase(mCaseAnswer.get(0));
        rule50PolygolView2.setmCase(mCaseAnswer.get(1));
        rule50PolygolView3.setmCase(mCaseAnswer.get(2));
        rule50PolygolView4.setmCase(mCaseAnswer.get(3));
        Log.d("brainlog", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));

    }

    @Override
    public void onClick(View v) {
        // All four are cleared before the tapped container is marked. isTrue is set when its case
        // is 0, before the base handler runs.
        mRule50PolygolViewParent1.setSelected(false);
        mRule50PolygolViewParent2.setSelected(false);
        mRule50PolygolViewParent3.setSelected(false);
        mRule50PolygolViewParent4.setSelected(false);
        v.setSelected(true);
        Rule50PolygolView rule50PolygolView = v.findViewById(R.id.rule50_polygol);
        if (rule50PolygolView.getmCase() == 0) isTrue = true;
        else isTrue = false;
        super.onClick(v);
    }

    @Override
    public View getCorrectAnswerView() {
        // Checks the tiles in order and returns the container holding case 0; the shuffle puts 0
        // on exactly one tile.
        Rule50PolygolView rule50PolygolView = mRule50PolygolViewParent1.findViewById(R.id.rule50_polygol);
        if (rule50PolygolView.getmCase() == 0) return mRule50PolygolViewParent1;

        rule50PolygolView = mRule50PolygolViewParent2.findViewById(R.id.rule50_polygol);
        if (rule50PolygolView.getmCase() == 0) return mRule50PolygolViewParent2;

        rule50PolygolView = mRule50PolygolViewParent3.findViewById(R.id.rule50_polygol);
        if (rule50PolygolView.getmCase() == 0) return mRule50PolygolViewParent3;

        rule50PolygolView = mRule50PolygolViewParent4.findViewById(R.id.rule50_polygol);
        if (rule50PolygolView.getmCase() == 0) return mRule50PolygolViewParent4;

        return null;
    }

}
