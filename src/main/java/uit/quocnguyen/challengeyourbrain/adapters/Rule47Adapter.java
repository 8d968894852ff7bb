/*
 * Fills a RecyclerView with one Rule47PolygolView cell per integer in the case list, with one
 * position shown as a blank item instead. getItemViewType returns 1 for the position equal to
 * mMissingNumber. onCreateViewHolder inflates the empty layout for type 1 and the caller's layout
 * for type 0. onBindViewHolder passes the case value of every other position to its polygon view.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule47PolygolView;

public class Rule47Adapter extends RecyclerView.Adapter<Rule47Adapter.Rule47ViewHolder> {

    /**
     * Stored by reference, so the item count and the bound values follow later edits the caller
     * makes to this list.
     */
    private List<Integer> mCases;
    private int mResourceId;
    /**
     * Position of the blank cell, 0 by default. A value below 0 or at least the list size leaves
     * no blank cell. Setting it does not notify the RecyclerView, so rows already shown keep their
     * old type.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule47Adapter(Context context, List<Integer> cases, int resourceId) {
        this.mCases = cases;
        this.mResourceId = resourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule47ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if(viewType == 1){
            v = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }else{
            v = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule47ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule47ViewHolder holder, int position) {
        // With 4 cases and mMissingNumber 2, positions 0, 1 and 3 show their cases and case 2 is
        // never drawn.
        if(position != mMissingNumber) {
            holder.mRule47PolygolView.setmCase(mCases.get(position));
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

    class Rule47ViewHolder extends RecyclerView.ViewHolder{

        Rule47PolygolView mRule47PolygolView;

        public Rule47ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRule47PolygolView = itemView.findViewById(R.id.rule47_polygol);
        }
    }
}
