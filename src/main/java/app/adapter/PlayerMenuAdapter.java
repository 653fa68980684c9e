/*
 * Shows the menu on the player info screen, where one row is highlighted with a red icon tint and
 * a bold font. selectedPosition holds the highlight; bindMenuItem styles each row from it, and
 * setSelectedPosition2 moves it and redraws both the old and new rows. A tap moves the highlight,
 * then calls setSelectedPosition on the host activity if it is a PlayerInfoActivity.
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

import com.renrobex.criclinegurupro.player_info.PlayerInfoActivity;

import java.util.ArrayList;

import app.databinding.TextHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerMenuAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    private final ArrayList menuList;
    /**
     * Has no initial value in the constructor, so as an int field it starts at 0 and row 0 is
     * highlighted first.
     */
    private int selectedPosition;
    /**
     * Records the last requested index, -1 included; nothing in this class reads it.
     */
    private int requestedPosition;

    public PlayerMenuAdapter(Activity mActivity, ArrayList mMenuList) {
        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mMenuList, "mMenuList");
        this.activity = mActivity;
        this.menuList = mMenuList;
        this.requestedPosition = -1;
        LayoutInflater layoutInflaterFrom = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "getLayoutInflater(...)");
        this.inflater = layoutInflaterFrom;
    }

    private static final void onItemClick(PlayerMenuAdapter this$0, int i, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setSelectedPosition2(i);
        // Any other host activity gets the highlight change but no callback.
        if (this$0.activity instanceof PlayerInfoActivity) {
            ((PlayerInfoActivity) this$0.activity).setSelectedPosition(i);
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
        // The view type is the position itself, so holders are never shared between rows.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindMenuItem((MenuViewHolder) viewHolder, i);
    }

    public void bindMenuItem(MenuViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The label is set through the binding's text variable, and the row's views display it.
        holder.getBinding().setText((String) this.menuList.get(i));
        if (this.selectedPosition == i) {
            holder.getBinding().imageView.setColorFilter(ContextCompat.getColor(this.activity, com.renrobex.criclinegurupro.R.color.red_color), PorterDuff.Mode.MULTIPLY);
            Typeface boldFont = ResourcesCompat.getFont(this.activity, com.renrobex.criclinegurupro.R.font.din2014_bold);
            holder.getBinding().textView.setTypeface(boldFont);
        } else {
            holder.getBinding().imageView.setColorFilter(ContextCompat.getColor(this.activity, com.renrobex.criclinegurupro.R.color.white), PorterDuff.Mode.MULTIPLY);
            Typeface mediumFont = ResourcesCompat.getFont(this.activity, com.renrobex.criclinegurupro.R.font.din2014_medium);
            holder.getBinding().textView.setTypeface(mediumFont);
        }
        // Captures the position at bind time, and that value is reported on click.
        holder.getBinding().relativeLayout.setOnClickListener(view -> {
            onItemClick(this, i, view);
        });
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Shares the TextHeaderBinding row layout with MenuAdapter2.
        TextHeaderBinding binding = TextHeaderBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MenuViewHolder(binding);
    }

    /**
     * The old row is redrawn before the field changes, so it loses its highlight. -1 only records
     * requestedPosition and leaves the rows as they are.
     */
    public final void setSelectedPosition2(int menuPosition) {
        this.requestedPosition = menuPosition;
        if (menuPosition != -1) {
            notifyItemChanged(this.selectedPosition);
            this.selectedPosition = menuPosition;
            notifyItemChanged(menuPosition);
        }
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
