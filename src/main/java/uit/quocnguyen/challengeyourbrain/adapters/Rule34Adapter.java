/*
 * Fills a RecyclerView with puzzle cells, one for each inner integer list, and passes each list to
 * the cell's drawing view through setmCases. The index stored in mMissingNumber becomes view type
 * 1, which inflates the shared empty layout, and onBindViewHolder skips that index. All other
 * positions inflate the layout id given to the constructor.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule34PolygolView;

public class Rule34Adapter extends RecyclerView.Adapter<Rule34Adapter.Rule34ViewHolder> {

    class Rule34ViewHolder extends RecyclerView.ViewHolder {

        Rule34PolygolView mRule34PolygolView;

        public Rule34ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule34PolygolView = itemView.findViewById(R.id.rule34_polygol);
        }


    }
    /**
     * The outer size sets the item count, including the blank slot, whose inner list is never
     * read.
     */
    private List<List<Integer>> mCases;
    private int mResourceId;
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule34Adapter(Context context, List<List<Integer>> cases, int resourceID) {
        this.mCases = cases;
        this.mResourceId = resourceID;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule34ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // View type 1 is returned only for the missing position, so exactly one holder in the list
        // uses the empty layout, provided mMissingNumber is within range.
        if(viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }
        else {
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule34ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule34ViewHolder holder, int position) {
        // For example, with 9 cases and mMissingNumber 5, position 5 shows the empty cell and the
        // other 8 are bound.
        if(position != mMissingNumber) {
            holder.mRule34PolygolView.setmCases(mCases.get(position));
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
        return mCases.size();
    }
}
