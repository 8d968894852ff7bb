/*
 * Shows one item per entry of mCases, handing each entry to a Rule16PolygolView. The exception is
 * the position held in mMissingNumber, which is inflated from the shared empty layout and left
 * unbound. getItemViewType decides the layout, and onBindViewHolder repeats the same position test
 * so the empty slot is never given a case.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule16PolygolView;

public class Rule16Adapter extends RecyclerView.Adapter<Rule16Adapter.Rule16ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    /**
     * Default 0 blanks the first item, and a value outside 0 to size-1 blanks none. RecyclerView
     * reads view types when it creates or rebinds holders, so a change made after display appears
     * once the adapter is notified.
     */
    private int mMissingNumber;
    private List<Integer> mCases;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule16Adapter(Context context, List<Integer> mCases, int mResourceId) {
        this.mCases = mCases;
        this.mResourceId = mResourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule16ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        else view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule16ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // the missing slot is shown with the empty layout
        if (position == mMissingNumber) return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule16ViewHolder holder, int position) {
        // With four cases and mMissingNumber 2, positions 0, 1 and 3 get mCases.get(0), get(1) and
        // get(3), and position 2 keeps the empty layout.
        if(position != mMissingNumber) holder.mRule16PolygolView.setmCase(mCases.get(position));
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }

    class Rule16ViewHolder extends RecyclerView.ViewHolder {

        Rule16PolygolView mRule16PolygolView;

        public Rule16ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule16PolygolView = itemView.findViewById(R.id.rule16_polygol);
        }
    }
}
