/*
 * Shows a player's batting and bowling figures, with one tab per cricket format that has data,
 * plus an adaptive banner ad that shows a shimmer placeholder while it loads. The host passes in
 * the player through setMPlayerData, and onViewCreated then builds the batting tabs, then the
 * bowling tabs, then requests the ad. In each tab strip the first tab is bound directly. Later
 * selections go through a listener that maps the tab label back to that format's Batting or
 * Bowling object and pushes it into the data binding. The binding field is the shared state these
 * steps read, and the methods that use it after inflation check it for null first.
 */
package com.renrobex.criclinegurupro.player_info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.PlayerStatsBinding;

import com.renrobex.criclinegurupro.player_info.models.Batting;
import com.renrobex.criclinegurupro.player_info.models.Bowling;
import com.renrobex.criclinegurupro.player_info.models.PlayerDataItem;
import com.renrobex.criclinegurupro.player_info.models.Stats;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.tabs.TabLayout;

/**
 * Expects setMPlayerData to be called before the view is created, because tabs are built only from
 * onViewCreated and a later call does not rebuild them.
 */
public final class PlayerStatsFragment extends Fragment {
    /**
     * Set in onCreateView and read by every other step. It stays null until the view is inflated,
     * which is why the helpers guard against null.
     */
    private PlayerStatsBinding binding;
    /**
     * Starts as an empty item so getStats can be called even if the host never supplies a player.
     * What that empty item returns depends on PlayerDataItem.
     */
    private PlayerDataItem mPlayerData = new PlayerDataItem();

