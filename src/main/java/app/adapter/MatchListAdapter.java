/*
 * Shows a fixed array of strings as header rows, one per element, with a divider under every row
 * except the last. The array is kept by reference and read on each bind. Positions double as item
 * ids and view types.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MatchListAdapter extends RecyclerView.Adapter {
    private final String[] matchList;

    public MatchListAdapter(String[] matchList) {
        super();
        Intrinsics.checkNotNullParameter(matchList, "matchList");
        this.matchList = matchList;
    }

    
    public static final class MatchViewHolder extends RecyclerView.ViewHolder {
        
        private HeaderRowBinding binding;

        public MatchViewHolder(HeaderRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final HeaderRowBinding getBinding() {
            return this.binding;
        }
    }

    @Override 
    public int getItemCount() {
        return this.matchList.length;
    }

    @Override 
    public long getItemId(int i) {
        // The id is just the position, so ids follow array order, not content.
        return i;
    }

    @Override 
    public int getItemViewType(int i) {
        // Each position gets its own view type, so holders are never shared between positions.
        return i;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((MatchViewHolder) viewHolder, i);
    }

    public void bindItem(MatchViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().titleText.setText(this.matchList[position]);
        // Only the final position hides its divider; with 3 entries that is position 2. INVISIBLE
        // keeps the space the divider took.
        if ((getItemCount() - 1) == position) {
            holder.getBinding().divider.setVisibility(View.INVISIBLE);
        }
    }

    @Override 
    public MatchViewHolder onCreateViewHolder(ViewGroup parent,
                                   int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's context. attachToRoot is false because RecyclerView
        // attaches the row itself.
        HeaderRowBinding inflate = HeaderRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new MatchViewHolder(inflate);
    }
}
