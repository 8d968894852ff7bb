/*
 * Fills a RecyclerView with puzzle cells, taking one integer per position from the case list and
 * handing it to the drawing view through setmCase. The index held in mMissingNumber is treated as
 * the blank cell. getItemViewType marks it as type 1, onCreateViewHolder inflates the empty layout
 * for it, and onBindViewHolder skips it.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule30PolygolView;

public class Rule30Adapter extends RecyclerView.Adapter<Rule30Adapter.Rule30ViewHolder> {

    class Rule30ViewHolder extends RecyclerView.ViewHolder {

        Rule30PolygolView mRule30PolygolView;

        public Rule30ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule30PolygolView = itemView.findViewById(R.id.rule30_polygol);
        }


    }
    /**
     * One entry per grid position, including the blank one. The entry at mMissingNumber is never
     * read.
     */
    private List<Integer> mCases;
    private int mResourceId;
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule30Adapter(Context context, List<Integer> cases, int resourceID) {
        this.mCases = cases;
        this.mResourceId = resourceID;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule30ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if(viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }
        else {
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule30ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule30ViewHolder holder, int position) {
        // With 4 cases and mMissingNumber 3, positions 0–2 receive their integers and position 3
        // keeps the empty layout unbound.
        if(position != mMissingNumber) {
            holder.mRule30PolygolView.setmCase(mCases.get(position));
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
        // Counts the blank position too, so mMissingNumber must fall in the range 0 to size minus
        // 1 for a cell to actually appear blank.
        return mCases.size();
    }
}
