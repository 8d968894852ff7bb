/*
 * Fills a RecyclerView from a list of Rule24_Polygol models, always leaving the last position
 * blank. getItemViewType returns 1 for index size-1, which onCreateViewHolder inflates from the
 * shared empty layout. onBindViewHolder binds every other position and turns off clicking on its
 * view. There is no settable blank position here; the blank slot moves only when the list size
 * changes.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule24PolygolView;
import uit.quocnguyen.challengeyourbrain.models.Rule24_Polygol;

public class Rule24Adapter extends RecyclerView.Adapter<Rule24Adapter.Rule24ViewHolder> {

    private List<Rule24_Polygol> mRule24_polygols;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int mResourceId;

    public Rule24Adapter(List<Rule24_Polygol> mRule24_polygols, Context mContext, int mResourceId) {
        this.mRule24_polygols = mRule24_polygols;
        this.mContext = mContext;
        this.mResourceId = mResourceId;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public Rule24ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        else view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule24ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // the last item is shown with the empty layout
        if (position == mRule24_polygols.size() - 1) return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule24ViewHolder holder, int position) {
        if (position != mRule24_polygols.size() - 1) {
            holder.rule24PolygolView.setmRule24_Polygol(mRule24_polygols.get(position));
            holder.rule24PolygolView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        // Includes the blank last slot, so a list of one model shows only the empty item.
        return mRule24_polygols.size();
    }

    class Rule24ViewHolder extends RecyclerView.ViewHolder {

        Rule24PolygolView rule24PolygolView;

        public Rule24ViewHolder(@NonNull View itemView) {
            super(itemView);
            rule24PolygolView = itemView.findViewById(R.id.rule24_polygol);
        }
    }
}
