/*
 * Builds a three-by-three number puzzle. Nine integers go into a list, which Rule8Adapter shows in
 * a three-column RecyclerView grid. One cell is marked as hidden, and its value becomes
 * mMissingNumber for the answer steps inherited from BaseRule12345. Two cells are derived from
 * others, so the hidden value can be worked out. onViewCreated does all the setup and ends by
 * logging the time elapsed since startTime.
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
import uit.quocnguyen.challengeyourbrain.adapters.Rule8Adapter;
import uit.quocnguyen.challengeyourbrain.commons.DIFFICULTY_LEVEL;

public class Rule8 extends BaseRule12345 {
    private RecyclerView rv;
    private List<Integer> mIntegers;
    private Rule8Adapter mRule8Adapter;
    private GridLayoutManager gridLayoutManager;

    public Rule8() {
        mDifficultyLevel = DIFFICULTY_LEVEL.NORMAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rule8, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rv = view.findViewById(R.id.rv);
        mIntegers = new ArrayList<>();

        // nextInt(49) + 1 gives a value from 1 to 49, and indices 0 to 4 are all drawn this way.
        mIntegers.add(mRandom.nextInt(49) + 1);

        mIntegers.add(mRandom.nextInt(49) + 1);

        mIntegers.add(mRandom.nextInt(49) + 1);

        mIntegers.add(mRandom.nextInt(49) + 1);

        mIntegers.add(mRandom.nextInt(49) + 1);

        // Index 5 is index 0 plus index 3 minus index 2, e.g. 10 + 7 - 4 = 13; nothing clamps the
        // result, so it can be zero or negative.
        mIntegers.add(mIntegers.get(0) + mIntegers.get(3) - mIntegers.get(2));

        mIntegers.add(mRandom.nextInt(49) + 1);

        mIntegers.add(mRandom.nextInt(49) + 1);

        // Index 8 follows the same rule from indices 3, 6 and 5, e.g. 7 + 20 - 13 = 14, so it
        // depends on the derived index 5 too.
        mIntegers.add(mIntegers.get(3) + mIntegers.get(6) - mIntegers.get(5));

        mRule8Adapter = new Rule8Adapter(getActivity(), mIntegers, R.layout.rule8_number_item);

        // Only these six positions can be hidden; indices 1, 4 and 7 never are.
        int[] missingNumberPost = {0, 2, 3, 5, 6, 8};

        int indexMissingPostion = mRandom.nextInt(missingNumberPost.length);

        mRule8Adapter.setmMissingPosition(missingNumberPost[indexMissingPostion]);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(mRule8Adapter);

        // This is read after the adapter holds the hidden position, so the stored answer is that
        // cell's real value, and both answer calls below come after it.
        mMissingNumber = mIntegers.get(mRule8Adapter.getmMissingPosition());
        onGenerateAnswer();
        onShowAnswers();

        Log.d("nvquoc", getClass().getSimpleName() + ":" + (System.currentTimeMillis() - startTime));
    }
}
