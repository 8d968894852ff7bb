/*
 * Fills a RecyclerView with puzzle cells, handing each position's inner integer list to its
 * drawing view through setmCases. One position, mMissingNumber, is reported as view type 1,
 * inflated from the shared empty layout, and skipped during binding. Because the count is the full
 * list size, that blank still holds its slot in the grid.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule35PolygolView;

public class Rule35Adapter extends RecyclerView.Adapter<Rule35Adapter.Rule35ViewHolder> {

    class Rule35ViewHolder extends RecyclerView.ViewHolder {

        Rule35PolygolView mRule35PolygolView;

        public Rule35ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule35PolygolView = itemView.findViewById(R.id.rule35_polygol);
        }


    }
    private List<List<Integer>> mCases;
    private int mResourceId;
    /**
     * Index of the blank cell. It is 0 unless set, and it is read on every getItemViewType and
     * bind call.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule35Adapter(Context context, List<List<Integer>> cases, int resourceID) {
        this.mCases = cases;
        this.mResourceId = resourceID;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule35ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if(viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }
        else {
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule35ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule35ViewHolder holder, int position) {
        // The holder at the missing index comes from the empty layout, so its drawing view is not
        // used.
        if(position != mMissingNumber) {
            holder.mRule35PolygolView.setmCases(mCases.get(position));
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
        // With 4 cases and mMissingNumber 2, four cells are laid out and position 2 is blank.
        return mCases.size();
    }
}
