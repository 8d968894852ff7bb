/*
 * Fills a RecyclerView with puzzle cells whose data comes from two parallel lists indexed by
 * position: a row count and a left-to-right flag. Both values are passed together to the cell's
 * drawing view through setValue. The position held in mMissingNumber gets view type 1, which
 * inflates the shared empty layout, and binding skips it.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule27PolygolView;

public class Rule27Adapter extends RecyclerView.Adapter<Rule27Adapter.Rule27ViewHolder> {

    class Rule27ViewHolder extends RecyclerView.ViewHolder {

        Rule27PolygolView mRule27PolygolView;

        public Rule27ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule27PolygolView = itemView.findViewById(R.id.rule27_polygol);
        }


    }
    /**
     * Decides the item count. mLeftToRights must have at least as many entries, or get() throws
     * IndexOutOfBoundsException during binding.
     */
    private List<Integer> mNumberOfRows;
    private List<Boolean> mLeftToRights;
    private int mResourceId;
    /**
     * Blank position. It defaults to 0 and is read by both getItemViewType and onBindViewHolder,
     * so those two calls always agree on which cell is empty.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule27Adapter(Context context,List<Integer> numberOfRows, List<Boolean> leftToRights, int resourceID) {
        this.mNumberOfRows = numberOfRows;
        this.mLeftToRights = leftToRights;
        this.mResourceId = resourceID;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule27ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if(viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }
        else {
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule27ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule27ViewHolder holder, int position) {
        // With 9 rows and mMissingNumber 4, positions 0–3 and 5–8 are bound from index-matched
        // entries of both lists, and position 4 is skipped.
        if(position != mMissingNumber) {
            holder.mRule27PolygolView.setValue(mLeftToRights.get(position), mNumberOfRows.get(position));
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
        return mNumberOfRows.size();
    }
}
