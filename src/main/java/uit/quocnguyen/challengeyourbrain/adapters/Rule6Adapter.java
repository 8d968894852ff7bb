/*
 * Fills a RecyclerView grid with one Rule6PolygolView per Rule6_Polygol and always leaves the last
 * position as an empty cell. getItemViewType marks index size-1 as type 1, and onCreateViewHolder
 * inflates the shared empty layout for it and mResourceId for the rest. onBindViewHolder skips
 * that index, so the list's last element is never drawn.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule6PolygolView;
import uit.quocnguyen.challengeyourbrain.models.Rule6_Polygol;

public class Rule6Adapter extends RecyclerView.Adapter<Rule6Adapter.Rule6ViewHolder>{

    private List<Rule6_Polygol> mRule6_polygols;
    private Context mContext;
    private int mResourceId;
    private LayoutInflater mLayoutInflater;

    public Rule6Adapter(List<Rule6_Polygol> mRule6_polygols, Context mContext, int mResourceId) {
        this.mRule6_polygols = mRule6_polygols;
        this.mContext = mContext;
        this.mResourceId = mResourceId;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public Rule6ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1)
        {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        } else
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule6ViewHolder(view);
    }

    // The last cell uses view type 1 and is drawn as an empty item
    @Override
    public int getItemViewType(int position) {
        if (position == mRule6_polygols.size() - 1)
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule6ViewHolder holder, int position) {
        // This uses the same size-1 test as getItemViewType, which keeps bound cells and empty
        // cells in step. For example, a list of 5 draws indices 0 to 3 and leaves index 4 empty,
        // and a list of 1 shows only the empty cell.
        if (position != mRule6_polygols.size() - 1) {
            holder.rule6PolygolView.setmRule6_polygol(mRule6_polygols.get(position));
            // Each drawn polygon is marked as not clickable. This is repeated on every bind
            // because holders are recycled between positions.
            holder.rule6PolygolView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        // The last element still counts as a cell, so the list must hold one entry more than the
        // number of polygons drawn.
        return mRule6_polygols.size();
    }

    class Rule6ViewHolder extends RecyclerView.ViewHolder{

        Rule6PolygolView rule6PolygolView;

        public Rule6ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This lookup also runs on the empty layout that is used for the last cell.
            rule6PolygolView = itemView.findViewById(R.id.rule6_polygol);
        }
    }
}
