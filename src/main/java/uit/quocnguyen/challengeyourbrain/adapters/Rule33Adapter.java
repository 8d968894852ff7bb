/*
 * Fills a RecyclerView with puzzle cells, giving each position's inner integer list to its drawing
 * view through setmCases. The position equal to mMissingNumber reports view type 1, receives the
 * shared empty layout, and is not bound. The item count still includes it, so the gap appears in
 * place within the grid.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule33PolygolView;

public class Rule33Adapter extends RecyclerView.Adapter<Rule33Adapter.Rule33ViewHolder> {

    class Rule33ViewHolder extends RecyclerView.ViewHolder {

        Rule33PolygolView mRule33PolygolView;

        public Rule33ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule33PolygolView = itemView.findViewById(R.id.rule33_polygol);
        }


    }
    private List<List<Integer>> mCases;
    private int mResourceId;
    /**
     * Which position is blank. Set it before the RecyclerView lays out, since the setter triggers
     * no rebind. Until then the default of 0 is used.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule33Adapter(Context context, List<List<Integer>> cases, int resourceID) {
        this.mCases = cases;
        this.mResourceId = resourceID;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule33ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if(viewType == 1) {
            // Only reached for the position getItemViewType marks as missing.
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }
        else {
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule33ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule33ViewHolder holder, int position) {
        // With 6 cases and mMissingNumber 0, including the unset default, position 0 stays empty
        // and positions 1–5 are drawn.
        if(position != mMissingNumber) {
            holder.mRule33PolygolView.setmCases(mCases.get(position));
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
