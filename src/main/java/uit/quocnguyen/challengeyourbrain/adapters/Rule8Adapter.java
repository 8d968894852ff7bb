/*
 * Shows a grid of integers as text, and the position in mMissingPosition shows a question mark
 * instead of its number. All cells share the mResourceId layout, and onBindViewHolder alone
 * chooses between the number and the mark.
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

public class Rule8Adapter extends RecyclerView.Adapter<Rule8Adapter.Rule8ViewHolder> {

    private List<Integer> mIntegers;
    private int mResourceId;
    private LayoutInflater mLayoutInflater;
    /**
     * Defaults to 0, so the first cell shows the mark until setmMissingPosition is called.
     */
    private int mMissingPosition;

    public void setmMissingPosition(int mMissingPosition) {
        this.mMissingPosition = mMissingPosition;
    }

    public int getmMissingPosition() {
        return mMissingPosition;
    }

    public Rule8Adapter(Context context, List<Integer> mIntegers, int mResourceId) {
        this.mIntegers = mIntegers;
        this.mResourceId = mResourceId;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule8ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = mLayoutInflater.inflate(mResourceId, parent, false);
        return new Rule8ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule8ViewHolder holder, int position) {
        // Text is set on both branches, so a recycled holder that once showed the mark gets a
        // number back.
        if (position == mMissingPosition) {
            holder.tvNumber.setText("?");
        } else
            holder.tvNumber.setText(mIntegers.get(position).toString());
    }

    @Override
    public int getItemCount() {
        // The masked position still counts as a cell: 6 numbers with mMissingPosition 2 give 6
        // cells, and the third shows ?.
        return mIntegers.size();
    }

    class Rule8ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNumber;

        public Rule8ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tvNumber);
        }
    }
}
