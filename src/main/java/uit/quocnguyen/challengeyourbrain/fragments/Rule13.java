/*
 * Sets up an easy matching puzzle: one question polygon and four answer polygons share a single
 * random type, and the question's 24 per-row block counts are also given to one randomly chosen
 * answer. Tapping an answer's parent container selects it and sets isTrue when that answer's block
 * list matches the question's list element by element. getCorrectAnswerView uses the same
 * comparison, through isRule13PolygolViewIsCorrectAnswer, to return the matching container. Both
 * need onViewCreated to have assigned the lists first.
 */
package uit.quocnguyen.challengeyourbrain.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;
import uit.quocnguyen.challengeyourbrain.customviews.Rule13PolygolView;

public class Rule13 extends BaseFragment implements View.OnClickListener {

    Rule13PolygolView mRule13PolygolViewQuestion;
    Rule13PolygolView mRule13PolygolViewAnswer1;
    Rule13PolygolView mRule13PolygolViewAnswer2;
    Rule13PolygolView mRule13PolygolViewAnswer3;
    Rule13PolygolView mRule13PolygolViewAnswer4;

    public Rule13() {
        // Sets the inherited difficulty field when the fragment is constructed.
        mDifficultyLevel = DIFFICULTY_LEVEL.EASY;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule13, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // nextInt(2) gives 0 or 1; all five polygons get the same type so they draw in the same
        // style.
        mType = mRandom.nextInt(2);
        mRule13PolygolViewQuestion = view.findViewById(R.id.rule13_polygol_question);
        mRule13PolygolViewAnswer1 = view.findViewById(R.id.rule13_polygol_answer1);
        mRule13PolygolViewAnswer2 = view.findViewById(R.id.rule13_polygol_answer2);
        mRule13PolygolViewAnswer3 = view.findViewById(R.id.rule13_polygol_answer3);
        mRule13PolygolViewAnswer4 = view.findViewById(R.id.rule13_polygol_answer4);
        mRule13PolygolViewQuestion.setmType(mType);
        mRule13PolygolViewAnswer1.setmType(mType);
        mRule13PolygolViewAnswer2.setmType(mType);
        mRule13PolygolViewAnswer3.setmType(mType);
        mRule13PolygolViewAnswer4.setmType(mType);
        // Only the four answer polygons are flagged this way; the question polygon is left
        // unflagged.
        mRule13PolygolViewAnswer1.setAnswerPolygol(true);
        mRule13PolygolViewAnswer2.setAnswerPolygol(true);
        mRule13PolygolViewAnswer3.setAnswerPolygol(true);
        mRule13PolygolViewAnswer4.setAnswerPolygol(true);
        ((ViewGroup)mRule13PolygolViewAnswer1.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule13PolygolViewAnswer2.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule13PolygolViewAnswer3.getParent()).setOnClickListener(this);
        ((ViewGroup)mRule13PolygolViewAnswer4.getParent()).setOnClickListener(this);
        // Builds 24 row values, each from 0 to 13, used as the question's block counts.
        List<Integer> temp_listRule13=new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            temp_listRule13.add(mRandom.nextInt(14));
        }
        // the question's block layout is given to one random answer
        switch (mRandom.nextInt(4)){
            case 0:
                mRule13PolygolViewAnswer1.setmNumberBlockEachRow(temp_listRule13);
                break;
            case 1:
                mRule13PolygolViewAnswer2.setmNumberBlockEachRow(temp_listRule13);
                break;
            case 2:
                mRule13PolygolViewAnswer3.setmNumberBlockEachRow(temp_listRule13);
                break;
            case 3:
                mRule13PolygolViewAnswer4.setmNumberBlockEachRow(temp_listRule13);
                break;
        }
        // The question gets the same list object, so the chosen answer matches it in size and in
        // every element.
        mRule13PolygolViewQuestion.setmNumberBlockEachRow(temp_listRule13);
        Log.d("perf",getClass().getSimpleName()+":"+ (System.currentTimeMillis() - startTime));
    }

    @Override
    public void onClick(View view) {
        ((ViewGroup)mRule13PolygolViewAnswer1.getParent()).setSelected(false);
        ((ViewGroup)mRule13PolygolViewAnswer2.getParent()).setSelected(false);
        ((ViewGroup)mRule13PolygolViewAnswer3.getParent()).setSelected(false);
        ((ViewGroup)mRule13PolygolViewAnswer4.getParent()).setSelected(false);

        // The listener sits on the parent containers, so view is a container and its first child
        // must be the polygon.
        view.setSelected(true);
        Rule13PolygolView rule13PolygolView=(Rule13PolygolView)((ViewGroup)view).getChildAt(0);
        // Lists of different length can never match, so the size check comes before the element
        // loop.
        if(rule13PolygolView.getmNumberBlockEachRow().size()==mRule13PolygolViewQuestion.getmNumberBlockEachRow().size()){
            boolean true_flag = true;
            for (int i = 0; i < rule13PolygolView.getmNumberBlockEachRow().size(); i++) {
                // Stops at the first row that differs, since one mismatch already makes the answer
                // wrong.
                if (rule13PolygolView.getmNumberBlockEachRow().get(i) != mRule13PolygolViewQuestion.getmNumberBlockEachRow().get(i)) {
                    true_flag = false;
                    break;
                }
            }
            isTrue= true_flag;
        }else {
            isTrue=false;
        }
        // isTrue is set before delegating, so the base class's onClick runs after this tap's
        // result is known.
        super.onClick(view);
    }


    @Override
    public View getCorrectAnswerView() {
        // Tries the answers in order and returns the parent container of the first one that
        // matches the question.
        if (isRule13PolygolViewIsCorrectAnswer(mRule13PolygolViewAnswer1)) {
            return (ViewGroup) mRule13PolygolViewAnswer1.getParent();
        } else if (isRule13PolygolViewIsCorrectAnswer(mRule13PolygolViewAnswer2)) {
            return (ViewGroup) mRule13PolygolViewAnswer2.getParent();
        } else if (isRule13PolygolViewIsCorrectAnswer(mRule13PolygolViewAnswer3)) {
            return (ViewGroup) mRule13PolygolViewAnswer3.getParent();
        } else if (isRule13PolygolViewIsCorrectAnswer(mRule13PolygolViewAnswer4)) {
            return (ViewGroup) mRule13PolygolViewAnswer4.getParent();
        }
        // Reached only if none of the four answers matches the question's list.
        return null;
    }

    /**
     * Returns true only when the answer's list has the same size as the question's and every row
     * value compares equal; an empty pair of lists also counts as a match.
     */
    private boolean isRule13PolygolViewIsCorrectAnswer(Rule13PolygolView rule13PolygolViewAnswer){
        if (rule13PolygolViewAnswer.getmNumberBlockEachRow().size() == mRule13PolygolViewQuestion.getmNumberBlockEachRow().size()) {
            for (int i = 0; i < rule13PolygolViewAnswer.getmNumberBlockEachRow().size(); i++) {
                if (rule13PolygolViewAnswer.getmNumberBlockEachRow().get(i) != mRule13PolygolViewQuestion.getmNumberBlockEachRow().get(i)) {
                   return false;
                }
            }
            return true;
        }else {
            return false;
        }
    }
}
