/*
 * Fills a RecyclerView grid with one Rule7PolygolView per Rule7_Polygol and always leaves the last
 * position as an empty cell. getItemViewType marks index size-1 as type 1, and onCreateViewHolder
 * inflates the shared empty layout for it and mResourceId for the others. onBindViewHolder skips
 * that index, so the list's final element is never drawn.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule7PolygolView;
import uit.quocnguyen.challengeyourbrain.models.Rule7_Polygol;

public class Rule7Adapter extends RecyclerView.Adapter<Rule7Adapter.Rule7ViewHolder>{

    private List<Rule7_Polygol> mRule7_polygols;
    private Context mContext;
    private int mResourceId;
    private LayoutInflater mLayoutInflater;

    public Rule7Adapter(List<Rule7_Polygol> mRule7_polygols, Context mContext, int mResourceId) {
        this.mRule7_polygols = mRule7_polygols;
        this.mContext = mContext;
        this.mResourceId = mResourceId;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public Rule7ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1)
        {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        } else
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule7ViewHolder(view);
    }

    // The last cell uses view type 1 and is drawn as an empty item
    @Override
    public int getItemViewType(int position) {
        if (position == mRule7_polygols.size() - 1)
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule7ViewHolder holder, int position) {
        // This matches the size-1 test in getItemViewType, so only the empty cell goes unbound.
        // For example, a list of 4 draws indices 0 to 2 and leaves index 3 empty, and a list of 1
        // shows nothing but the empty cell.
        if (position != mRule7_polygols.size() - 1) {
            holder.rule7PolygolView.setmRule7_Polygol(mRule7_polygols.get(position));
            // Each drawn polygon is marked as not clickable. This is repeated on every bind
            // because holders are reused across positions.
            holder.rule7PolygolView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        // The last element is counted as a cell, so the list holds one entry more than the number
        // of polygons shown.
        return mRule7_polygols.size();
    }

    class Rule7ViewHolder extends RecyclerView.ViewHolder{

        Rule7PolygolView rule7PolygolView;

        public Rule7ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This lookup also runs on the empty layout that is inflated for the last cell.
            rule7PolygolView = itemView.findViewById(R.id.rule7_polygol);
        }
    }
}
