/*
 * Lists one item per entry of mCases, where each entry is a list of points handed whole to a
 * Rule17PolygolView. The position held in mMissingNumber is inflated from the shared empty layout
 * instead and gets no points. getItemViewType picks the layout and onBindViewHolder repeats the
 * same test, so the blank slot is never bound.
 */
package uit.quocnguyen.challengeyourbrain.adapters;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.customviews.Rule17PolygolView;

public class Rule17Adapter extends RecyclerView.Adapter<Rule17Adapter.Rule17ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    private int mMissingNumber;
    /**
     * Kept as passed, not copied, so edits to these lists show up when items are next bound; its
     * size is the item count.
     */
    private List<List<Point>> mCases;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule17Adapter(Context context, List<List<Point>> mCases, int mResourceId) {
        this.mCases = mCases;
        this.mResourceId = mResourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule17ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        else view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule17ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // the missing slot is shown with the empty layout
        if (position == mMissingNumber) return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule17ViewHolder holder, int position) {
        // The point list is passed by reference. With mMissingNumber left at its default of 0,
        // position 0 stays blank and positions 1 onward receive their own lists.
        if (position != mMissingNumber) holder.mRule17PolygolView.setmCase(mCases.get(position));
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }

    class Rule17ViewHolder extends RecyclerView.ViewHolder {

        Rule17PolygolView mRule17PolygolView;

        public Rule17ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule17PolygolView = itemView.findViewById(R.id.rule17_polygol);
        }
    }
}
