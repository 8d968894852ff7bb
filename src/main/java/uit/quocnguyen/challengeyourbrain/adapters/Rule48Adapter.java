/*
 * Drives a RecyclerView of Rule48PolygolView cells, one per entry of the case list, and blanks out
 * the cell at mMissingNumber. That position is reported as view type 1, which gets the empty item
 * layout. Every other position gets the caller's layout, and onBindViewHolder hands it the integer
 * stored at the same index.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule48PolygolView;

public class Rule48Adapter extends RecyclerView.Adapter<Rule48Adapter.Rule48ViewHolder> {

    /**
     * Kept as the caller's own list rather than a copy, so getItemCount tracks any size change
     * made to it.
     */
    private List<Integer> mCases;
    private int mResourceId;
    /**
     * Index to leave blank, 0 until set. An index outside the list range means every case is
     * drawn. Changing it does not make the adapter request a rebind.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule48Adapter(Context context, List<Integer> cases, int resourceId) {
        this.mCases = cases;
        this.mResourceId = resourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule48ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if(viewType == 1){
            v = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }else{
            v = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule48ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule48ViewHolder holder, int position) {
        // Only type 0 rows reach the polygon view. For example, with 3 cases and mMissingNumber 0,
        // positions 1 and 2 bind cases 1 and 2.
        if(position != mMissingNumber) {
            holder.mRule48PolygolView.setmCase(mCases.get(position));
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

    class Rule48ViewHolder extends RecyclerView.ViewHolder{

        Rule48PolygolView mRule48PolygolView;

        public Rule48ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRule48PolygolView = itemView.findViewById(R.id.rule48_polygol);
        }
    }
}
