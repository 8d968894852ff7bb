/*
 * Fills a RecyclerView grid with one Rule60PolygolView per integer and passes each value to
 * setmNumberMissingCircle. The position in mMissingNumber is left as an empty cell.
 * getItemViewType marks it as type 1, onCreateViewHolder inflates the shared empty layout for it
 * and mResourceId for the rest, and onBindViewHolder skips it.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule60PolygolView;

public class Rule60Adapter extends RecyclerView.Adapter<Rule60Adapter.Rule60ViewHolder> {

    private List<Integer> mCases;
    private int mResourceId;
    private LayoutInflater mLayoutInflater;
    /**
     * Defaults to 0, so position 0 shows as empty until setmMissingNumber is called.
     */
    private int mMissingNumber;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule60Adapter(Context context, List<Integer> mCases, int mResourceId) {
        this.mCases = mCases;
        this.mResourceId = mResourceId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule60ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        } else
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule60ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule60ViewHolder holder, int position) {
        // The missing position gets no value, because its holder came from the empty layout.
        if (position != mMissingNumber) {
            holder.mRule60PolygolView.setmNumberMissingCircle(mCases.get(position));
        }
    }

    // The missing cell uses view type 1 and is drawn as an empty item
    @Override
    public int getItemViewType(int position) {
        if (position == mMissingNumber)
            return 1;
        else
            return 0;
    }

    @Override
    public int getItemCount() {
        // The missing position still counts as a cell: 9 values with mMissingNumber 4 give 9
        // cells, and index 4 is empty with its value never read.
        return mCases.size();
    }

    class Rule60ViewHolder extends RecyclerView.ViewHolder {

        Rule60PolygolView mRule60PolygolView;

        public Rule60ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This lookup also runs on the empty layout that is used for the missing cell.
            mRule60PolygolView = itemView.findViewById(R.id.rule60_polygol);
        }
    }
}
