/*
 * Fills a RecyclerView grid with one Rule63PolygolView per integer case and leaves the position in
 * mMissingNumber as an empty cell. getItemViewType marks that position as type 1.
 * onCreateViewHolder inflates the shared empty layout for type 1 and mResourceId for the rest, and
 * onBindViewHolder skips the same position so it never gets a case.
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
import uit.quocnguyen.challengeyourbrain.customviews.Rule63PolygolView;

public class Rule63Adapter extends RecyclerView.Adapter<Rule63Adapter.Rule63ViewHolder> {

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

    public Rule63Adapter(Context context, List<Integer> mCases, int mResourceId) {
        this.mCases = mCases;
        this.mResourceId = mResourceId;
        mLayoutInflater = LayoutInflater.from(context);
        Random random = new Random();
    }

    @NonNull
    @Override
    public Rule63ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1) {
            view = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        } else
            view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule63ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule63ViewHolder holder, int position) {
        // The missing position is left unbound, because its holder came from the empty layout.
        if (position != mMissingNumber) {
            holder.mRule63PolygolView.setmCase(mCases.get(position));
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
        // and index 4 is empty with its case never read.
        return mCases.size();
    }

    class Rule63ViewHolder extends RecyclerView.ViewHolder {

        Rule63PolygolView mRule63PolygolView;

        public Rule63ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This lookup also runs on the empty layout that is used for the missing cell.
            mRule63PolygolView = itemView.findViewById(R.id.rule63_polygol);
        }
    }
}
