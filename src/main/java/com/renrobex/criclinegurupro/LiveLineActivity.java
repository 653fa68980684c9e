/*
 * Shows one match's live-line screen: a horizontal tab menu above a ViewPager of match pages, a
 * scrolling title, and an optional house banner fed by a live Firestore query. onCreate reads the
 * MatchDetailModel extra, then init sets up the menu, the pager, the back button and the banner
 * listener, in that order. The menu and pager stay in step both ways: a menu tap calls
 * setSelectedPosition to move the pager, and a page change marks the menu item, scrolls the menu
 * and logs the tab to analytics. The snapshot listener registration is kept so it can be removed
 * on error or in onDestroy.
 */
package com.renrobex.criclinegurupro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.MenuAdapter2;
import app.core.MatchUtils;
import app.databinding.PagerRecyclerBinding;
import listener.PositionListener;
import com.renrobex.criclinegurupro.admanager.AdManager;
import com.renrobex.criclinegurupro.application.ApplicationClass;
import com.renrobex.criclinegurupro.models.AdsModel;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import app.data.FirestoreHelper;
import inappupdate.GridSpacingItemDecoration;
import pager.LiveLinePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import coil.request.ImageRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LiveLineActivity extends AppCompatActivity {
    /**
     * Inflated on the first getBinding call, so creating the field is cheap and the layout
     * inflater is only used once the activity is running.
     */
    private final Lazy bindingDelegate = LazyKt.lazy(new Function0<PagerRecyclerBinding>() {
        @Override
        public final PagerRecyclerBinding invoke() {
            return PagerRecyclerBinding.inflate(getLayoutInflater());
        }
    });

    /**
     * Empty placeholder until onCreate replaces it with the Intent extra; init reads its match
     * name for the title.
     */
    private MatchDetailModel matchDetail = new MatchDetailModel();

    /**
     * Kept so the Firestore snapshot listener can be detached later; null until loadBannerAds
     * runs.
     */
    private ListenerRegistration adsListener;

    /**
     * Starts true so the first onPageSelected, fired by setCurrentItem(1) in setupViewPager, marks
     * the menu without scrolling it; every later selection scrolls.
     */
    private boolean skipNextPageSelect = true;

    public MenuAdapter2 menuAdapter;

    /**
     * Menu taps arrive here with the tab index and move the pager to that page.
     */
    private final PositionListener positionListener = new PositionListener() {
        @Override
        public void onPositionSelected(int i) {
            setSelectedPosition(i);
        }
    };

    private final void setupBackButton() {
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                LiveLineActivity.onBackClicked(LiveLineActivity.this, view);
            }
        });
    }

    private static final void onBackClicked(LiveLineActivity activity, View view) {
        activity.finish();
    }

    private final PagerRecyclerBinding getBinding() {
        return (PagerRecyclerBinding) bindingDelegate.getValue();
    }

    /**
     * Each call replaces the banner's earlier click listener, so the last qualifying ad processed
     * decides where a tap leads.
     */
    private final void setBannerLink(final String str) {
        getBinding().relativeLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                LiveLineActivity.onBannerClick(str, LiveLineActivity.this, view);
            }
        });
    }

    /**
     * The click is counted before the link is opened, so it is counted even when no app can handle
     * the link and the exception is swallowed.
     */
    private static final void onBannerClick(String link, LiveLineActivity activity, View view) {
        AdManager.Companion.getMInstance().addBannerClick();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // No installed app opens this link
        }
    }

    private final void loadBannerAds() {
        // A live query: the callback fires once with the current results and again on every change
        // to matching ad documents, so the banner can appear, change or hide without reopening the
        // screen. The server filters on the exact strings "Android" and "Banner"; onAdsLoaded then
        // rechecks type, platform and status ignoring case.
        this.adsListener = FirestoreHelper.holder.getFirestore().collection("ads").whereEqualTo("ad_os", "Android").whereEqualTo("ads_type", "Banner").addSnapshotListener((snapshot, error) -> LiveLineActivity.onAdsLoaded(this, (QuerySnapshot) snapshot, error));
    }

    private static final void onAdsLoaded(LiveLineActivity activity, QuerySnapshot snapshot, FirebaseFirestoreException error) {
        // On error the listener is removed, so this screen receives no further ad updates until it
        // is recreated.
        if (error != null) {
            ListenerRegistration registration = activity.adsListener;
            if (registration != null) {
                registration.remove();
            }
            return;
        }
        List<AdsModel> ads = snapshot.toObjects(AdsModel.class);
        // Each document is stored into FirestoreHelper's shared adsModel in turn and sets banner
        // visibility, so the last document in the snapshot decides whether the banner ends up
        // visible or gone; an empty snapshot leaves the banner as it was.
        for (AdsModel model : ads) {
            FirestoreHelper.Companion helper = FirestoreHelper.holder;
            helper.setAdsModel(model);
            if (helper.getAdsModel() != null) {
                // Only an active own banner for Android is shown.
                if (StringsKt.equals(helper.getAdsModel().getAd_apptype(), "own", true)
                        && StringsKt.equals(helper.getAdsModel().getAd_os(), "android", true)
                        && StringsKt.equals(helper.getAdsModel().getAds_type(), "banner", true)
                        && StringsKt.equals(helper.getAdsModel().getStatus(), "1", false)) {
                    // Counted each time a qualifying document is processed, including when a later
                    // snapshot delivers the same ad again.
                    AdManager.Companion.getMInstance().addBannerImpression();
                    activity.getBinding().relativeLayout.setVisibility(View.VISIBLE);
                    String redirectLink = helper.getAdsModel().getAd_redirectlink();
                    // An active own banner with no redirect link is shown without a click.
                    if (redirectLink != null) activity.setBannerLink(redirectLink);
                    ImageView bannerImage = activity.getBinding().secondImageView;
                    String bannerUrl = helper.getAdsModel().getAd_bannerimg();
                    // Coil loads the banner image asynchronously into the ImageView through the
                    // application-wide image loader.
                    ApplicationClass.Companion.getImageLoader().enqueue(new ImageRequest.Builder(bannerImage.getContext()).data(bannerUrl).target(bannerImage).build());
                    continue;
                }
                // The document exists but is not an active own Android banner.
                activity.getBinding().relativeLayout.setVisibility(View.GONE);
                continue;
            }
            // Reached only when getAdsModel returns null straight after setAdsModel.
            activity.getBinding().relativeLayout.setVisibility(View.GONE);
        }
    }

    private final void setupViewPager() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The adapter supplies the match pages, whose order must match the menu labels built in
        // setupMenu.
        LiveLinePagerAdapter pagerAdapter = new LiveLinePagerAdapter(supportFragmentManager);
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override 
            public void onPageScrollStateChanged(int i) {
            }

            @Override 
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override 
            public void onPageSelected(int position) {
                // Needs the menu adapter to exist already, which init guarantees by calling
                // setupMenu first.
                getMenuAdapter().setSelectedPosition(position);
                // The initial selection does not scroll the menu.
                if (skipNextPageSelect) {
                    skipNextPageSelect = false;
                } else {
                    getBinding().recyclerView.scrollToPosition(position);
                }
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(LiveLineActivity.this);
                Bundle bundle = new Bundle();
                // The tab name is looked up by position in the menu list, so the list and the
                // pager pages must have the same count and order; position 2 logs "Scoreboard".
                bundle.putString("tab_name", getMenuAdapter().getMenuList().get(position));
                firebaseAnalytics.logEvent("live_line_tab", bundle);
            }
        });
        // Called after the listener is added, so it opens the "Live" tab (index 1) and fires the
        // first onPageSelected.
        getBinding().viewPager.setCurrentItem(1);
    }

    private final void setupMenu() {
        // The spacing dimension is truncated to whole pixels.
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, (int) getResources().getDimension(R.dimen._6sdp), 0, true));
        ArrayList arrayList = new ArrayList();
        arrayList.add("Match Info");
        arrayList.add("Live");
        arrayList.add("Scoreboard");
        arrayList.add("Squads");
        arrayList.add("Ball by Ball");
        arrayList.add("Points Table");
        setMenuAdapter(new MenuAdapter2(this, arrayList, positionListener, 1));
        getBinding().recyclerView.setAdapter(getMenuAdapter());
    }

    private final void init() {
        PagerRecyclerBinding binding = getBinding();
        // A TextView set to marquee ellipsizing scrolls only while it is selected, which lets long
        // match names move across the title.
        binding.textView.setSelected(true);
        binding.textView.setText(this.matchDetail.matchName());
        // Order matters: setupMenu must come before setupViewPager, because setCurrentItem there
        // fires onPageSelected, which reads the menu adapter.
        setupMenu();
        setupViewPager();
        setupBackButton();
        loadBannerAds();
    }

    public final MenuAdapter2 getMenuAdapter() {
        return this.menuAdapter;
    }

    public final void setMenuAdapter(MenuAdapter2 menuAdapter) {
        this.menuAdapter = menuAdapter;
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        MatchUtils.INSTANCE.configureStatusBar(this);
        // The launching Intent must carry a MatchDetailModel under "match_data"; without one,
        // requireNonNull throws and the screen fails to open.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("match_data");
        Objects.requireNonNull(parcelableExtra);
        this.matchDetail = (MatchDetailModel) parcelableExtra;
        init();
        Bundle screenParams = new Bundle();
        screenParams.putString("screen", "live_line_screen");
        screenParams.putString("match_key", this.matchDetail.getKey());
        // Logged once per creation, tagged with the match key.
        FirebaseAnalytics.getInstance(this).logEvent("live_line_screen", screenParams);
    }

    @Override 
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the live ads query so no later snapshot touches the views of a destroyed
        // activity.
        ListenerRegistration registration = this.adsListener;
        if (registration != null) {
            registration.remove();
        }
    }

    @Override 
    public void onPause() {
        // The screen is kept awake only while this activity is
        // resumed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();
    }

    @Override 
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the flag is set only while the screen is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void setSelectedPosition(int index) {
        // Smooth-scrolls to the page; the onPageSelected that follows updates the menu highlight
        // and logs the tab.
        getBinding().viewPager.setCurrentItem(index, true);
    }
}
