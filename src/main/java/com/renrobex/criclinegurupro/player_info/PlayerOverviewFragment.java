/*
 * Fills a player profile screen from the PlayerDataItem handed in through setMPlayerData and
 * surrounds it with ads. When the view is created, init fills birth date, batting and bowling
 * style, teams and role, then starts two one-shot Firestore reads by player_id for rankings and
 * news, whose callbacks show or hide their panels. A native ad is requested at the same time, and
 * its callback stops the shimmer and either hides the slot or renders the ad. Banner ads come from
 * a Firestore snapshot listener that onResume registers and onPause removes. All of these paths
 * draw on one lazily built view binding.
 */
package com.renrobex.criclinegurupro.player_info;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.admanager.AdManager;
import com.renrobex.criclinegurupro.admanager.GoogleAds;
import com.renrobex.criclinegurupro.application.ApplicationClass;
import com.renrobex.criclinegurupro.models.AdsModel;
import com.renrobex.criclinegurupro.models.NewsModel;
import com.renrobex.criclinegurupro.models.RankingModel;
import com.renrobex.criclinegurupro.player_info.models.PlayerDataItem;
import com.renrobex.criclinegurupro.player_info.models.Team;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.MatchListAdapter;
import app.adapter.NewsAdapter;

import app.data.FirestoreHelper;

import app.databinding.MatchDetailBinding4;
import app.databinding.NativeAdCompactBinding;

import inappupdate.GridSpacingItemDecoration;
import coil.request.ImageRequest;

/*
 * Class : Shows overview of player
 */
public final class PlayerOverviewFragment extends Fragment {

