/*
 * Builds a puzzle of three rows of three cells, each row holding two digits from 1 to 4 followed
 * by the two-digit number made of those digits, smaller digit first. One of the nine positions is
 * picked as the answer, so it may be a single digit or a combined value. A worker thread draws six
 * options from the nine possible combined values, skipping the answer, then sets one random slot
 * to the answer and posts all six to the UI thread. onClick and getCorrectAnswerView compare
 * option values with mCases at the answer position.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule29Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule29PolygolView;

public class Rule29 extends BaseFragment implements View.OnClickListener {
    private RecyclerView          rv;
    private Rule29Adapter         mRule29Adapter;
    private Rule29PolygolView mRule29PolygolView1;
    private Rule29PolygolView mRule29PolygolView2;
    private Rule29PolygolView mRule29PolygolView3;
    private Rule29PolygolView mRule29PolygolView4;
    private Rule29PolygolView mRule29PolygolView5;
    private Rule29PolygolView mRule29PolygolView6;
    private GridLayoutManager gridLayoutManager;
    /**
     * Nine cells row by row: positions 0, 3 and 6 hold the row starters, 1, 4 and 7 their
     * partners, and 2, 5 and 8 the combined values.
     */
    private List<Integer>         mCases;
    private List<Integer>         mCaseAnswers;

    public Rule29() {
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule29, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv = view.findViewById(R.id.rule29_recycle_view);
        // Every option reuses the same inner id, so each is found through its own container id
        // first.
        mRule29PolygolView1 = (Rule29PolygolView) view.findViewById(R.id.parent_polygol_item1).findViewById(R.id.rule29_polygol);
        mRule29PolygolView2 = (Rule29PolygolView) view.findViewById(R.id.parent_polygol_item2).findViewById(R.id.rule29_polygol);
        mRule29PolygolView3 = (Rule29PolygolView) view.findViewById(R.id.parent_polygol_item3).findViewById(R.id.rule29_polygol);
        mRule29PolygolView4 = (Rule29PolygolView) view.findViewById(R.id.parent_polygol_item4).findViewById(R.id.rule29_polygol);
        mRule29PolygolView5 = (Rule29PolygolView) view.findViewById(R.id.parent_polygol_item5).findViewById(R.id.rule29_polygol);
        mRule29PolygolView6 = (Rule29PolygolView) view.findViewById(R.id.parent_polygol_item6).findViewById(R.id.rule29_polygol);
        ((ViewGroup) mRule29PolygolView1.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule29PolygolView2.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule29PolygolView3.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule29PolygolView4.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule29PolygolView5.getParent()).setOnClickListener(this);
        ((ViewGroup) mRule29PolygolView6.getParent()).setOnClickListener(this);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(gridLayoutManager);
        mCases = new ArrayList<>();
        mRule29Adapter = new Rule29Adapter(getActivity(), mCases, R.layout.rule29_polygol_item);
        rv.setAdapter(mRule29Adapter);

        // An index 0..8 into mCases, so the answer may be a starter, a partner or a combined
        // value.
        mRule29Adapter.setmMissingNumber(mRandom.nextInt(9));

        mCaseAnswers = new ArrayList<>();

        // Pick three distinct row starters in 1..4
        int prevNumber = mRandom.nextInt(4) + 1;
        // -1 marks a number not yet drawn, so the break test below cannot pass before both numbers
        // exist.
        int firstNumber = -1;
        int firstStage = 0;
        int secondNumber = -1;
        // firstStage never reaches 2, so only the break ends the loop. While firstStage is 0,
        // firstNumber is redrawn until it differs from prevNumber; after that it is fixed and
        // secondNumber is redrawn each pass until it differs from both. E.g. prevNumber 2:
        // firstNumber draws 2 then 4; secondNumber draws 4 then 1, giving starters 2, 4 and 1.
        while (firstStage < 2) {
            if (firstStage == 0) {
                firstNumber = mRandom.nextInt(4) + 1;
            }
            if ((firstNumber != prevNumber) && firstNumber != -1) {
                firstStage = 1;
            }
            if (firstStage == 1) {
                secondNumber = mRandom.nextInt(4) + 1;
            }
            if ((secondNumber != prevNumber) && (secondNumber != firstNumber) && (secondNumber != -1)) {
                break;
            }
        }

        mCases.add(prevNumber);
        int number = mRandom.nextInt(4) + 1;
        // A starter of 1 may not pair with 1, so the partner is redrawn from 2..4; thus 11 never
        // appears and every combined value is one of the nine answer candidates below.
        if (prevNumber == 1 && number == 1) {
            number = mRandom.nextInt(3) + 2;
        }
        // From here prevNumber holds the row's partner, not the first starter, which mCases
        // already holds.
        prevNumber = number;
        mCases.add(prevNumber);
        // The smaller digit becomes the tens and the larger the units, e.g. 3 and 1 give 13, and 2
        // and 2 give 22.
        mCases.add(mCases.get(0) > mCases.get(1) ? mCases.get(1)*10 + mCases.get(0) : mCases.get(0)*10 + mCases.get(1));
        mCases.add(firstNumber);

        number = mRandom.nextInt(4) + 1;
        if (firstNumber == 1 && number == 1) {
            number = mRandom.nextInt(3) + 2;
        }
        prevNumber = number;
        mCases.add(prevNumber);

        // Same rule for the second row, positions 3 and 4; e.g. 4 and 2 give 24.
        mCases.add(mCases.get(3) > mCases.get(4) ? mCases.get(4)*10 + mCases.get(3) : mCases.get(3)*10 + mCases.get(4));

        mCases.add(secondNumber);

        number = mRandom.nextInt(4) + 1;
        if (secondNumber == 1 && number == 1) {
            number = mRandom.nextInt(3) + 2;
        }
        prevNumber = number;
        mCases.add(prevNumber);
        // Same rule for the third row, positions 6 and 7.
        mCases.add(mCases.get(6) > mCases.get(7) ? mCases.get(7)*10 + mCases.get(6) : mCases.get(6)*10 + mCases.get(7));

        // mCases was filled after the adapter was built, so the grid is told to redraw.
        mRule29Adapter.notifyDataSetChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Integer> toProcess = new ArrayList<>();
                // These nine are every value a row can combine to: each pair of digits 1..4
                // written smaller first, without 11.
                toProcess.add(12);
                toProcess.add(13);
                toProcess.add(14);
                toProcess.add(22);
                toProcess.add(23);
                toProcess.add(24);
                toProcess.add(33);
                toProcess.add(34);
                toProcess.add(44);
                // If the answer is a combined value it is among the nine and is dropped when
                // drawn; if it is a single digit nothing is dropped. At most seven of the nine are
                // drawn, so the list never empties.
                while (mCaseAnswers.size() < 6) {
                    int pos = mRandom.nextInt(toProcess.size());
                    if (toProcess.get(pos).intValue() != mCases.get(mRule29Adapter.getmMissingNumber())) {
                        mCaseAnswers.add(toProcess.get(pos));
                    }
                    toProcess.remove(pos);
                }
                // Puts the answer into one random slot; e.g. if the answer is the starter 3, one
                // two-digit distractor is replaced by 3.
                mCaseAnswers.set(mRandom.nextInt(mCaseAnswers.size()), mCases.get(mRule29Adapter.getmMissingNumber()));
                // View updates must run on the UI thread, hence the hand-off from the worker.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRule29PolygolView1.setmCase(mCaseAnswers.get(0));
                        mRule29PolygolView2.setmCase(mCaseAnswers.get(1));
                        mRule29PolygolView3.setmCase(mCaseAnswers.get(2));
                        mRule29PolygolView4.setmCase(mCaseAnswers.get(3));
                        mRule29PolygolView5.setmCase(mCaseAnswers.get(4));
                        mRule29PolygolView6.setmCase(mCaseAnswers.get(5));
                        Log.d("nvquoc", Rule29.this.getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
                    }
                });
            }
        }).start();

    }

    /**
     * Returns the container of the first option, checked 1 to 6, whose value equals the answer, or
     * null if none matches.
     */
    @Override
    public View getCorrectAnswerView() {
        if (mRule29PolygolView1.getmCase() == mCases.get(mRule29Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule29PolygolView1.getParent();
        }  else if (mRule29PolygolView2.getmCase() == mCases.get(mRule29Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule29PolygolView2.getParent();
        } else if (mRule29PolygolView3.getmCase() == mCases.get(mRule29Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule29PolygolView3.getParent();
        } else if (mRule29PolygolView4.getmCase() == mCases.get(mRule29Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule29PolygolView4.getParent();
        } else if (mRule29PolygolView5.getmCase() == mCases.get(mRule29Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule29PolygolView5.getParent();
        } else if (mRule29PolygolView6.getmCase() == mCases.get(mRule29Adapter.getmMissingNumber())) {
            return (ViewGroup) mRule29PolygolView6.getParent();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        ((ViewGroup) mRule29PolygolView1.getParent()).setSelected(false);
        ((ViewGroup) mRule29PolygolView2.getParent()).setSelected(false);
        ((ViewGroup) mRule29PolygolView3.getParent()).setSelected(false);
        ((ViewGroup) mRule29PolygolView4.getParent()).setSelected(false);
        ((ViewGroup) mRule29PolygolView5.getParent()).setSelected(false);
        ((ViewGroup) mRule29PolygolView6.getParent()).setSelected(false);
        // Only the clicked container stays selected after the six were cleared; it is a container,
        // so the option view is found inside it.
        view.setSelected(true);
        if (((Rule29PolygolView)view.findViewById(R.id.rule29_polygol)).getmCase() == mCases.get(mRule29Adapter.getmMissingNumber())) {
            isTrue = true;
        } else {
            isTrue = false;
        }
        // isTrue is assigned first, so it already holds this click's result when the base handler
        // runs.
        super.onClick(view);
    }
}
