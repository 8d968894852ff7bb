/*
 * Builds a picture puzzle. A 3×3 RecyclerView grid shows nine point patterns on a 4×4 lattice, and
 * the adapter is given a random index 0–8 whose pattern is the one to find. Each row of the grid
 * holds three patterns that split all sixteen lattice cells between them. Six clickable answer
 * tiles get random patterns, and one random tile is switched to the hidden pattern's own list.
 * onClick and getCorrectAnswerView compare a tile's points with the hidden pattern index by index.
 */
package uit.quocnguyen.challengeyourbrain.fragments;

import android.graphics.Point;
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule17Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule17PolygolView;

/**
 * Each answer tile is a parent container holding a Rule17PolygolView child. The parent takes the
 * clicks and the selected state, while the child holds the point list.
 */
public class Rule17 extends BaseFragment implements View.OnClickListener {

    private RecyclerView rv;
    private Rule17Adapter mRule17Adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Holds the nine grid patterns, each in row-major cell order. The list is handed to the
     * adapter while still empty and filled afterwards.
     */
    private List<List<Point>> mCases;
    /**
     * Holds one candidate point list per answer tile, in tile order 1–6.
     */
    private List<List<Point>> mAnswers;


    private Rule17PolygolView mRule17PolygolView1;
    private Rule17PolygolView mRule17PolygolView2;
    private Rule17PolygolView mRule17PolygolView3;
    private Rule17PolygolView mRule17PolygolView4;
    private Rule17PolygolView mRule17PolygolView5;
    private Rule17PolygolView mRule17PolygolView6;


