/*
 * Fills a RecyclerView with puzzle cells, where each cell gets an inner list of integers that
 * setmCases hands to its drawing view. The position equal to mMissingNumber gets view type 1, is
 * inflated from the shared empty layout, and is skipped when binding. Every other position uses
 * the layout passed to the constructor.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule31PolygolView;

public class Rule31Adapter extends RecyclerView.Adapter<Rule31Adapter.Rule31ViewHolder> {

    class Rule31ViewHolder extends RecyclerView.ViewHolder {

        Rule31PolygolView mRule31PolygolView;

        public Rule31ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule31PolygolView = itemView.findViewById(R.id.rule31_polygol);
        }


    }
    private List<List<Integer>> mCases;
    private int mResourceId;
    /**
     * Blank cell index, 0 by default. Both getItemViewType and onBindViewHolder compare against
     * it, so changing it after layout only affects holders created or bound afterwards.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule31Adapter(Context context, List<List<Integer>> cases, int resourceID) {
        this.mCases = cases;
        this.mResourceId = resourceID;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule31ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Type 1 marks the blank slot. The empty layout is used for it so the player sees a gap
        // where the answer goes.
        if(viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }
        else {
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule31ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule31ViewHolder holder, int position) {
        // For example, with 9 cases and mMissingNumber 8, only positions 0–7 pass their lists to
        // the view.
        if(position != mMissingNumber) {
            holder.mRule31PolygolView.setmCases(mCases.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == mMissingNumber) {
            return 1;
        }
        else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }
}
