/*
 * Binds integer cases to Rule11PolygolView items in a RecyclerView, leaving one chosen position
 * blank. getItemViewType returns 1 for that position and 0 elsewhere. onCreateViewHolder inflates
 * the empty layout for type 1 and the given resource otherwise. onBindViewHolder hands every other
 * position its case.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule11PolygolView;

public class Rule11Adapter extends RecyclerView.Adapter<Rule11Adapter.Rule11ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    /**
     * Defaults to 0, so position 0 is blank unless the setter picks another index.
     */
    private int mMissingNumber;
    /**
     * Kept by reference. Its size is the item count, blank slot included, so the list needs a
     * placeholder value there.
     */
    private List<Integer> mCases;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        // Nothing is notified here, so the caller must set this before layout or refresh the
        // adapter after it.
        this.mMissingNumber = mMissingNumber;
    }

    public Rule11Adapter(Context context, List<Integer> mCases, int mResourceId) {
        this.mCases = mCases;
        this.mResourceId = mResourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule11ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The blank slot always uses the empty layout, whatever layout was passed to the
        // constructor.
        if (viewType == 1) view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        else view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule11ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // the missing slot is shown with the empty layout
        if (position == mMissingNumber) return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule11ViewHolder holder, int position) {
        // For example, with 6 cases and missing number 2, positions 0, 1 and 3 to 5 are drawn with
        // their case and position 2 is left empty.
        if(position != mMissingNumber) holder.mRule11PolygolView.setmCase(mCases.get(position));
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }

    class Rule11ViewHolder extends RecyclerView.ViewHolder {

        Rule11PolygolView mRule11PolygolView;

        public Rule11ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Also run for the empty layout, but that holder's field is never read because binding
            // skips the blank position.
            mRule11PolygolView = itemView.findViewById(R.id.rule11_polygol);
        }
    }
}
