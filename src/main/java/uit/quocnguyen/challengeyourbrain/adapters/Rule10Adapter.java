/*
 * Shows a list of integer cases in a RecyclerView as Rule10PolygolView items, with one position
 * left blank. getItemViewType marks that position with type 1. onCreateViewHolder then inflates
 * the shared empty layout for it, and the constructor's layout for every other position.
 * onBindViewHolder skips the blank position, so its case value is never drawn.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule10PolygolView;

public class Rule10Adapter extends RecyclerView.Adapter<Rule10Adapter.Rule10ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    /**
     * The position drawn blank. An int field starts at 0, so the first item is the blank one until
     * the setter is called.
     */
    private int mMissingNumber;
    /**
     * Stored as the caller's list, not a copy. The blank position still needs an entry, because
     * its value is skipped rather than removed.
     */
    private List<Integer> mCases;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        // No notify call follows, so set this before the list is laid out, or refresh the adapter
        // afterwards.
        this.mMissingNumber = mMissingNumber;
    }

    public Rule10Adapter(Context context, List<Integer> mCases, int mResourceId) {
        this.mCases = mCases;
        this.mResourceId = mResourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule10ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 1 only comes from getItemViewType for the blank position.
        if (viewType == 1) view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        else view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule10ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // the missing slot is shown with the empty layout
        if (position == mMissingNumber) return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule10ViewHolder holder, int position) {
        // For example, with 9 cases and missing number 4, positions 0 to 3 and 5 to 8 get their
        // case and position 4 stays blank.
        if(position != mMissingNumber) holder.mRule10PolygolView.setmCase(mCases.get(position));
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }

    class Rule10ViewHolder extends RecyclerView.ViewHolder {

        Rule10PolygolView mRule10PolygolView;

        public Rule10ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up in every inflated layout, the empty one included, but only used where the
            // position is not the blank one.
            mRule10PolygolView = itemView.findViewById(R.id.rule10_polygol);
        }
    }
}
