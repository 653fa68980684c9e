/*
 * Shows fall-of-wicket rows from one of two lists, using a single scorecard-header layout. When
 * newFallOfWickets has any entries it is used alone, and each FowNew fills a three-field
 * container. Otherwise each plain String in fallOfWickets is shown as one title line. getItemCount
 * and bindFallOfWicket apply the same test, so the count and the list being indexed always agree.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.models.scorecard.FowNew;

import java.util.ArrayList;

import app.databinding.ScorecardHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FallOfWicketAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Plain text entries, cast to String on bind and read only while newFallOfWickets is empty.
     */
    private ArrayList fallOfWickets;
    /**
     * FowNew entries; whenever this list is non-empty it is shown instead of fallOfWickets.
     */
    private ArrayList newFallOfWickets;

    public FallOfWicketAdapter(Activity mActivity, ArrayList mFallOfWicketList, ArrayList mFallOfWicketListNew) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mFallOfWicketList, "mFallOfWicketList");
        Intrinsics.checkNotNullParameter(mFallOfWicketListNew, "mFallOfWicketListNew");
        this.activity = mActivity;
        this.fallOfWickets = mFallOfWicketList;
        this.newFallOfWickets = mFallOfWicketListNew;
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // For example, 3 new entries and 10 old ones give 3, while 0 new and 10 old give 10.
        if (this.newFallOfWickets.size() > 0) {
            return this.newFallOfWickets.size();
        }
        return this.fallOfWickets.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFallOfWicket((FallOfWicketViewHolder) holder, position);
    }

    public void bindFallOfWicket(FallOfWicketViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each branch sets both the title and the container visibility, so a holder moved between
        // modes never shows both.
        if (this.newFallOfWickets.size() > 0) {
            holder.getBinding().mTitleText.setVisibility(View.GONE);
            holder.getBinding().mContainerLayout.setVisibility(View.VISIBLE);
            Object obj = this.newFallOfWickets.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            FowNew fn = (FowNew) obj;
            holder.getBinding().mSubtitleText.setText(fn.getName());
            // Joins number, " - " and score, so number 4 with score 120 reads "4 - 120".
            holder.getBinding().mLabelText.setText(fn.getNumber() + " - " + fn.getScore_at_dismissal());
            holder.getBinding().mValueText.setText(fn.getOvers_at_dismissal());
        } else {
            holder.getBinding().mContainerLayout.setVisibility(View.GONE);
            holder.getBinding().mTitleText.setVisibility(View.VISIBLE);
            Object obj2 = this.fallOfWickets.get(position);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            String title = (String) obj2;
            holder.getBinding().mTitleText.setText(title);
        }
        // The divider is hidden under the final row only, counted against whichever list is
        // active.
        if (position == getItemCount() - 1) {
            holder.getBinding().mDividerView.setVisibility(View.GONE);
        } else {
            holder.getBinding().mDividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public FallOfWicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ScorecardHeaderBinding scorecardHeaderBindingInflate = ScorecardHeaderBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(scorecardHeaderBindingInflate, "inflate(...)");
        return new FallOfWicketViewHolder(scorecardHeaderBindingInflate);
    }

    /**
     * Both lists change in one step so the chosen source and the item count stay consistent; every
     * row is then redrawn.
     */
    public final void updateFallOfWickets(ArrayList fallOfWicketList, ArrayList fallOfWicketListNew) {
        Intrinsics.checkNotNullParameter(fallOfWicketList, "fallOfWicketList");
        Intrinsics.checkNotNullParameter(fallOfWicketListNew, "fallOfWicketListNew");
        this.fallOfWickets = fallOfWicketList;
        this.newFallOfWickets = fallOfWicketListNew;
        notifyDataSetChanged();
    }

    public static final class FallOfWicketViewHolder extends RecyclerView.ViewHolder {
        private ScorecardHeaderBinding binding;

        public FallOfWicketViewHolder(ScorecardHeaderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ScorecardHeaderBinding getBinding() {
            return this.binding;
        }
    }
}
