/*
 * Supplies a RecyclerView with one Rule49PolygolView per integer in the case list, except a single
 * slot drawn with the empty item layout. The slot is the position matching mMissingNumber.
 * getItemViewType flags it as type 1 so that onCreateViewHolder picks the blank layout for it and
 * onBindViewHolder skips it. Every remaining position binds the case value at its own index.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule49PolygolView;

public class Rule49Adapter extends RecyclerView.Adapter<Rule49Adapter.Rule49ViewHolder> {

    /**
     * Held by reference, so edits to the caller's list change both the item count and the bound
     * cases.
     */
    private List<Integer> mCases;
    private int mResourceId;
    /**
     * Blank position, defaulting to 0, so the first cell is blank unless the setter is called.
     * Out-of-range values blank nothing.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule49Adapter(Context context, List<Integer> cases, int resourceId) {
        this.mCases = cases;
        this.mResourceId = resourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule49ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if(viewType == 1){
            v = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }else {
            v = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule49ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule49ViewHolder holder, int position) {
        // With 5 cases and mMissingNumber 4, positions 0 to 3 show their cases and the last cell
        // stays blank.
        if(position != mMissingNumber) {
            holder.mRule49PolygolView.setmCase(mCases.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == mMissingNumber){
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }

    class Rule49ViewHolder extends RecyclerView.ViewHolder{

        Rule49PolygolView mRule49PolygolView;

        public Rule49ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRule49PolygolView = itemView.findViewById(R.id.rule49_polygol);
        }
    }
}