    /**
     * Builds an AdView sized to the available width, adds it to the container, starts the shimmer
     * and requests an ad. Any exception on the way, such as requireContext failing when the
     * fragment is detached, is swallowed by the catch.
     */
    private void loadAdaptuiveBannerAds() {
        try {
            // getDimension returns pixels as a float, and the cast drops the fraction. The value
            // is later converted to dp before it is subtracted from the screen width.
            int integer = (int) getResources().getDimension(2131100257);
            // Available width in dp, reduced by the dimension above
            float f = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density;
            // requireContext throws if the fragment has no context, which lands in the catch and
            // skips the ad entirely.
            Context requireContext = requireContext();
            // The dp width is truncated to an int. For example, 1080 px at density 2.75 is about
            // 392.7 dp; with a dimension of 88 px (32 dp) the ad width becomes 360.
            AdSize adSize = AdSize.getPortraitInlineAdaptiveBannerAdSize(requireContext, (int) (f - integer / getResources().getDisplayMetrics().density));
            AdView adView = new AdView(requireContext);
            // The ad unit id comes from a string resource and is set before loadAd, as the ads
            // library requires.
            adView.setAdUnitId(getResources().getString(2131886080));
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The listener below captures this local reference, so its callbacks act on the
            // binding that existed when the request was made, not on whatever the field holds
            // later.
            final PlayerStatsBinding playerStatsBinding = this.binding;
            if (playerStatsBinding != null && playerStatsBinding.shimmerLayout != null) {
                // The placeholder starts shimmering before the request, so something is visible
                // during the network round trip.
                playerStatsBinding.shimmerLayout.showShimmer(true);
            }
            // A width of 0 means match constraints and -2 is WRAP_CONTENT. Constraining all four
            // sides to the parent (id 0) centres the ad and stretches it to the container width.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, -2);
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = 0;
            adView.setLayoutParams(layoutParams);
            if (playerStatsBinding != null && playerStatsBinding.container != null) {
                // The view is attached before loadAd so the ad can render into the layout as soon
                // as it arrives. Without a container the ad still loads but is never shown.
                playerStatsBinding.container.addView(adView);
            }
            // Both callbacks arrive after loadAd returns, so they run outside the surrounding try
            // and its catch does not cover them.
            adView.setAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On failure the shimmer is stopped, hidden and then removed from layout with
                    // GONE, so no empty placeholder remains.
                    super.onAdFailedToLoad(loadAdError);
                    if (playerStatsBinding != null && playerStatsBinding.shimmerLayout != null) {
                        playerStatsBinding.shimmerLayout.stopShimmer();
                    }
                    if (playerStatsBinding != null && playerStatsBinding.shimmerLayout != null) {
                        playerStatsBinding.shimmerLayout.hideShimmer();
                    }
                    // A null binding yields null here, which skips the visibility change.
                    View view2 = playerStatsBinding != null ? playerStatsBinding.shimmerLayout : null;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    View headerView = null;
                    super.onAdLoaded();
                    // On success the shimmer is stopped and hidden but, unlike the failure path,
                    // its layout is not set to GONE. Instead the icon and header text are removed.
                    if (playerStatsBinding != null && playerStatsBinding.shimmerLayout != null) {
                        playerStatsBinding.shimmerLayout.stopShimmer();
                    }
                    if (playerStatsBinding != null && playerStatsBinding.shimmerLayout != null) {
                        playerStatsBinding.shimmerLayout.hideShimmer();
                    }
                    ImageView adIconView = playerStatsBinding != null ? playerStatsBinding.icon : null;
                    if (adIconView != null) {
                        adIconView.setVisibility(View.GONE);
                    }
                    if (playerStatsBinding != null) {
                        headerView = playerStatsBinding.headerText;
                    }
                    if (headerView != null) {
                        headerView.setVisibility(View.GONE);
                    }
                }
            });
            // Asynchronous: this returns at once, and the outcome arrives through one of the two
            // callbacks above.
            adView.loadAd(adRequest);
        } catch (Throwable th) {
            // Ignored; the ad is simply not shown
        }
    }

    /**
     * Rebuilds the batting tab strip from the current player's stats, showing or hiding the whole
     * batting section and binding the first format.
     */
    private void setBatterData() {
        PlayerStatsBinding playerStatsBinding = this.binding;
        if (playerStatsBinding != null) {
            // Clearing first keeps repeated calls from adding duplicate tabs.
            playerStatsBinding.battingTabs.removeAllTabs();
            final Stats stats = this.mPlayerData.getStats();
            // Tabs are added in a fixed order: Test, ODI, T20, T20I, IPL, LISTA, FIRSTCLASS, T10,
            // T100. A format gets a tab only when its Batting reports data. For example, if only
            // ODI and IPL qualify, the strip reads ODI, IPL.
            Batting testBatting = stats.testF().getBatting();
            if (testBatting.isBattingAvailable()) {
                playerStatsBinding.battingTabs.addTab(playerStatsBinding.battingTabs.newTab().setText("Test"));
            }
            Batting odiBatting = stats.one_dayF().getBatting();
            if (odiBatting.isBattingAvailable()) {
                playerStatsBinding.battingTabs.addTab(playerStatsBinding.battingTabs.newTab().setText("ODI"));
            }
            Batting t20Batting = stats.t20F().getBatting();
            if (t20Batting.isBattingAvailable()) {
                playerStatsBinding.battingTabs.addTab(playerStatsBinding.battingTabs.newTab().setText("T20"));
            }
            Batting t20iBatting = stats.t20iF().getBatting();
            if (t20iBatting.isBattingAvailable()) {
                playerStatsBinding.battingTabs.addTab(playerStatsBinding.battingTabs.newTab().setText("T20I"));
            }
            Batting iplBatting = stats.ipl_t20F().getBatting();
            if (iplBatting.isBattingAvailable()) {
                playerStatsBinding.battingTabs.addTab(playerStatsBinding.battingTabs.newTab().setText("IPL"));
            }
            Batting listaBatting = stats.listaF().getBatting();
            if (listaBatting.isBattingAvailable()) {
                playerStatsBinding.battingTabs.addTab(playerStatsBinding.battingTabs.newTab().setText("LISTA"));
            }
            Batting firstClassBatting = stats.firstclassF().getBatting();
            if (firstClassBatting.isBattingAvailable()) {
                playerStatsBinding.battingTabs.addTab(playerStatsBinding.battingTabs.newTab().setText("FIRSTCLASS"));
            }
            Batting t10Batting = stats.t10F().getBatting();
            if (t10Batting.isBattingAvailable()) {
                playerStatsBinding.battingTabs.addTab(playerStatsBinding.battingTabs.newTab().setText("T10"));
            }
            Batting t100Batting = stats.t100F().getBatting();
            if (t100Batting.isBattingAvailable()) {
                playerStatsBinding.battingTabs.addTab(playerStatsBinding.battingTabs.newTab().setText("T100"));
            }
            // With no qualifying format, the section is hidden and the method returns before any
            // tab is bound or a listener is attached.
            if (playerStatsBinding.battingTabs.getTabCount() == 0) {
                playerStatsBinding.battingLayout.setVisibility(View.GONE);
                return;
            }
            playerStatsBinding.battingLayout.setVisibility(View.VISIBLE);
            // At least one tab exists here, so index 0 is not null.
            TabLayout.Tab firstTab = playerStatsBinding.battingTabs.getTabAt(0);
            // The first tab is bound explicitly because the listener is attached only afterwards
            // and therefore misses the automatic selection of the first added tab. In the ODI, IPL
            // example, ODI batting is shown first.
            setData(String.valueOf(firstTab.getText()), stats);
            // The listener captures the final stats local, so switching tabs shows figures from
            // the stats read when the strip was built.
            playerStatsBinding.battingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    PlayerStatsFragment playerStatsFragment = PlayerStatsFragment.this;
                    // Tab text is turned into a String and routed through setData. Selecting IPL
                    // in the example binds ipl_t20F batting.
                    playerStatsFragment.setData(String.valueOf(tab.getText()), stats);
                }
            });
        }
    }

    /**
     * Mirrors setBatterData for bowling, using isBowlingAvailable, the bowling tab strip and
     * layout, and setDataBowling. The tab order and labels are the same.
     */
    private void setBowlerData() {
        PlayerStatsBinding playerStatsBinding = this.binding;
        if (playerStatsBinding != null) {
            playerStatsBinding.bowlingTabs.removeAllTabs();
            final Stats stats = this.mPlayerData.getStats();
            Bowling testBowling = stats.testF().getBowling();
            if (testBowling.isBowlingAvailable()) {
                playerStatsBinding.bowlingTabs.addTab(playerStatsBinding.bowlingTabs.newTab().setText("Test"));
            }
            Bowling odiBowling = stats.one_dayF().getBowling();
            if (odiBowling.isBowlingAvailable()) {
                playerStatsBinding.bowlingTabs.addTab(playerStatsBinding.bowlingTabs.newTab().setText("ODI"));
            }
            Bowling t20Bowling = stats.t20F().getBowling();
            if (t20Bowling.isBowlingAvailable()) {
                playerStatsBinding.bowlingTabs.addTab(playerStatsBinding.bowlingTabs.newTab().setText("T20"));
            }
            Bowling t20iBowling = stats.t20iF().getBowling();
            if (t20iBowling.isBowlingAvailable()) {
                playerStatsBinding.bowlingTabs.addTab(playerStatsBinding.bowlingTabs.newTab().setText("T20I"));
            }
            Bowling iplBowling = stats.ipl_t20F().getBowling();
            if (iplBowling.isBowlingAvailable()) {
                playerStatsBinding.bowlingTabs.addTab(playerStatsBinding.bowlingTabs.newTab().setText("IPL"));
            }
            Bowling listaBowling = stats.listaF().getBowling();
            if (listaBowling.isBowlingAvailable()) {
                playerStatsBinding.bowlingTabs.addTab(playerStatsBinding.bowlingTabs.newTab().setText("LISTA"));
            }
            Bowling firstClassBowling = stats.firstclassF().getBowling();
            if (firstClassBowling.isBowlingAvailable()) {
                playerStatsBinding.bowlingTabs.addTab(playerStatsBinding.bowlingTabs.newTab().setText("FIRSTCLASS"));
            }
            Bowling t10Bowling = stats.t10F().getBowling();
            if (t10Bowling.isBowlingAvailable()) {
                playerStatsBinding.bowlingTabs.addTab(playerStatsBinding.bowlingTabs.newTab().setText("T10"));
            }
            Bowling t100Bowling = stats.t100F().getBowling();
            if (t100Bowling.isBowlingAvailable()) {
                playerStatsBinding.bowlingTabs.addTab(playerStatsBinding.bowlingTabs.newTab().setText("T100"));
            }
            // No qualifying bowling format hides the bowling section and skips binding and the
            // listener.
            if (playerStatsBinding.bowlingTabs.getTabCount() == 0) {
                playerStatsBinding.bowlingLayout.setVisibility(View.GONE);
                return;
            }
            playerStatsBinding.bowlingLayout.setVisibility(View.VISIBLE);
            TabLayout.Tab firstTab = playerStatsBinding.bowlingTabs.getTabAt(0);
            // Binds the first tab directly for the same reason as in batting: the listener is
            // added after that tab was already selected.
            setDataBowling(String.valueOf(firstTab.getText()), stats);
            playerStatsBinding.bowlingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    PlayerStatsFragment playerStatsFragment = PlayerStatsFragment.this;
                    // Routes the selected label through setDataBowling using the stats captured
                    // when the strip was built.
                    playerStatsFragment.setDataBowling(String.valueOf(tab.getText()), stats);
                }
            });
        }
    }

    /**
     * Maps a tab label to the matching format's Batting and sets it on the binding. Labels must
     * match the tab texts set in setBatterData exactly, including the case of "Test".
     */
    private void setData(String str, Stats stats) {
        switch (str) {
            case "IPL": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBatting(stats.ipl_t20F().getBatting());
                }
                break;
            }
            case "ODI": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBatting(stats.one_dayF().getBatting());
                }
                break;
            }
            case "T10": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBatting(stats.t10F().getBatting());
                }
                break;
            }
            case "T20": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBatting(stats.t20F().getBatting());
                }
                break;
            }
            case "T100": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBatting(stats.t100F().getBatting());
                }
                break;
            }
            case "T20I": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBatting(stats.t20iF().getBatting());
                }
                break;
            }
            case "Test": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBatting(stats.testF().getBatting());
                }
                break;
            }
            case "LISTA": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBatting(stats.listaF().getBatting());
                }
                break;
            }
            case "FIRSTCLASS": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBatting(stats.firstclassF().getBatting());
                }
                break;
            }
            // An unknown label, including "null" from a tab without text, changes nothing and
            // leaves the previously bound batting figures in place.
            default:
                break;
        }
    }

    /**
     * Bowling counterpart of setData: the same label-to-format mapping, passed to setBowling
     * instead of setBatting.
     */
    private void setDataBowling(String str, Stats stats) {
        switch (str) {
            case "IPL": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBowling(stats.ipl_t20F().getBowling());
                }
                break;
            }
            case "ODI": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBowling(stats.one_dayF().getBowling());
                }
                break;
            }
            case "T10": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBowling(stats.t10F().getBowling());
                }
                break;
            }
            case "T20": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBowling(stats.t20F().getBowling());
                }
                break;
            }
            case "T100": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBowling(stats.t100F().getBowling());
                }
                break;
            }
            case "T20I": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBowling(stats.t20iF().getBowling());
                }
                break;
            }
            case "Test": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBowling(stats.testF().getBowling());
                }
                break;
            }
            case "LISTA": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBowling(stats.listaF().getBowling());
                }
                break;
            }
            case "FIRSTCLASS": {
                PlayerStatsBinding playerStatsBinding = this.binding;
                if (playerStatsBinding != null) {
                    playerStatsBinding.setBowling(stats.firstclassF().getBowling());
                }
                break;
            }
            // Unmatched labels leave the current bowling figures on screen.
            default:
                break;
        }
    }

    /**
     * Returns the held instance itself, the same object passed to setMPlayerData or the default
     * empty item.
     */
    public final PlayerDataItem getMPlayerData() {
        return this.mPlayerData;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching to the parent, because the fragment manager adds the returned
        // root view itself.
        this.binding = PlayerStatsBinding.inflate(layoutInflater, viewGroup, false);
        PlayerStatsBinding playerStatsBinding = this.binding;
        return playerStatsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both tab builders share one guard. An exception in the batting setup therefore also
        // skips the bowling setup, and the error is not reported.
        try {
            setBatterData();
            setBowlerData();
        } catch (Throwable th) {
            // Ignored; the banner ad is still loaded below
        }
        // Runs whether or not the stats setup succeeded, so the ad appears even when stats fail to
        // render.
        loadAdaptuiveBannerAds();
    }

    /**
     * Only stores the reference. Tabs reflect it only if this runs before onViewCreated.
     */
    public final void setMPlayerData(PlayerDataItem mPlayerData) {
        this.mPlayerData = mPlayerData;
    }
}
