/*
 * Lists one row per Partnership, leaving all field text to the layout's data binding, with no
 * click handling or image. The final row hides its divider and uses a background drawable, while
 * the others use a plain colour. updatePartnerships swaps the list by reference and redraws every
 * row.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.models.scorecard.Partnership;

import java.util.ArrayList;

import app.databinding.PartnershipBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PartnershipAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Indexed by position on bind and sized by getItemCount.
     */
    private ArrayList partnerships;

    public PartnershipAdapter(Activity mActivity, ArrayList mPartnershipList) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mPartnershipList, "mPartnershipList");
        this.activity = mActivity;
        this.partnerships = mPartnershipList;
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.partnerships.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Giving each position its own view type stops a holder being reused at a different
        // position.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPartnership((PartnershipViewHolder) holder, position);
    }

    public void bindPartnership(PartnershipViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.partnerships.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Partnership partnership = (Partnership) obj;
        // Every visible value in the row comes from this binding call.
        holder.getBinding().setPartnership(partnership);
        // With a single partnership, its only row counts as the last one. Setting divider and
        // background in both branches keeps a reused holder from carrying the wrong style.
        if (position == getItemCount() - 1) {
            holder.getBinding().dividerLine.setVisibility(View.GONE);
            holder.getBinding().partnershipLayout.setBackgroundResource(2131165447);
        } else {
            holder.getBinding().dividerLine.setVisibility(View.VISIBLE);
            holder.getBinding().partnershipLayout.setBackgroundColor(this.activity.getColor(2131034906));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public PartnershipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PartnershipBinding partnershipBindingInflate = PartnershipBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(partnershipBindingInflate, "inflate(...)");
        return new PartnershipViewHolder(partnershipBindingInflate);
    }

    /**
     * Replaces the list and redraws all rows; the list is not copied.
     */
    public final void updatePartnerships(ArrayList partnershipList) {
        Intrinsics.checkNotNullParameter(partnershipList, "partnershipList");
        this.partnerships = partnershipList;
        notifyDataSetChanged();
    }

    public static final class PartnershipViewHolder extends RecyclerView.ViewHolder {
        private PartnershipBinding binding;

        public PartnershipViewHolder(PartnershipBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final PartnershipBinding getBinding() {
            return this.binding;
        }
    }
}
