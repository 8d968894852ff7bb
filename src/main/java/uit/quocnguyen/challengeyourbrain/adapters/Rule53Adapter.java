/*
 * Fills a RecyclerView with exactly four cells, leaving blank the one whose position equals
 * mMissingNumber and drawing a Rule53PolygolView in each of the rest. getItemViewType flags the
 * blank position as type 1, and onCreateViewHolder inflates the empty item layout for it.
 * onBindViewHolder calls setWrongRule on every polygon view with the same arguments, including
 * mTotalNumber. Both setters should be called before the list is first laid out, because the
 * adapter never asks the RecyclerView to rebind.
 */
package uit.quocnguyen.challengeyourbrain.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uit.quocnguyen.challengeyourbrain.R;
import uit.quocnguyen.challengeyourbrain.customviews.Rule53PolygolView;

public class Rule53Adapter extends RecyclerView.Adapter<Rule53Adapter.Rule53ViewHolder> {

    private int mResourceId;
    /**
     * Passed unchanged to every polygon cell. It stays 0 until setmTotalNumber is called.
     */
    private int mTotalNumber;
    /**
     * Blank position, 0 by default. With the fixed count of four, a value outside 0 to 3 leaves
     * all four cells as polygons.
     */
    private int mMissingNumber;
    private LayoutInflater mLayoutInflater;

    public int getmTotalNumber() {
        return mTotalNumber;
    }

    public void setmTotalNumber(int mTotalNumber) {
        this.mTotalNumber = mTotalNumber;
    }

    public int getmMissingNumber() {
        return mMissingNumber;
    }

    public void setmMissingNumber(int mMissingNumber) {
        this.mMissingNumber = mMissingNumber;
    }

    public Rule53Adapter(Context context, int resourceId) {
        this.mResourceId = resourceId;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Rule53ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if(viewType == 1){
            v = mLayoutInflater.inflate(R.layout.rule6_empty_item, parent, false);
        }else{
            v = mLayoutInflater.inflate(mResourceId, parent, false);
        }
        return new Rule53ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Rule53ViewHolder holder, int position) {
        // The empty item layout has no polygon view
        if(holder.mRule53PolygolView != null) {
            // Every bound cell receives identical arguments, so no position is configured
            // differently from another.
            holder.mRule53PolygolView.setWrongRule(false, mTotalNumber, false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == mMissingNumber){
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Fixed at four and independent of mTotalNumber. For example, with mMissingNumber 2,
        // positions 0, 1 and 3 are bound.
        return 4;
    }

    class Rule53ViewHolder extends RecyclerView.ViewHolder{

        Rule53PolygolView mRule53PolygolView;

        public Rule53ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRule53PolygolView = itemView.findViewById(R.id.rule53_polygol);
        }
    }
}
