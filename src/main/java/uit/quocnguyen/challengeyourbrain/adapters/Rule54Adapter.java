/*
 * Drives a RecyclerView of Rule54PolygolView cells, one for each integer in the case list, with
 * the cell at mMissingNumber drawn from the empty item layout. getItemViewType reports that
 * position as type 1. onCreateViewHolder inflates the blank layout for type 1 and the caller's
 * layout for type 0. onBindViewHolder then sets the case value of every type 0 cell from the
 * matching list index.
 */
package uit.quocnguyen.challengeyourbrain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.customviews.Rule54PolygolView;

public class Rule54Adapter extends RecyclerView.Adapter<Rule54Adapter.Rule54ViewHolder> {

    /**
     * Referenced rather than copied, so later edits by the caller affect both the item count and
     * the bound values.
     */
    private List<Integer> mCases;
    private int mResourceId;
    /**
     * Index of the blank cell, 0 if never set. An index outside the list range blanks nothing, and
     * changing it notifies nothing.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule54Adapter(Context context, List<Integer> cases, int resourceId) {
        this.mCases = cases;
        this.mResourceId = resourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
        Random rand = new Random();
    }

    @NonNull
    @Override
    public Rule54ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if(viewType == 1){
            v = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }else{
            v = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule54ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule54ViewHolder holder, int position) {
        // With 4 cases and mMissingNumber 0, positions 1, 2 and 3 show cases 1, 2 and 3.
        if(position != mMissingNumber) {
            holder.mRule54PolygolView.setmCase(mCases.get(position));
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

    class Rule54ViewHolder extends RecyclerView.ViewHolder{

        Rule54PolygolView mRule54PolygolView;

        public Rule54ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRule54PolygolView = itemView.findViewById(R.id.rule54_polygol);
        }
    }
}
