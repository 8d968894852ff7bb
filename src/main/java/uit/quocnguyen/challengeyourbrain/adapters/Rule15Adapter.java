/*
 * Supplies a RecyclerView with four fixed slots, one of them, chosen by mMissingNumber, inflated
 * from the shared empty layout and the rest from the layout passed in. getItemViewType maps each
 * position to type 0 or 1, and onCreateViewHolder picks the layout from that type. Binding sets
 * nothing, so each slot shows only what its layout draws.
 */
package uit.quocnguyen.challengeyourbrain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.customviews.Rule15PolygolView;

public class Rule15Adapter extends RecyclerView.Adapter<Rule15Adapter.Rule15ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    /**
     * Starts at 0, so the first slot is blank until the setter runs; a value outside 0 to 3 leaves
     * every slot filled.
     */
    private int mMissingNumber;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule15Adapter(Context context, int mResourceId) {
        this.mResourceId = mResourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule15ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        else view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule15ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // the missing slot is shown with the empty layout
        if (position == mMissingNumber) return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule15ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed count: the number of slots does not depend on any data list.
        return 4;
    }

    class Rule15ViewHolder extends RecyclerView.ViewHolder {

        Rule15PolygolView mRule15PolygolView;

        public Rule15ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule15PolygolView = itemView.findViewById(R.id.rule15_polygol);
        }
    }
}
