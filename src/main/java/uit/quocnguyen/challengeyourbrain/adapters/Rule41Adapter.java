/*
 * Fills a RecyclerView with one polygon item per list of integers plus a matching boolean, except
 * one position that is shown blank. getItemViewType flags that position as type 1,
 * onCreateViewHolder inflates the blank layout for it and the given resource otherwise, and
 * onBindViewHolder skips it. Every other position passes the list and the boolean at the same
 * index to its view together.
 */
package uit.quocnguyen.challengeyourbrain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.customviews.Rule41PolygolView;

public class Rule41Adapter extends RecyclerView.Adapter<Rule41Adapter.Rule41ViewHolder> {
    private List<List<Integer>> mCases;
    /**
     * Parallel to mCases and read at the same index. It must be at least as long as mCases,
     * because the item count comes from mCases alone.
     */
    private List<Boolean> mInsides;
    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    /**
     * Index of the blank slot. It is 0 until set, so the first item is blank, and an out-of-range
     * value blanks nothing.
     */
    private int mMissingNumber;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    /**
     * Does not notify the adapter, so the caller must refresh shown items.
     */
    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule41Adapter(@NonNull Context context, @NonNull List<List<Integer>> cases,
                         @NonNull List<Boolean> insides, int resourceId) {
        mCases = cases;
        mInsides = insides;
        mResourceId = resourceId;
        mLayoutInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public Rule41Adapter.Rule41ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == 1 ?
                mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false) :
                mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule41Adapter.Rule41ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule41Adapter.Rule41ViewHolder holder, int position) {
        // With missing number 2, position 3 gets mCases.get(3) and mInsides.get(3), and index 2 of
        // both lists is never read.
        if (position != mMissingNumber)
            holder.mRule41PolygolView.setDatas(mCases.get(position), mInsides.get(position));
    }

    // The missing position is shown with the empty item layout (view type 1).
    @Override
    public int getItemViewType(int position) {
        if (position == mMissingNumber)
            return 1;

        return 0;
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }

    class Rule41ViewHolder extends RecyclerView.ViewHolder{
        Rule41PolygolView mRule41PolygolView;

        public Rule41ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRule41PolygolView = itemView.findViewById(R.id.rule41_polygol);

        }

    }
}
