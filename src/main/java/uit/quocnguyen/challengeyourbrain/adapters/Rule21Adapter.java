/*
 * Shows one item per inner list in mCases, each inner list handed whole to a Rule21PolygolView
 * through setmCases. The position in mMissingNumber is inflated from the shared empty layout
 * instead and never bound. The type check and the bind check compare against the same field, which
 * ties the chosen layout to whether a list is passed.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule21PolygolView;

public class Rule21Adapter extends RecyclerView.Adapter<Rule21Adapter.Rule21ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    private int mMissingNumber;
    /**
     * The outer list gives one item per entry, and inner lists are handed over by reference, not
     * copied.
     */
    private List<List<Integer>> mCases;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    /**
     * Takes effect on screen only after the adapter is notified, since holders already built keep
     * their layout.
     */
    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule21Adapter(Context context, List<List<Integer>> mCases, int mResourceId) {
        this.mCases = mCases;
        this.mResourceId = mResourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule21ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        else view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule21ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // the missing slot is shown with the empty layout
        if (position == mMissingNumber) return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule21ViewHolder holder, int position) {
        // With mMissingNumber 0, inner lists from index 1 onward are bound.
        if (position != mMissingNumber) holder.mRule21PolygolView.setmCases(mCases.get(position));
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }

    class Rule21ViewHolder extends RecyclerView.ViewHolder {

        Rule21PolygolView mRule21PolygolView;

        public Rule21ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule21PolygolView = itemView.findViewById(R.id.rule21_polygol);
        }
    }
}
