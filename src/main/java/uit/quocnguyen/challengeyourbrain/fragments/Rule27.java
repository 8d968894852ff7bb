/*
 * Builds one arrow puzzle: a 3x3 grid whose cells each hold an arrow count and a direction, plus
 * six distinct answer options. In every row the second cell points opposite to the first, and the
 * third holds the difference of the two counts in the direction of the larger one. One cell index
 * is picked as the missing one; five unique decoys and the missing cell's value fill the six
 * options. onViewCreated builds the puzzle once, onClick scores a tap into isTrue, and
 * getCorrectAnswerView finds the option that matches.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule27Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule27PolygolView;

public class Rule27 extends BaseFragment implements View.OnClickListener {
    private RecyclerView rv;
    private GridLayoutManager gridLayoutManager;
    private Rule27Adapter mRule27Adapter;
    private Rule27PolygolView mRule27PolygolView1, mRule27PolygolView2, mRule27PolygolView3, mRule27PolygolView4, mRule27PolygolView5, mRule27PolygolView6;
    /**
     * Parallel lists: index i of mNumberOfRows and mLeftToRights together describe grid cell i in
     * row-major order, and the two answer lists do the same for option i.
     */
    private List<Integer> mNumberOfRows, mNumberOfRowsAnswers;
    private List<Boolean> mLeftToRights, mLeftToRightAnswers;

    public Rule27() {
        super();
        // Marks this puzzle as the easy level for the base fragment.
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule27, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule27_recycle_view);

        // Looked up through each parent id, because the six children share R.id.rule27_polygol.
        mRule27PolygolView1 = (Rule27PolygolView) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule27_polygol);
        mRule27PolygolView2 = (Rule27PolygolView) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule27_polygol);
        mRule27PolygolView3 = (Rule27PolygolView) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule27_polygol);
        mRule27PolygolView4 = (Rule27PolygolView) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule27_polygol);
        mRule27PolygolView5 = (Rule27PolygolView) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule27_polygol);
        mRule27PolygolView6 = (Rule27PolygolView) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule27_polygol);

        ((ViewGroup) mRule27PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule27PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule27PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule27PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule27PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule27PolygolView6.getParent()).setOnClickListener(this);

        // Three spans lay the nine cells out as three rows of three.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        mNumberOfRows = new ArrayList<>();
        mLeftToRights = new ArrayList<>();
        // Both lists are passed while still empty and filled below; notifyDataSetChanged then
        // makes the adapter show them.
        mRule27Adapter = new Rule27Adapter(getActivity(), mNumberOfRows, mLeftToRights, R.layout.rule27_polygol_item);
        rv.setAdapter(mRule27Adapter);
        // Index 0..8 of the cell the answers are checked against.
        mRule27Adapter.setmMissingNumber(mRandom.nextInt(9));

        // Pool of first-cell counts 1..4; removing each draw gives the three rows different first
        // counts.
        List<Integer> numberOfRows = new ArrayList<>();
        numberOfRows.add(1);
        numberOfRows.add(2);
        numberOfRows.add(3);
        numberOfRows.add(4);

        int index = mRandom.nextInt(numberOfRows.size());
        int firstRow1 = numberOfRows.get(index);
        numberOfRows.remove(index);
        // Coin flip for the first cell's direction.
        boolean firstLeftToRight1 = mRandom.nextInt(2) == 1;

        index = mRandom.nextInt(numberOfRows.size());
        int firstRow2 = numberOfRows.get(index);
        numberOfRows.remove(index);
        boolean firstLeftToRight2 = mRandom.nextInt(2) == 1;

        index = mRandom.nextInt(numberOfRows.size());
        int firstRow3 = numberOfRows.get(index);
        numberOfRows.remove(index);
        boolean firstLeftToRight3 = mRandom.nextInt(2) == 1;

        // the second cell of a row points the other way, the third holds the difference in the larger one's direction
        int secondRow1 = mRandom.nextInt(4) + 1;
        // The direction is always flipped, while the count is drawn freely in 1..4 and may repeat
        // across rows.
        boolean secondLeftToRight1 = !firstLeftToRight1;
        int secondRow2 = mRandom.nextInt(4) + 1;
        boolean secondLeftToRight2 = !firstLeftToRight2;
        int secondRow3 = mRandom.nextInt(4) + 1;
        boolean secondLeftToRight3 = !firstLeftToRight3;

        // Example: first 3 pointing left-to-right and second 1 give a third of 2, left-to-right;
        // first 2 and second 4 give 2 in the second cell's direction.
        int thirdRow1 = firstRow1 > secondRow1 ? firstRow1 - secondRow1 : secondRow1 - firstRow1;
        // On a tie, such as 3 and 3, the count is 0 and the direction falls to the second cell.
        boolean thirdLeftToRight1 = firstRow1 > secondRow1 ? firstLeftToRight1 : secondLeftToRight1;
        int thirdRow2 = firstRow2 > secondRow2 ? firstRow2 - secondRow2 : secondRow2 - firstRow2;
        boolean thirdLeftToRight2 = firstRow2 > secondRow2 ? firstLeftToRight2 : secondLeftToRight2;
        int thirdRow3 = firstRow3 > secondRow3 ? firstRow3 - secondRow3 : secondRow3 - firstRow3;
        boolean thirdLeftToRight3 = firstRow3 > secondRow3 ? firstLeftToRight3 : secondLeftToRight3;

        // Row-major order, matching how the grid fills its cells.
        mNumberOfRows.add(firstRow1);
        mNumberOfRows.add(secondRow1);
        mNumberOfRows.add(thirdRow1);
        mNumberOfRows.add(firstRow2);
        mNumberOfRows.add(secondRow2);
        mNumberOfRows.add(thirdRow2);
        mNumberOfRows.add(firstRow3);
        mNumberOfRows.add(secondRow3);
        mNumberOfRows.add(thirdRow3);

        mLeftToRights.add(firstLeftToRight1);
        mLeftToRights.add(secondLeftToRight1);
        mLeftToRights.add(thirdLeftToRight1);
        mLeftToRights.add(firstLeftToRight2);
        mLeftToRights.add(secondLeftToRight2);
        mLeftToRights.add(thirdLeftToRight2);
        mLeftToRights.add(firstLeftToRight3);
        mLeftToRights.add(secondLeftToRight3);
        mLeftToRights.add(thirdLeftToRight3);

        // The adapter shows the nine values only after this notification.
        mRule27Adapter.notifyDataSetChanged();

        mNumberOfRowsAnswers = new ArrayList<>();
        mLeftToRightAnswers = new ArrayList<>();

        // Draws from the 8 pairs of count 1..4 and direction; rejecting the missing cell's pair
        // and any repeat leaves at least 7 usable pairs, so six distinct decoys are always
        // reached.
        while (mNumberOfRowsAnswers.size() < 6) {
            int row = mRandom.nextInt(4) + 1;
            boolean leftToRight = mRandom.nextInt(2) == 1;

            // A decoy may never equal the missing cell.
            if (row == mNumberOfRows.get(mRule27Adapter.getmMissingNumber()) && leftToRight == mLeftToRights.get(mRule27Adapter.getmMissingNumber())) {
                continue;
            }

            // Checks the new pair against every decoy kept so far.
            boolean gotIt = true;
            for (int i = 0; i < mNumberOfRowsAnswers.size(); i++) {
                if (mNumberOfRowsAnswers.get(i) == row && mLeftToRightAnswers.get(i) == leftToRight) {
                    gotIt = false;
                    break;
                }
            }

            if (gotIt) {
                mNumberOfRowsAnswers.add(row);
                mLeftToRightAnswers.add(leftToRight);
            }
        }

        // Overwriting one slot with the missing value leaves exactly one correct option among six
        // distinct ones.
        index = mRandom.nextInt(mLeftToRightAnswers.size());
        mNumberOfRowsAnswers.set(index, mNumberOfRows.get(mRule27Adapter.getmMissingNumber()));
        mLeftToRightAnswers.set(index, mLeftToRights.get(mRule27Adapter.getmMissingNumber()));

        // Each option view gets its direction and its arrow count from the same index.
        mRule27PolygolView1.setValue(mLeftToRightAnswers.get(0), mNumberOfRowsAnswers.get(0));
        mRule27PolygolView2.setValue(mLeftToRightAnswers.get(1), mNumberOfRowsAnswers.get(1));
        mRule27PolygolView3.setValue(mLeftToRightAnswers.get(2), mNumberOfRowsAnswers.get(2));
        mRule27PolygolView4.setValue(mLeftToRightAnswers.get(3), mNumberOfRowsAnswers.get(3));
        mRule27PolygolView5.setValue(mLeftToRightAnswers.get(4), mNumberOfRowsAnswers.get(4));
        mRule27PolygolView6.setValue(mLeftToRightAnswers.get(5), mNumberOfRowsAnswers.get(5));

        // Logs the milliseconds elapsed since the inherited startTime.
        Log.d("appdebug", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) mRule27PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule27PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule27PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule27PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule27PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule27PolygolView6.getParent()).setSelected(false);
        // All six parents were cleared first, so only the tapped one stays selected.
        v.setSelected(true);

        // v is the clicked parent, so the arrow view is found inside it.
        Rule27PolygolView rule27PolygolView = v.findViewById(R.id.rule27_polygol);
        // An option is correct only when both the count and the direction equal the missing
        // cell's.
        isTrue = rule27PolygolView.getNumberArrow() == mNumberOfRows.get(mRule27Adapter.getmMissingNumber()) && rule27PolygolView.isLeftToRight() == mLeftToRights.get(mRule27Adapter.getmMissingNumber());

        // isTrue is already assigned for this tap when the base onClick runs.
        super.onClick(v);
    }

    /**
     * Tests options 1 to 6 in order and returns the parent of the one that matches, or null if
     * none matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if (isRule27PolygolViewIsCorrectAnswer(mRule27PolygolView1)) {
            return (ViewGroup) mRule27PolygolView1.getParent();
        } else if (isRule27PolygolViewIsCorrectAnswer(mRule27PolygolView2)) {
            return (ViewGroup) mRule27PolygolView2.getParent();
        } else if (isRule27PolygolViewIsCorrectAnswer(mRule27PolygolView3)) {
            return (ViewGroup) mRule27PolygolView3.getParent();
        } else if (isRule27PolygolViewIsCorrectAnswer(mRule27PolygolView4)) {
            return (ViewGroup) mRule27PolygolView4.getParent();
        } else if (isRule27PolygolViewIsCorrectAnswer(mRule27PolygolView5)) {
            return (ViewGroup) mRule27PolygolView5.getParent();
        } else if (isRule27PolygolViewIsCorrectAnswer(mRule27PolygolView6)) {
            return (ViewGroup) mRule27PolygolView6.getParent();
        } else {
            return null;
        }
    }

    /**
     * Same count-and-direction test as onClick, with no side effects.
     */
    private boolean isRule27PolygolViewIsCorrectAnswer(Rule27PolygolView rule27PolygolView) {
        return rule27PolygolView.getNumberArrow() == mNumberOfRows.get(mRule27Adapter.getmMissingNumber()) && rule27PolygolView.isLeftToRight() == mLeftToRights.get(mRule27Adapter.getmMissingNumber());
    }
}
