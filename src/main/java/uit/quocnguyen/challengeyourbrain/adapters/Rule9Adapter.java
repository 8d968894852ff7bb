/*
 * Shows a grid of strings in which two positions, mMissingPosition1 and mMissingPosition2, each
 * show a question mark in place of their text. Every cell uses the mResourceId layout, and
 * onBindViewHolder alone chooses between the string and the mark.
 */
package uit.quocnguyen.challengeyourbrain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uit.quocnguyen.challengeyourbrain.R;

public class Rule9Adapter extends RecyclerView.Adapter<Rule9Adapter.Rule9ViewHolder> {

    private List<String> mStrings;
    private int mResourceId;
    private LayoutInflater mLayoutInflater;
    /**
     * Both missing positions default to 0, so only the first cell is masked until the setters run.
     */
    private int mMissingPosition1;
    private int mMissingPosition2;

    public int getmMissingPosition1() {
        return mMissingPosition1;
    }

    public void setmMissingPosition1(int mMissingPosition1) {
        this.mMissingPosition1 = mMissingPosition1;
    }

    public int getmMissingPosition2() {
        return mMissingPosition2;
    }

    public void setmMissingPosition2(int mMissingPosition2) {
        this.mMissingPosition2 = mMissingPosition2;
    }

    public Rule9Adapter(Context context, List<String> mStrings, int mResourceId) {
        this.mStrings = mStrings;
        this.mResourceId = mResourceId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule9ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule9ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule9ViewHolder holder, int position) {
        // If both positions are equal, only one cell is masked. For example, strings A B C D with
        // positions 1 and 3 show A ? C ?, and with positions 2 and 2 they show A B ? D.
        if (position == mMissingPosition1 || position == mMissingPosition2) {
            holder.tvString.setText("?");
        } else
            holder.tvString.setText(mStrings.get(position).toString());
    }

    @Override
    public int getItemCount() {
        // Masked positions still count, so the list needs an entry at each of them even though
        // that entry is never shown.
        return mStrings.size();
    }

    class Rule9ViewHolder extends RecyclerView.ViewHolder {

        TextView tvString;

        public Rule9ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This reads the same tvNumber id as the integer grid, so the layout passed in must
            // contain a view with it.
            tvString = itemView.findViewById(R.id.tvNumber);
        }
    }
}
