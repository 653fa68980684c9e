/*
 * Shows a list of menu labels in which exactly one row is highlighted, with a red icon tint and a
 * bold font, while the other rows get a white tint and a medium font. selectedPosition is the
 * shared state: bindMenuItem reads it to style each row, and setSelectedPosition changes it and
 * redraws the old and new rows. A tap first updates the highlight, then reports the index through
 * PositionListener.onPositionSelected.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.TextHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import listener.PositionListener;

public final class MenuAdapter2 extends RecyclerView.Adapter {
    private final Activity activity;
    private final ArrayList menuList;
    private final LayoutInflater inflater;
    private final PositionListener positionListener;
    /**
     * Index of the highlighted row; bindMenuItem compares each bound position with it.
     */
    private int selectedPosition;
    /**
     * Last value passed to setSelectedPosition, -1 included; nothing in this class reads it.
     */
    private int requestedPosition;

    /**
     * Starts with row 0 selected.
     */
    public MenuAdapter2(Activity activity, ArrayList list, PositionListener listener) {
        this(activity, list, listener, 0);
    }

    public MenuAdapter2(Activity mActivity, ArrayList mMenuList, PositionListener positionListerner, int menuPosition) {
        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mMenuList, "mMenuList");
        Intrinsics.checkNotNullParameter(positionListerner, "positionListerner");
        this.activity = mActivity;
        this.menuList = mMenuList;
        this.positionListener = positionListerner;
        this.selectedPosition = menuPosition;
        // -1 means that no selection has been requested yet.
        this.requestedPosition = -1;
        LayoutInflater layoutInflaterFrom = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "getLayoutInflater(...)");
        this.inflater = layoutInflaterFrom;
    }

    /**
     * The highlight is moved before the listener runs, so the listener already sees the new
     * selectedPosition.
     */
    private static final void onItemClick(MenuAdapter2 this$0, int i, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setSelectedPosition(i);
        this$0.positionListener.onPositionSelected(i);
    }

    /**
     * The old row is notified before selectedPosition is overwritten, so it redraws unselected.
     * For -1 only requestedPosition changes, and no row redraws. Selecting the current row
     * notifies it twice.
     */
    public final void setSelectedPosition(int pos) {
        this.requestedPosition = pos;
        if (pos != -1) {
            notifyItemChanged(this.selectedPosition);
            this.selectedPosition = pos;
            notifyItemChanged(pos);
        }
    }

    @Override
    public int getItemCount() {
        return this.menuList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps every row in its own recycling pool.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindMenuItem((MenuViewHolder) viewHolder, i);
    }

    /**
     * Returns the list the adapter reads from; changes made to it show up only after the caller
     * notifies the adapter.
     */
    public final ArrayList<String> getMenuList() {
        return this.menuList;
    }

    public void bindMenuItem(MenuViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().setText((String) this.menuList.get(i));
        // Both colours use PorterDuff MULTIPLY, so the tint scales the icon's own colours rather
        // than replacing them.
        if (this.selectedPosition == i) {
            holder.getBinding().imageView.setColorFilter(ContextCompat.getColor(this.activity, com.renrobex.criclinegurupro.R.color.red_color), PorterDuff.Mode.MULTIPLY);
            Typeface boldFont = ResourcesCompat.getFont(this.activity, com.renrobex.criclinegurupro.R.font.din2014_bold);
            holder.getBinding().textView.setTypeface(boldFont);
        } else {
            holder.getBinding().imageView.setColorFilter(ContextCompat.getColor(this.activity, com.renrobex.criclinegurupro.R.color.white), PorterDuff.Mode.MULTIPLY);
            Typeface mediumFont = ResourcesCompat.getFont(this.activity, com.renrobex.criclinegurupro.R.font.din2014_medium);
            holder.getBinding().textView.setTypeface(mediumFont);
        }
        // The index i is captured when the row is bound, and the click reports that value.
        holder.getBinding().relativeLayout.setOnClickListener(view -> {
            onItemClick(this, i, view);
        });
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each row is a TextHeaderBinding whose text variable is set on bind.
        TextHeaderBinding binding = TextHeaderBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MenuViewHolder(binding);
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        private TextHeaderBinding binding;

        public MenuViewHolder(TextHeaderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final TextHeaderBinding getBinding() {
            return this.binding;
        }
    }
}