    /**
     * Registration of the latest banner snapshot listener, null until the first onResume. Each
     * onResume overwrites it, while onPause and a failed query remove it but keep the stale
     * reference.
     */
    private ListenerRegistration listernerAds;
    /**
     * Set only by onNewsLoaded on the first non-empty news result; until then getMAdapter throws.
     */
    public NewsAdapter mAdapter;
    /**
     * Read by setPlayerData for every field shown and by getNews and getRanking, whose queries
     * filter on its player_id.
     */
    private PlayerDataItem mPlayerData;
    /**
     * Built on the first getBinding call and the same object is returned on every later call, so
     * every view-creation pass of this fragment reuses one set of views.
     */
    private final Lazy bindingDelegate = LazyKt.lazy(new Function0<MatchDetailBinding4>() {
        @Override
        public final MatchDetailBinding4 invoke() {
            // Inflated with no parent; onCreateView hands the root to the fragment, which attaches
            // it.
            MatchDetailBinding4 inflate = MatchDetailBinding4.inflate(PlayerOverviewFragment.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return inflate;
        }
    });

    public PlayerOverviewFragment() {
        // Every property of the player data starts with its default value
        this.mPlayerData = new PlayerDataItem();
    }

    /**
     * Runs on each tap of the banner. The click is counted before the link is opened with
     * ACTION_VIEW, so it is counted even when no app handles the link and nothing opens.
     */
    private static final void onBannerClick(String str, PlayerOverviewFragment playerOverviewFragment, View view) {
        Intrinsics.checkNotNullParameter(str, "$link");
        Intrinsics.checkNotNullParameter(playerOverviewFragment, "this$0");
        AdManager.Companion.getMInstance().addBannerClick();
        try {
            playerOverviewFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException unused) {
            // No installed app opens this link
        }
    }

    /**
     * Snapshot callback that runs for the first result and again whenever matching documents
     * change while the listener is registered. With an error it removes the listener and shows
     * nothing, so banners stay as they were until the next onResume registers again.
     */
    private static final void onAdsLoaded(PlayerOverviewFragment playerOverviewFragment, QuerySnapshot querySnapshot, FirebaseFirestoreException firebaseFirestoreException) {
        Intrinsics.checkNotNullParameter(playerOverviewFragment, "this$0");
        if (firebaseFirestoreException != null) {
            // Stop listening for banner ads once the query fails
            ListenerRegistration listenerRegistration = playerOverviewFragment.listernerAds;
            if (listenerRegistration != null) {
                listenerRegistration.remove();
            }
            return;
        }
        // With no error the snapshot is expected to be present; a null would throw here.
        Intrinsics.checkNotNull(querySnapshot);
        // Every document is checked in turn. If several match, each counts an impression, and the
        // click listener set by the last match replaces the earlier ones.
        for (AdsModel adsModel : querySnapshot.toObjects(AdsModel.class)) {
            FirestoreHelper.AdsHolder adsHolder = FirestoreHelper.adsHolder;
            // The shared holder is set before the filter, so after the loop it holds the last
            // document, even one that failed the checks.
            adsHolder.setAdsModel(adsModel);
            Intrinsics.checkNotNull(adsModel);
            // The query already filters on exact "Android" and "Banner". This re-check ignores
            // case for app type, OS and ad type, but status must equal "1" exactly, so "1 " or a
            // null status fails.
            if (StringsKt.equals(adsModel.getAd_apptype(), "own", true) && StringsKt.equals(adsModel.getAd_os(), "android", true) && StringsKt.equals(adsModel.getAds_type(), "banner", true) && StringsKt.equals(adsModel.getStatus(), "1", false)) {
                AdManager.Companion.getMInstance().addBannerImpression();
                adsHolder.setAdsModel(adsModel);
                // The container is only ever made visible here; with no matching document it keeps
                // whatever visibility it already had.
                playerOverviewFragment.getBinding().adContainer.setVisibility(View.VISIBLE);
                AdsModel redirectAd = adsHolder.getAdsModel();
                Intrinsics.checkNotNull(redirectAd);
                String ad_redirectlink = redirectAd.getAd_redirectlink();
                // A null link leaves any earlier click listener on the container in place.
                if (ad_redirectlink != null) playerOverviewFragment.adClick(ad_redirectlink);
                ImageView imageView = playerOverviewFragment.getBinding().logo;
                Intrinsics.checkNotNullExpressionValue(imageView, "imgBannerHome");
                AdsModel imageAd = adsHolder.getAdsModel();
                Intrinsics.checkNotNull(imageAd);
                String ad_bannerimg = imageAd.getAd_bannerimg();
                // The banner image loads through the app-wide image loader into the logo view,
                // after the click handler is set.
                ApplicationClass.Companion.getImageLoader().enqueue(new ImageRequest.Builder(imageView.getContext()).data(ad_bannerimg).target(imageView).build());
            }
        }
    }

    /**
     * Player fields are filled first; the native ad request follows, so an ad failure cannot keep
     * the profile from showing.
     */
    private final void init() {
        setPlayerData();
        try {
            // requireActivity throws if the fragment is detached, and that is caught with any
            // other failure below.
            GoogleAds.Companion.getInstance().loadNativeAdsPInfo(requireActivity(), nativeAd -> onNativeAdLoaded(this, nativeAd));
        } catch (Throwable th2) {
            // A failed native ad request leaves the screen without an ad
        }
    }

    /**
     * Callback for the native ad request, where null means no ad. The shimmer is stopped and
     * hidden in both cases, and then the slot is either removed from layout or filled. It returns
     * Unit to fit the Kotlin function type.
     */
    private static final Unit onNativeAdLoaded(final PlayerOverviewFragment playerOverviewFragment, NativeAd nativeAd) {
        MatchDetailBinding4 binding = playerOverviewFragment.getBinding();
        binding.includedBinding.shimmerContainer.stopShimmer();
        binding.includedBinding.shimmerContainer.hideShimmer();
        if (nativeAd == null) {
            binding.includedBinding.shimmerContainer.setVisibility(View.GONE);
        } else {
            binding.includedBinding.shimmerContainer.setVisibility(View.VISIBLE);
            GoogleAds companion = GoogleAds.Companion.getInstance();
            NativeAdCompactBinding nativeAdCompactBinding = binding.includedBinding;
            Intrinsics.checkNotNullExpressionValue(nativeAdCompactBinding, "adsView");
            companion.showNativeAdsBig(nativeAdCompactBinding, nativeAd);
        }
        return Unit.INSTANCE;
    }

    /**
     * Reorders an ISO-style date; "1988-11-05" becomes "05-11-1988". Parsing is lenient and reads
     * only a leading date, so "1988-13-05" rolls over to "05-01-1989", and an empty or unparseable
     * string gives "-".
     */
    private final String changeDateFormate(String str) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(str));
        } catch (Exception unused) {
            return "-";
        }
    }

    /**
     * The first call inflates the layout through bindingDelegate.
     */
    private final MatchDetailBinding4 getBinding() {
        return (MatchDetailBinding4) this.bindingDelegate.getValue();
    }

    /**
     * Registers a live listener whose equality filters match the exact strings "Android" and
     * "Banner". The new registration overwrites listernerAds.
     */
    private final void getFirestoreBannerAds() {
        this.listernerAds = FirestoreHelper.adsHolder.getFirestore().collection("ads").whereEqualTo("ad_os", "Android").whereEqualTo("ads_type", "Banner").addSnapshotListener((querySnapshot, exception) -> onAdsLoaded(this, querySnapshot, exception));
    }

    /**
     * Success callback of the news read. An empty result hides the left panel. Any failure while
     * mapping or binding is swallowed, leaving the panel as it was.
     */
    private static final void onNewsLoaded(PlayerOverviewFragment playerOverviewFragment, QuerySnapshot querySnapshot) {
        try {
            if (querySnapshot.isEmpty()) {
                playerOverviewFragment.getBinding().leftPanel.setVisibility(View.GONE);
                return;
            }
            List<NewsModel> list = querySnapshot.toObjects(NewsModel.class);
            Intrinsics.checkNotNullExpressionValue(list, "toObjects(...)");
            MatchDetailBinding4 binding = playerOverviewFragment.getBinding();
            binding.leftPanel.setVisibility(View.VISIBLE);
            // The adapter is only created for the first result
            if (binding.listOne.getAdapter() == null) {
                playerOverviewFragment.setMAdapter(new NewsAdapter(list));
                binding.listOne.setAdapter(playerOverviewFragment.getMAdapter());
            }
        } catch (Throwable th2) {
            // Errors while showing the news are ignored
        }
    }

    /**
     * A failed news read hides the news panel, the same as an empty result.
     */
    private static final void onNewsFailed(PlayerOverviewFragment playerOverviewFragment, Exception exc) {
        Intrinsics.checkNotNullParameter(playerOverviewFragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        playerOverviewFragment.getBinding().leftPanel.setVisibility(View.GONE);
    }

    /**
     * Maps each ranking document to one of nine text views by its sub type and match type, both
     * compared without case; "bowler" with "odi" fills labelTwo. Documents that match no pair are
     * skipped, and a later duplicate pair overwrites the earlier text. The panel is shown after
     * the loop even if no document matched; an exception before that leaves it unchanged.
     */
    private static final void onRankingLoaded(PlayerOverviewFragment playerOverviewFragment, QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(playerOverviewFragment, "this$0");
        try {
            if (querySnapshot.isEmpty()) {
                playerOverviewFragment.getBinding().centerPanel.setVisibility(View.GONE);
                return;
            }
            for (RankingModel next : querySnapshot.toObjects(RankingModel.class)) {
                if (StringsKt.equals(next.getMatch_sub_type(), "Batsman", true) && StringsKt.equals(next.getMatch_type(), "Test", true)) {
                    playerOverviewFragment.getBinding().statusText.setText(next.ranking());
                } else if (StringsKt.equals(next.getMatch_sub_type(), "Bowler", true) && StringsKt.equals(next.getMatch_type(), "Test", true)) {
                    playerOverviewFragment.getBinding().scoreText.setText(next.ranking());
                } else if (StringsKt.equals(next.getMatch_sub_type(), "All Rounder", true) && StringsKt.equals(next.getMatch_type(), "Test", true)) {
                    playerOverviewFragment.getBinding().resultText.setText(next.ranking());
                } else if (StringsKt.equals(next.getMatch_sub_type(), "Batsman", true) && StringsKt.equals(next.getMatch_type(), "ODI", true)) {
                    playerOverviewFragment.getBinding().labelOne.setText(next.ranking());
                } else if (StringsKt.equals(next.getMatch_sub_type(), "Bowler", true) && StringsKt.equals(next.getMatch_type(), "ODI", true)) {
                    playerOverviewFragment.getBinding().labelTwo.setText(next.ranking());
                } else if (StringsKt.equals(next.getMatch_sub_type(), "All Rounder", true) && StringsKt.equals(next.getMatch_type(), "ODI", true)) {
                    playerOverviewFragment.getBinding().labelThree.setText(next.ranking());
                } else if (StringsKt.equals(next.getMatch_sub_type(), "Batsman", true) && StringsKt.equals(next.getMatch_type(), "T20", true)) {
                    playerOverviewFragment.getBinding().labelFour.setText(next.ranking());
                } else if (StringsKt.equals(next.getMatch_sub_type(), "Bowler", true) && StringsKt.equals(next.getMatch_type(), "T20", true)) {
                    playerOverviewFragment.getBinding().labelFive.setText(next.ranking());
                } else if (StringsKt.equals(next.getMatch_sub_type(), "All Rounder", true) && StringsKt.equals(next.getMatch_type(), "T20", true)) {
                    playerOverviewFragment.getBinding().labelSix.setText(next.ranking());
                }
            }
            playerOverviewFragment.getBinding().centerPanel.setVisibility(View.VISIBLE);
        } catch (Throwable th2) {
            // Errors while showing the ranking are ignored
        }
    }

    /**
     * A failed ranking read hides the ranking panel and logs under a debug tag.
     */
    private static final void onRankingFailed(PlayerOverviewFragment playerOverviewFragment, Exception exc) {
        Intrinsics.checkNotNullParameter(playerOverviewFragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        playerOverviewFragment.getBinding().centerPanel.setVisibility(View.GONE);
        Log.d("TAGAJjj", "Fail");
    }

    /**
     * Reads mPlayerData once, so setMPlayerData must be called before the view is created;
     * otherwise the default item from the constructor is shown. The ranking and news queries start
     * only after every view above is filled. A null dob shows "-"; a null teams list or team name
     * throws first and skips them.
     */
    private final void setPlayerData() {
        Object obj;
        Object obj2;
        try {
            MatchDetailBinding4 binding = getBinding();
            RecyclerView recyclerView = binding.listOne;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // The dimension is read in pixels and truncated to a whole number for the decoration.
            // The binding outlives the view, so the decoration is added only once.
            if (recyclerView.getItemDecorationCount() == 0) {
                // The count check keeps each pass from stacking another spacing decoration on the
                // reused list.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(requireActivity, (int) getResources().getDimension(2131100135), 1, false));
            }
            TextView textView = binding.titleText;
            String dob = this.mPlayerData.getDob();
            if (dob == null) dob = "";
            textView.setText(changeDateFormate(dob));
            TextView textView2 = binding.dateText;
            // Only the first batting style is shown, with its first letter upper-cased:
            // ["right-hand bat", …] shows "Right-hand bat". A null or empty list shows "-".
            if (this.mPlayerData.getBat_style() != null && !this.mPlayerData.getBat_style().isEmpty()) {
                String str = this.mPlayerData.getBat_style().get(0);
                // A null first entry throws here and, through the outer catch, skips bowling
                // style, teams, role and both queries.
                Intrinsics.checkNotNull(str);
                obj = StringsKt.capitalize(str);
            } else {
                obj = "-";
            }
            textView2.setText((CharSequence) obj);
            TextView textView3 = binding.timeText;
            // Same rule as batting style: first entry capitalized, "-" for a null or empty list.
            if (this.mPlayerData.getBowl_style() != null && !this.mPlayerData.getBowl_style().isEmpty()) {
                String str2 = this.mPlayerData.getBowl_style().get(0);
                Intrinsics.checkNotNull(str2);
                obj2 = StringsKt.capitalize(str2);
            } else {
                obj2 = "-";
            }
            textView3.setText((CharSequence) obj2);
            List<Team> teams = this.mPlayerData.getTeams();
            Intrinsics.checkNotNull(teams);
            Iterable<Team> iterable = teams;
            // The list is sized to the team count, or 10 when the size is unknown.
            List<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Team name : iterable) {
                String name2 = name.getName();
                Intrinsics.checkNotNull(name2);
                arrayList.add(name2);
            }
            List<String> list = arrayList;
            Object[] array = list.toArray(new String[0]);
            String[] strArr = (String[]) array;
            // No teams hides the team panel; otherwise the team names are handed to the adapter as
            // an array.
            if (!(strArr.length == 0)) {
                getBinding().rightPanel.setVisibility(View.VISIBLE);
                binding.listTwo.setAdapter(new MatchListAdapter(strArr));
            } else {
                getBinding().rightPanel.setVisibility(View.GONE);
            }
            // Any exception thrown while setting the role text also skips both queries.
            setPlayerType(this.mPlayerData);
            getRanking();
            getNews();
        } catch (Throwable th3) {
            // Incomplete player data leaves the remaining views unfilled
        }
    }

    /**
     * Picks one role label in fixed order: batsman and bowler give "All Rounder", then batsman
     * gives "Batter", bowler gives "Bowler", keeper gives "Batter", and otherwise "-". For
     * example, batsman false, bowler false and keeper true give "Batter". Both branches of the
     * intent-extra check apply this same order, so the extra does not change the text. A null
     * roles object or flag throws, and setPlayerData's catch then skips the ranking and news
     * reads.
     */
    private final void setPlayerType(PlayerDataItem playerDataItem) {
        MatchDetailBinding4 binding = getBinding();
        // The extra is read from the host activity's intent, not from fragment arguments.
        if (requireActivity().getIntent().hasExtra("from_adapter2")) {
            Boolean batsman = playerDataItem.getRoles().getBatsman();
            Intrinsics.checkNotNull(batsman);
            if (batsman.booleanValue()) {
                Boolean bowler = playerDataItem.getRoles().getBowler();
                Intrinsics.checkNotNull(bowler);
                if (bowler.booleanValue()) {
                    binding.venueText.setText("All Rounder");
                    return;
                }
            }
            Boolean batsman2 = playerDataItem.getRoles().getBatsman();
            Intrinsics.checkNotNull(batsman2);
            if (batsman2.booleanValue()) {
                binding.venueText.setText("Batter");
                return;
            }
            Boolean bowler2 = playerDataItem.getRoles().getBowler();
            Intrinsics.checkNotNull(bowler2);
            if (bowler2.booleanValue()) {
                binding.venueText.setText("Bowler");
                return;
            }
            Boolean keeper = playerDataItem.getRoles().getKeeper();
            Intrinsics.checkNotNull(keeper);
            if (keeper.booleanValue()) {
                binding.venueText.setText("Batter");
            } else {
                binding.venueText.setText("-");
            }
        } else {
            Boolean batsman3 = playerDataItem.getRoles().getBatsman();
            Intrinsics.checkNotNull(batsman3);
            if (batsman3.booleanValue()) {
                Boolean bowler3 = playerDataItem.getRoles().getBowler();
                Intrinsics.checkNotNull(bowler3);
                if (bowler3.booleanValue()) {
                    binding.venueText.setText("All Rounder");
                    return;
                }
            }
            Boolean batsman4 = playerDataItem.getRoles().getBatsman();
            Intrinsics.checkNotNull(batsman4);
            if (batsman4.booleanValue()) {
                binding.venueText.setText("Batter");
                return;
            }
            Boolean bowler4 = playerDataItem.getRoles().getBowler();
            Intrinsics.checkNotNull(bowler4);
            if (bowler4.booleanValue()) {
                binding.venueText.setText("Bowler");
                return;
            }
            Boolean keeper2 = playerDataItem.getRoles().getKeeper();
            Intrinsics.checkNotNull(keeper2);
            if (keeper2.booleanValue()) {
                binding.venueText.setText("Batter");
            } else {
                binding.venueText.setText("-");
            }
        }
    }

    public final ListenerRegistration getListernerAds() {
        return this.listernerAds;
    }

    /**
     * Throws UninitializedPropertyAccessException until the first non-empty news result has
     * created the adapter.
     */
    public final NewsAdapter getMAdapter() {
        NewsAdapter newsAdapter = this.mAdapter;
        if (newsAdapter != null) {
            return newsAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        return null;
    }

    public final PlayerDataItem getMPlayerData() {
        return this.mPlayerData;
    }

    /**
     * One-shot read of this player's news, newest first. Each setPlayerData pass issues it again,
     * and the results land in onNewsLoaded or onNewsFailed.
     */
    public final void getNews() {
        FirestoreHelper.adsHolder.getFirestore().collection("newsdata").orderBy("date", Query.Direction.DESCENDING).whereEqualTo("player_id", this.mPlayerData.getPlayer_id()).get().addOnSuccessListener(querySnapshot -> onNewsLoaded(this, querySnapshot)).addOnFailureListener(exc -> onNewsFailed(this, exc));
    }

    /**
     * One-shot read of this player's rankings; results go to onRankingLoaded or onRankingFailed.
     */
    public final void getRanking() {
        FirestoreHelper.adsHolder.getFirestore().collection("ranking_lists").whereEqualTo("player_id", this.mPlayerData.getPlayer_id()).get().addOnSuccessListener(querySnapshot -> onRankingLoaded(this, querySnapshot)).addOnFailureListener(exc -> onRankingFailed(this, exc));
    }

    /**
     * Ignores the container and returns the lazily built root, so a recreated view is the same
     * root object as before.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Pairs with onResume so banner snapshots arrive only while the fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        ListenerRegistration listenerRegistration = this.listernerAds;
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers a fresh listener on each resume; the previous one was removed in onPause.
        getFirestoreBannerAds();
    }

    /**
     * Runs init on every view creation, which refills the fields and repeats both Firestore reads.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

    public final void setListernerAds(ListenerRegistration listenerRegistration) {
        this.listernerAds = listenerRegistration;
    }

    public final void setMAdapter(NewsAdapter newsAdapter) {
        Intrinsics.checkNotNullParameter(newsAdapter, "<set-?>");
        this.mAdapter = newsAdapter;
    }

    /**
     * Rejects null; it must be called before the view is created for the data to appear.
     */
    public final void setMPlayerData(PlayerDataItem playerDataItem) {
        Intrinsics.checkNotNullParameter(playerDataItem, "<set-?>");
        this.mPlayerData = playerDataItem;
    }

    /**
     * Replaces any earlier click listener on the banner container with one bound to this link.
     */
    private final void adClick(String str) {
        getBinding().adContainer.setOnClickListener(view -> onBannerClick(str, this, view));
    }
}
