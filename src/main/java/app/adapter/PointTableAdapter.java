/*
 * Binds league standings to a RecyclerView, one expandable row per team. Each row shows its
 * 1-based rank and the team flag, loaded with Coil, and clicking it calls toggleExpanded. Open
 * state lives on the model, so bindRow re-applies it to recycled views by flipping the flag and
 * toggling back. Expanding shows the details, fills a nested list with that team's cached matches
 * sorted by time, and requests a native ad, which AdLoadCallback writes into the holder's ad
 * reference; collapsing hides the details and destroys that ad.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.admanager.GoogleAds;
import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.renrobex.criclinegurupro.models.PointTableModel;
import com.google.android.gms.ads.nativead.NativeAd;

import app.core.ImageUrlBuilder;
import app.data.FirestoreHelper;
import app.databinding.NativeAdShimmerBinding;
import app.databinding.PointTableBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PointTableAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * May be null; getItemCount then reports zero rows, while bindRow requires it to be non-null.
     */
    private final List items;
    private final FragmentManager fragmentManager;
    private final LayoutInflater inflater;

    public PointTableAdapter(Activity mActivity, List items, FragmentManager mFragmentManager) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mFragmentManager, "mFragmentManager");
        this.activity = mActivity;
        this.items = items;
        this.fragmentManager = mFragmentManager;
        LayoutInflater layoutInflaterFrom = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "getLayoutInflater(...)");
        this.inflater = layoutInflaterFrom;
    }

    // Holds the binding of one table row
    public static final class PointTableViewHolder extends RecyclerView.ViewHolder {
        private PointTableBinding binding;
        // The native ad shown in this row's details, kept so that collapsing destroys it
        final Ref.ObjectRef adRef = new Ref.ObjectRef();

        /**
         * Java needs the super call first, so the root is read before the null check on binding
         * runs.
         */
        public PointTableViewHolder(PointTableBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final PointTableBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public int getItemCount() {
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindRow((PointTableViewHolder) viewHolder, i);
    }

    public void bindRow(PointTableViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List list = this.items;
        Intrinsics.checkNotNull(list);
        PointTableModel teamStanding = (PointTableModel) list.get(position);
        holder.getBinding().setModel(teamStanding);
        // Rank comes from list position, so items must already be in table order: position 0 shows
        // 1.
        holder.getBinding().title.setText(String.valueOf(position + 1));
        CircleImageView imageView = holder.getBinding().avatar;
        Intrinsics.checkNotNullExpressionValue(imageView, "teamFlag");
        String team_key = teamStanding.getTeam_key();
        // A missing team key throws here, before any image is requested.
        Intrinsics.checkNotNull(team_key);

        String imageOne = ImageUrlBuilder.teamFlag(team_key);
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext())
                .data(imageOne)
                .target(imageView);
        // Cached under the model's own key rather than the URL; the default team logo covers both
        // loading and failure.
        builder.memoryCacheKey(teamStanding.team_ck());
            builder.placeholder(R.drawable.default_team_logo);
            builder.error(R.drawable.default_team_logo);
        ImageRequest imageRequestOne = builder.build();
        imageLoader.enqueue(imageRequestOne);

        // The click handler captures this row's model and holder; the clicked view supplies the
        // context for the ad request.
        holder.getBinding().container.setOnClickListener(view -> toggleExpanded(teamStanding, holder, this, view));
        // With ten items, only position 9 hides its divider and takes the rounded bottom
        // background; the else branch resets both because a recycled view may have been the last
        // row.
        if (position == getItemCount() - 1) {
            holder.getBinding().divider.setVisibility(View.GONE);
            holder.getBinding().container.setBackgroundResource(R.drawable.custom_oval_white_bottom);
        } else {
            holder.getBinding().divider.setVisibility(View.VISIBLE);
            holder.getBinding().container.setBackground(null);
        }
        // A recycled view may still show another team's details and matches. The list is dropped,
        // and toggling from the opposite state sets details, arrow and ad from this row's model.
        holder.getBinding().list.setAdapter(null);
        // For example, an open model becomes closed here, so toggleExpanded reopens it, rebuilds
        // the match list and requests a new ad; a closed model becomes open and is collapsed
        // again.
        teamStanding.setOpen(!teamStanding.isOpen());
        toggleExpanded(teamStanding, holder, this, holder.itemView);
    }

    /**
     * Flips the model's open state and sets the row's views to match; the adapter is passed in
     * because the method is static and needs its activity.
     */
    private static final void toggleExpanded(PointTableModel teamStanding, PointTableViewHolder holder, PointTableAdapter adapter, View view) {
        // The ad callback writes its result into the row's holder.
        Ref.ObjectRef adRef = holder.adRef;
        Boolean isOpen = teamStanding.isOpen();
        Intrinsics.checkNotNull(isOpen);
        if (isOpen) {
            if (adRef.element != null) {
                ((NativeAd) adRef.element).destroy();
            }
            teamStanding.setOpen(false);

            holder.getBinding().details.setVisibility(View.GONE);
            // The arrow sits at the relative end of the net run rate text: down when collapsed, up
            // when expanded.
            holder.getBinding().netRunRate.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(adapter.activity, R.drawable.circle_down_arrow), null);
        } else {
            teamStanding.setOpen(true);
            holder.getBinding().netRunRate.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(adapter.activity, R.drawable.ic_circle_up), null);

            holder.getBinding().details.setVisibility(View.VISIBLE);
            // The match list is built only when the nested list has no adapter; bindRow clears it,
            // so each bind rebuilds the list and later clicks reuse it.
            if (holder.getBinding().list.getAdapter() == null) {
                Iterable sortedMatches = CollectionsKt.sortedWith(FirestoreHelper.MatchCache.getMatches(),
                        new MatchTimeComparator());
                ArrayList listFilter = new ArrayList();
                for (Object element : sortedMatches) {
                    MatchDetailModel matchDetailModel = (MatchDetailModel) element;
                    // A team may be either side of a match, so both ids are checked; areEqual also
                    // tolerates null ids.
                    if (Intrinsics.areEqual(matchDetailModel.getT1_id(), teamStanding.getTeam_key())
                            || Intrinsics.areEqual(matchDetailModel.getT2_id(),
                            teamStanding.getTeam_key())) {
                        listFilter.add(element);
                    }
                }
                RecyclerView recyclerView = holder.getBinding().list;
                Activity activity = adapter.activity;
                String team_key = teamStanding.getTeam_key();
                Intrinsics.checkNotNull(team_key);
                String name = teamStanding.getName();
                Intrinsics.checkNotNull(name);
                String short_name = teamStanding.getShort_name();
                Intrinsics.checkNotNull(short_name);
                // Name and short name must also be non-null, or the checks above throw.
                recyclerView.setAdapter(new TeamMatchAdapter(activity, listFilter, team_key, name, short_name));
            }

            NativeAdShimmerBinding adView = holder.getBinding().header;
            Intrinsics.checkNotNullExpressionValue(adView, "adView");
            Context adContext = view.getContext();
            Intrinsics.checkNotNullExpressionValue(adContext, "getContext(...)");
            // An ad is requested on every expand; the callback destroys any earlier ad of this
            // holder before storing the new one.
            GoogleAds.Companion.getInstance().loadNativeAds(adContext, false, new AdLoadCallback(adRef, holder));
        }
    }

    @Override
    public PointTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to the parent; RecyclerView attaches the row itself.
        PointTableBinding pointTableBinding = PointTableBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(pointTableBinding, "inflate(...)");
        return new PointTableViewHolder(pointTableBinding);
    }
}