    /**
     * Difficulty is set to HARD for every instance of this puzzle.
     */
    public Rule17() {
        mDifficultyLevel = DIFFICULTY_LEVEL.HARD;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule17, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rule17_recycle_view);
        //get view answer
        mRule17PolygolView1 = view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule17_polygol);
        mRule17PolygolView2 = view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule17_polygol);
        mRule17PolygolView3 = view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule17_polygol);
        mRule17PolygolView4 = view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule17_polygol);
        mRule17PolygolView5 = view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule17_polygol);
        mRule17PolygolView6 = view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule17_polygol);
        //set onclick
        ((ViewGroup) mRule17PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule17PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule17PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule17PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule17PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule17PolygolView6.getParent()).setOnClickListener(this);

        // Three columns, so the nine cases fill a 3×3 grid row by row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);

        //Generate case
        mCases = new ArrayList<>();
        mRule17Adapter = new Rule17Adapter(getActivity(), mCases, R.layout.rule17_polygol_item);
        rv.setAdapter(mRule17Adapter);
        // Index 0–8 of the case the player must find; every later check reads it back through
        // getmMissingNumber.
        mRule17Adapter.setmMissingNumber(mRandom.nextInt(9));
        //position polygol
        List<Point> points1, points2, points3, points4, points5, points6, points7, points8, points9;
        points1 = new ArrayList<>();
        points2 = new ArrayList<>();
        points3 = new ArrayList<>();

        int p11, p12;
        // Cells are scanned row by row (y outer, x inner). A first coin flip sends a cell to
        // points1; otherwise a second flip sends it to points2 or to points3. So no cell is in two
        // lists, all 16 are covered, and a cell lands in points1 with chance 1/2 and in each of
        // the others with chance 1/4. Example: flips 0 then 1 put (j, i) in points2 only.
        for (int i = 0; i < 4; i++) {//y
            for (int j = 0; j < 4; j++) {//x
                p11 = mRandom.nextInt(2);
                if (p11 == 1) {
                    points1.add(new Point(j, i));
                }
                p12 = mRandom.nextInt(2);
                if (p12 == 1 && p11 != 1) {
                    points2.add(new Point(j, i));
                }
                if (p11 != 1 && p12 != 1) {
                    points3.add(new Point(j, i));
                }
            }
        }

        points4 = new ArrayList<>();
        points5 = new ArrayList<>();
        points6 = new ArrayList<>();

        // Same partition again, giving the three patterns of the grid's second row.
        for (int i = 0; i < 4; i++) {//y
            for (int j = 0; j < 4; j++) {//x
                p11 = mRandom.nextInt(2);
                if (p11 == 1) {
                    points4.add(new Point(j, i));
                }
                p12 = mRandom.nextInt(2);
                if (p12 == 1 && p11 != 1) {
                    points5.add(new Point(j, i));
                }
                if (p11 != 1 && p12 != 1) {
                    points6.add(new Point(j, i));
                }
            }
        }

        points7 = new ArrayList<>();
        points8 = new ArrayList<>();
        points9 = new ArrayList<>();

        // Same partition again, giving the third grid row.
        for (int i = 0; i < 4; i++) {//y
            for (int j = 0; j < 4; j++) {//x
                p11 = mRandom.nextInt(2);
                if (p11 == 1) {
                    points7.add(new Point(j, i));
                }
                p12 = mRandom.nextInt(2);
                if (p12 == 1 && p11 != 1) {
                    points8.add(new Point(j, i));
                }
                if (p11 != 1 && p12 != 1) {
                    points9.add(new Point(j, i));
                }
            }
        }

        // Adding the lists in this order keeps each triple in one row of the three-column grid, so
        // each row's patterns tile the whole lattice.
        mCases.add(points1);
        mCases.add(points2);
        mCases.add(points3);
        mCases.add(points4);
        mCases.add(points5);
        mCases.add(points6);
        mCases.add(points7);
        mCases.add(points8);
        mCases.add(points9);
        // Refreshes the grid now that all nine cases are in mCases.
        mRule17Adapter.notifyDataSetChanged();

        //generate answer
        List<Point> p111 = new ArrayList<>(), p222 = new ArrayList<>(), p333 = new ArrayList<>(),
                p444 = new ArrayList<>(), p555 = new ArrayList<>(), p666 = new ArrayList<>();
        int p1111;
        // Picks the slot 0–5 that will receive the hidden pattern.
        int r = mRandom.nextInt(6);
        mAnswers = new ArrayList<>();
        // Each distractor includes each cell independently with chance 1/2. The cells are again
        // added in row-major order, so a distractor with the same cells as the hidden case gives
        // an equal list.
        for (int i = 0; i < 4; i++) {//y
            for (int j = 0; j < 4; j++) {//x
                p1111 = mRandom.nextInt(2);
                if (p1111 == 1) {
                    p111.add(new Point(j, i));
                }
                p1111 = mRandom.nextInt(2);
                if (p1111 == 1) {
                    p222.add(new Point(j, i));
                }
                p1111 = mRandom.nextInt(2);
                if (p1111 == 1) {
                    p333.add(new Point(j, i));
                }
                p1111 = mRandom.nextInt(2);
                if (p1111 == 1) {
                    p444.add(new Point(j, i));
                }
                p1111 = mRandom.nextInt(2);
                if (p1111 == 1) {
                    p555.add(new Point(j, i));
                }
                p1111 = mRandom.nextInt(2);
                if (p1111 == 1) {
                    p666.add(new Point(j, i));
                }
            }
        }
        // After these six are added, slot r is overwritten with the hidden case's own list object,
        // and the random list first built for that slot is dropped.
        mAnswers.add(p111);
        mAnswers.add(p222);
        mAnswers.add(p333);
        mAnswers.add(p444);
        mAnswers.add(p555);
        mAnswers.add(p666);

        //set correct
        mAnswers.set(r, mCases.get(mRule17Adapter.getmMissingNumber()));

        //set case for 6 views gen answer
        mRule17PolygolView1.setmCase(mAnswers.get(0));
        mRule17PolygolView2.setmCase(mAnswers.get(1));
        mRule17PolygolView3.setmCase(mAnswers.get(2));
        mRule17PolygolView4.setmCase(mAnswers.get(3));
        mRule17PolygolView5.setmCase(mAnswers.get(4));
        mRule17PolygolView6.setmCase(mAnswers.get(5));
        // Logs the milliseconds elapsed since startTime.
        Log.d("devlog", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Clears the selected state on all six tiles so only the clicked one stays selected. It then
     * sets isTrue by comparing the clicked tile's points with the hidden case.
     */
    @Override
    public void onClick(View v) {
        //reset
        ((ViewGroup) mRule17PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule17PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule17PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule17PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule17PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule17PolygolView6.getParent()).setSelected(false);

        v.setSelected(true);
        // v is a tile parent, so the point view is looked up inside it.
        Rule17PolygolView item = v.findViewById(R.id.rule17_polygol);

        // Sizes are compared first. That guards the index loop from reading past the end of the
        // hidden list, and a size mismatch makes the answer wrong at once.
        if (item.getmCase().size() == mCases.get(mRule17Adapter.getmMissingNumber()).size()) {
            isTrue = true;
            for (int i = 0; i < item.getmCase().size(); i++) {
                if (item.getmCase().get(i).x == mCases.get(mRule17Adapter.getmMissingNumber()).get(i).x
                        && item.getmCase().get(i).y == mCases.get(mRule17Adapter.getmMissingNumber()).get(i).y) {
                } else {
                    isTrue = false;
                    break;
                }
            }
        } else {
            isTrue = false;
        }
        // Passes the click on to the base class only after isTrue has its value.
        super.onClick(v);
    }

    /**
     * Scans tiles 1 to 6 and returns the parent of the first tile whose points match the hidden
     * case. A random distractor that happens to match and comes earlier is the one returned.
     * Returns null only if no tile matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if (isRule17PolygolViewIsCorrectAnswer(mRule17PolygolView1)) {
            return (ViewGroup) mRule17PolygolView1.getParent();
        } else if (isRule17PolygolViewIsCorrectAnswer(mRule17PolygolView2)) {
            return (ViewGroup) mRule17PolygolView2.getParent();
        } else if (isRule17PolygolViewIsCorrectAnswer(mRule17PolygolView3)) {
            return (ViewGroup) mRule17PolygolView3.getParent();
        } else if (isRule17PolygolViewIsCorrectAnswer(mRule17PolygolView4)) {
            return (ViewGroup) mRule17PolygolView4.getParent();
        } else if (isRule17PolygolViewIsCorrectAnswer(mRule17PolygolView5)) {
            return (ViewGroup) mRule17PolygolView5.getParent();
        } else if (isRule17PolygolViewIsCorrectAnswer(mRule17PolygolView6)) {
            return (ViewGroup) mRule17PolygolView6.getParent();
        }
        return null;
    }

    /**
     * Runs the same size-then-element check as onClick but leaves isTrue alone. Different sizes
     * leave the result false.
     */
    private boolean isRule17PolygolViewIsCorrectAnswer(Rule17PolygolView item) {
        boolean correctAnswer = false;
        if (item.getmCase().size() == mCases.get(mRule17Adapter.getmMissingNumber()).size()) {
            correctAnswer = true;
            for (int i = 0; i < item.getmCase().size(); i++) {
                if (item.getmCase().get(i).x == mCases.get(mRule17Adapter.getmMissingNumber()).get(i).x
                        && item.getmCase().get(i).y == mCases.get(mRule17Adapter.getmMissingNumber()).get(i).y) {
                } else {
                    correctAnswer = false;
                    break;
                }
            }
        }
        return correctAnswer;
    }
}
