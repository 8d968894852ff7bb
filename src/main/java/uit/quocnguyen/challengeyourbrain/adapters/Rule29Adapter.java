/*
 * Fills a RecyclerView with one puzzle cell for each integer in the case list, and sets that
 * integer on the cell's drawing view through setmCase. One position, mMissingNumber, reports view
 * type 1, so it is built from the shared empty layout and not bound. Because the item count is the
 * full list size, the blank slot still takes up a place in the grid.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule29PolygolView;

public class Rule29Adapter extends RecyclerView.Adapter<Rule29Adapter.Rule29ViewHolder> {

    class Rule29ViewHolder extends RecyclerView.ViewHolder {

        Rule29PolygolView mRule29PolygolView;

        public Rule29ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule29PolygolView = itemView.findViewById(R.id.rule29_polygol);
        }


    }
    private List<Integer> mCases;
    private int mResourceId;
    /**
     * Position left blank. It starts at 0 until setmMissingNumber is called, and the setter does
     * not refresh views that already exist.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule29Adapter(Context context, List<Integer> cases, int resourceID) {
        this.mCases = cases;
        this.mResourceId = resourceID;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule29ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if(viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }
        else {
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule29ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule29ViewHolder holder, int position) {
        if(position != mMissingNumber) {
            holder.mRule29PolygolView.setmCase(mCases.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only for the missing position and 0 for all others. onCreateViewHolder uses
        // this value to choose between the empty layout and the item layout.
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
