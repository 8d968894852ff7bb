/*
 * Feeds a RecyclerView one Rule19PolygolView per integer in mCases, passing each value through
 * setmCases. The exception is the position in mMissingNumber, which uses the shared empty layout
 * and is left unbound. View type, layout choice and binding all test the same position, so they
 * stay in step as long as mMissingNumber does not change between them.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule19PolygolView;

public class Rule19Adapter extends RecyclerView.Adapter<Rule19Adapter.Rule19ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private int mResourceId;
    /**
     * Defaults to 0, and a negative value or one at or past the list size means every item is
     * drawn. After changing it, notify the adapter so RecyclerView asks for view types again.
     */
    private int mMissingNumber;
    private List<Integer> mCases;

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule19Adapter(Context context, List<Integer> mCases, int mResourceId) {
        this.mResourceId = mResourceId;
        this.mCases = mCases;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule19ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        else view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule19ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // the missing slot is shown with the empty layout
        if (position == mMissingNumber) return 1;
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull Rule19ViewHolder holder, int position) {
        // Example: with three cases and mMissingNumber 1, only get(0) and get(2) are bound.
        if (position != mMissingNumber) holder.mRule19PolygolView.setmCases(mCases.get(position));
    }

    @Override
    public int getItemCount() {
        return mCases.size();
    }

    class Rule19ViewHolder extends RecyclerView.ViewHolder {

        Rule19PolygolView mRule19PolygolView;

        public Rule19ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRule19PolygolView = itemView.findViewById(R.id.rule19_polygol);
        }
    }
}
