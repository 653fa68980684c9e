/*
 * Fills the more-info page of the player pager from the PlayerDataItem handed in before display.
 * The about text goes to one column, and career details go to another through the binding's info
 * variable. It also builds an adaptive banner ad in code, adds it to the info layout, and shows a
 * shimmer placeholder until the ad loads or fails. Both steps run from onViewCreated, each guarded
 * separately, so a throw in one neither stops the other nor crashes the page.
 */
package com.renrobex.criclinegurupro.player_info;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.AdditionalInfoBinding;

import com.renrobex.criclinegurupro.player_info.models.AdditionalInfo;
import com.renrobex.criclinegurupro.player_info.models.PlayerDataItem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerInfoFragment extends Fragment {
    private AdditionalInfoBinding binding;
    /**
     * Starts as an empty item, so getters never see null before the pager adapter calls
     * setMPlayerData.
     */
    private PlayerDataItem mPlayerData = new PlayerDataItem();

    private final void loadAdaptuiveBannerAds() {
        // This pixel margin is taken off the screen width before it is converted to dp.
        int i = (int) getResources().getDimension(2131100257);
        float f = getResources().getDisplayMetrics().widthPixels;
        float f2 = getResources().getDisplayMetrics().density;
        Context adContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(adContext, "requireContext(...)");
        // The ad width is in dp: the screen width minus the i pixels, divided by density, truncated.
        // For example, 1080 px at density 2.75 is about 392 dp before subtracting i.
        AdSize bannerAdSize = AdSize.getPortraitInlineAdaptiveBannerAdSize(adContext, (int) ((f - i) / f2));
        Intrinsics.checkNotNullExpressionValue(bannerAdSize, "getPortraitInlineAdaptiveBannerAdSize(...)");
        AdView adView = new AdView(adContext);
        adView.setAdUnitId(getResources().getString(2131886080));
        adView.setAdSize(bannerAdSize);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(bannerAdRequest, "build(...)");
        // The binding is read once here; the ad callbacks below use this captured value, not
        // whatever the field holds later.
        final AdditionalInfoBinding additionalInfoBinding = this.binding;
        if (additionalInfoBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = additionalInfoBinding.shimmerLayout;
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.showShimmer(true);
            }
        }
        // Width 0 with all four edges constrained to the parent (id 0) makes the ad span the
        // parent's width, while -2 wraps its height and centres it vertically.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, -2);
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        adView.setLayoutParams(layoutParams);
        if (additionalInfoBinding != null) {
            ViewGroup adParent = additionalInfoBinding.infoLayout;
            if (adParent != null) {
                adParent.addView(adView);
            }
        }
        // On failure the shimmer is stopped and removed from layout, while the icon and title
        // stay. On load the shimmer is stopped but keeps its space, and the icon and title are
        // hidden.
        adView.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdFailedToLoad(LoadAdError p0) {
                ShimmerFrameLayout shimmerFrameLayout2;
                ShimmerFrameLayout shimmerFrameLayout;
                Intrinsics.checkNotNullParameter(p0, "p0");
                super.onAdFailedToLoad(p0);
                AdditionalInfoBinding additionalInfoBinding2 = additionalInfoBinding;
                if (additionalInfoBinding2 != null && (shimmerFrameLayout2 = additionalInfoBinding2.shimmerLayout) != null) {
                    shimmerFrameLayout2.stopShimmer();
                }
                AdditionalInfoBinding additionalInfoBinding3 = additionalInfoBinding;
                if (additionalInfoBinding3 != null && (shimmerFrameLayout = additionalInfoBinding3.shimmerLayout) != null) {
                    shimmerFrameLayout.hideShimmer();
                }
                AdditionalInfoBinding additionalInfoBinding4 = additionalInfoBinding;
                View shimmerView = additionalInfoBinding4 != null ? additionalInfoBinding4.shimmerLayout : null;
                if (shimmerView != null) {
                    shimmerView.setVisibility(View.GONE);
                }
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdLoaded() {
                ShimmerFrameLayout shimmerFrameLayout2;
                ShimmerFrameLayout shimmerFrameLayout;
                ImageView imageView;
                View view;
                super.onAdLoaded();
                AdditionalInfoBinding additionalInfoBinding2 = additionalInfoBinding;
                if (additionalInfoBinding2 != null && (shimmerFrameLayout2 = additionalInfoBinding2.shimmerLayout) != null) {
                    shimmerFrameLayout2.stopShimmer();
                }
                AdditionalInfoBinding additionalInfoBinding3 = additionalInfoBinding;
                if (additionalInfoBinding3 != null && (shimmerFrameLayout = additionalInfoBinding3.shimmerLayout) != null) {
                    shimmerFrameLayout.hideShimmer();
                }
                AdditionalInfoBinding additionalInfoBinding4 = additionalInfoBinding;
                if (additionalInfoBinding4 != null && (imageView = additionalInfoBinding4.icon) != null) {
                    imageView.setVisibility(View.GONE);
                }
                AdditionalInfoBinding additionalInfoBinding5 = additionalInfoBinding;
                if (additionalInfoBinding5 != null && (view = additionalInfoBinding5.titleText) != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        // Loading starts only after the listener is attached, so neither callback can be missed.
        adView.loadAd(bannerAdRequest);
    }

    /**
     * If additional_info or about_player is null, checkNotNull throws before the career check is
     * reached, and onViewCreated swallows the error, so neither column is updated.
     */
    private final void setPlayerInfoData() {
        AdditionalInfoBinding additionalInfoBinding = this.binding;
        if (additionalInfoBinding != null) {
            AdditionalInfo additional_info = this.mPlayerData.getAdditional_info();
            Intrinsics.checkNotNull(additional_info);
            String about_player = additional_info.getAbout_player();
            Intrinsics.checkNotNull(about_player);
            // Text that is blank after trimming hides the about column; otherwise the untrimmed
            // text is shown.
            if (StringsKt.trim(about_player).toString().length() > 0) {
                additionalInfoBinding.leftColumn.setVisibility(View.VISIBLE);
                TextView textView = additionalInfoBinding.footerText;
                AdditionalInfo additional_info2 = this.mPlayerData.getAdditional_info();
                Intrinsics.checkNotNull(additional_info2);
                textView.setText(additional_info2.getAbout_player());
            } else {
                additionalInfoBinding.leftColumn.setVisibility(View.GONE);
            }
            AdditionalInfo additional_info3 = this.mPlayerData.getAdditional_info();
            Intrinsics.checkNotNull(additional_info3);
            // The career layout and binding are set only when career info is available; otherwise,
            // the layout keeps its inflated visibility.
            if (additional_info3.isCareerInfoAvailable()) {
                additionalInfoBinding.rightColumn.setVisibility(View.VISIBLE);
                additionalInfoBinding.setInfo(this.mPlayerData.getAdditional_info());
            }
        }
    }

    public final PlayerDataItem getMPlayerData() {
        return this.mPlayerData;
    }

    /**
     * The binding is kept in a field so that setPlayerInfoData and the ad code, which both run
     * later from onViewCreated, can reach its views.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = AdditionalInfoBinding.inflate(inflater, container, false);
        AdditionalInfoBinding additionalInfoBinding = this.binding;
        View root = additionalInfoBinding != null ? additionalInfoBinding.getRoot() : null;
        Intrinsics.checkNotNull(root);
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Failures of either step are swallowed so the page still shows.
        try {
            setPlayerInfoData();
        } catch (Throwable th) {
        }
        try {
            loadAdaptuiveBannerAds();
        } catch (Throwable th2) {
        }
    }

    /**
     * Must be called before the view is created, since onViewCreated reads this data only once.
     */
    public final void setMPlayerData(PlayerDataItem playerDataItem) {
        Intrinsics.checkNotNullParameter(playerDataItem, "<set-?>");
        this.mPlayerData = playerDataItem;
    }
}
