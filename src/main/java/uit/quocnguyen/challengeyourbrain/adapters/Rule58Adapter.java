/*
 * Fills a RecyclerView grid with one Rule58PolygolView per integer case and leaves the position in
 * mMissingNumber as an empty cell. getItemViewType marks that position as type 1.
 * onCreateViewHolder inflates the shared empty layout for type 1 and mResourceId for every other
 * cell, and onBindViewHolder skips the same position.
 */
package uit.quocnguyen.challengeyourbrain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.customviews.Rule58PolygolView;

public class Rule58Adapter extends RecyclerView.Adapter<Rule58Adapter.Rule58ViewHolder> {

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

    public Rule58Adapter(Context context, List<Integer> mCases, int mResourceId) {
        this.mCases = mCases;
        this.mResourceId = mResourceId;
        mLayoutInflater = LayoutInflater.from(context);
        Random random = new Random();
    }

    @NonNull
    @Override
    public Rule58ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        } else
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule58ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule58ViewHolder holder, int position) {
        // The missing position gets no case, because its holder was built from the empty layout.
        if (position != mMissingNumber) {
            holder.mRule58PolygolView.setmCase(mCases.get(position));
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
        // The missing position still counts as a cell: 9 cases with mMissingNumber 4 give 9 cells,
        // and index 4 is empty with its list value never read.
        return mCases.size();
    }

    class Rule58ViewHolder extends RecyclerView.ViewHolder {

        Rule58PolygolView mRule58PolygolView;

        public Rule58ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This lookup also runs on the empty layout that is used for the missing cell.
            mRule58PolygolView = itemView.findViewById(R.id.rule58_polygol);
        }
    }
}
