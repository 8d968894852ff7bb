/*
 * Turns the integer list mCases into RecyclerView items, each a Rule20PolygolView given its value
 * through setmCases. One position, mMissingNumber, is inflated from the shared empty layout and
 * skipped during binding. getItemViewType returns 1 for that slot and 0 otherwise, and
 * onCreateViewHolder chooses the layout from that number.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule20PolygolView;

public class Rule20Adapter extends RecyclerView.Adapter<Rule20Adapter.Rule20ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    private int mMissingNumber;
    /**
     * Stored as passed, and its size sets the item count, so an empty list shows nothing and
     * creates no holders.
     */
    private List<Integer> mCases;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule20Adapter(Context context, List<Integer> mCases, int mResourceId) {
        this.mResourceId = mResourceId;
        this.mCases = mCases;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule20ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        else view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule20ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // the missing slot is shown with the empty layout
        if (position == mMissingNumber) return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule20ViewHolder holder, int position) {
        // Skipping the blank slot keeps setmCases off the empty layout. For a list of four with
        // mMissingNumber 3, values at indexes 0 to 2 are bound and index 3 is never read.
        if (position != mMissingNumber) holder.mRule20PolygolView.setmCases(mCases.get(position));
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }

    class Rule20ViewHolder extends RecyclerView.ViewHolder {

        Rule20PolygolView mRule20PolygolView;

        public Rule20ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule20PolygolView = itemView.findViewById(R.id.rule20_polygol);
        }
    }
}
