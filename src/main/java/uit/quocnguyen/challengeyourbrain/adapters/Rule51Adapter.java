/*
 * Backs a RecyclerView of Rule51PolygolView cells built from a list of integer cases, with one
 * cell left blank. getItemViewType marks the position equal to mMissingNumber as type 1, and
 * onCreateViewHolder inflates the empty item layout for it. Every other position inflates the
 * caller's layout and receives its case value in onBindViewHolder. Set mMissingNumber before the
 * first layout, since the adapter never notifies the view of a change.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule51PolygolView;

public class Rule51Adapter extends RecyclerView.Adapter<Rule51Adapter.Rule51ViewHolder> {

    /**
     * Stored without copying, so the item count follows later changes to the caller's list.
     */
    private List<Integer> mCases;
    private int mResourceId;
    /**
     * Blank index, 0 by default. An index outside 0 to size minus 1 leaves every case visible.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule51Adapter(Context context, List<Integer> cases, int resourceId) {
        this.mCases = cases;
        this.mResourceId = resourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
        Random rand = new Random();
    }

    @NonNull
    @Override
    public Rule51ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if(viewType == 1){
            v = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }else{
            v = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule51ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule51ViewHolder holder, int position) {
        // With 4 cases and mMissingNumber 1, the cells at positions 0, 2 and 3 show cases 0, 2 and
        // 3.
        if(position != mMissingNumber) {
            holder.mRule51PolygolView.setmCase(mCases.get(position));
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

    class Rule51ViewHolder extends RecyclerView.ViewHolder{

        Rule51PolygolView mRule51PolygolView;

        /**
         * Looks up rule51_polygol in either layout. Only type 0 holders are ever bound, so the
         * empty layout is never asked for it.
         */
        public Rule51ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRule51PolygolView = itemView.findViewById(R.id.rule51_polygol);
        }
    }
}
