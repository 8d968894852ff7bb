/*
 * Fills a RecyclerView with one polygon item per case value, except one position that is shown
 * blank. getItemViewType flags that position as type 1, onCreateViewHolder inflates the blank
 * layout for it and the given resource otherwise, and onBindViewHolder skips it, so its case value
 * is never drawn.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule46PolygolView;

public class Rule46Adapter extends RecyclerView.Adapter<Rule46Adapter.Rule46ViewHolder> {
    private List<Integer> mCases;
    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    /**
     * Index of the blank slot. It is 0 until set, so the first item is blank by default, and a
     * value outside 0 to size minus 1 blanks nothing.
     */
    private int mMissingNumber;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    /**
     * Does not notify the adapter, so the caller must refresh it before items already on screen
     * change type.
     */
    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule46Adapter(@NonNull Context context, @NonNull List<Integer> cases, int resourceId) {
        mCases = cases;
        mResourceId = resourceId;
        mLayoutInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public Rule46Adapter.Rule46ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == 1 ?
                mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false) :
                mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule46Adapter.Rule46ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule46Adapter.Rule46ViewHolder holder, int position) {
        // With four cases and missing number 2, positions 0, 1 and 3 get mCases.get(0), get(1) and
        // get(3), and index 2 is never read.
        if (position != mMissingNumber)
            holder.mRule46PolygolView.setmCase(mCases.get(position));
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

    class Rule46ViewHolder extends RecyclerView.ViewHolder{
        Rule46PolygolView mRule46PolygolView;

        public Rule46ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRule46PolygolView = itemView.findViewById(R.id.rule46_polygol);

        }

    }
}
