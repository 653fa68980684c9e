/*
 * Shows a list of short strings as single text cells and picks a background for each value. W and
 * l get one background each, compared without case, and every other value gets a third. The
 * constructor accepts a null list, but counting or binding then throws.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SingleTextBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringListAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    private final List items;

    /**
     * items is not null-checked here. The check is deferred to getItemCount and bindItem.
     */
    public StringListAdapter(Activity mActivity, List items) {
        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.activity = mActivity;
        this.items = items;
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
    }

    
    public static final class StringViewHolder extends RecyclerView.ViewHolder {
        
        private SingleTextBinding binding;

        public StringViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final SingleTextBinding getBinding() {
            return this.binding;
        }
    }

    @Override 
    public int getItemCount() {
        List list = this.items;
        // A null list throws here rather than counting as zero rows.
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((StringViewHolder) viewHolder, i);
    }

    public void bindItem(StringViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List list = this.items;
        Intrinsics.checkNotNull(list);
        // Each element is cast to String, so a non-String element throws ClassCastException.
        final String mData = (String) list.get(position);
        holder.getBinding().subtitleText.setText(mData);
        // The comparison ignores case, so w and W share a background, and so do L and l.
        if (StringsKt.equals(mData, "W", true)) {
            holder.getBinding().subtitleText.setBackgroundResource(2131165756);
        } else if (StringsKt.equals(mData, "l", true)) {
            holder.getBinding().subtitleText.setBackgroundResource(2131165757);
        } else {
            // Any other value, such as D, keeps its text and gets the third background.
            holder.getBinding().subtitleText.setText(mData);
            holder.getBinding().subtitleText.setBackgroundResource(2131165758);
        }
    }

    @Override 
    public StringViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SingleTextBinding inflate = SingleTextBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new StringViewHolder(inflate);
    }
}
