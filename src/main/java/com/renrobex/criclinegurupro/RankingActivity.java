/*
 * Shows men's top-ten rankings from Firestore, split into ODI, TEST and T20 tabs and filtered by a
 * role picked from a popup menu. init loads the banner ad, builds the tab menu and the filter
 * button, then starts a single Firestore query. Its results are kept in rankings, and each filter
 * choice reruns applyFilter over that stored list without querying again. applyFilter builds a
 * fresh pager adapter every time and restores selectedPage, so changing role keeps the user on the
 * same tab, while menu taps and page changes keep the menu and pager in step.
 */
package com.renrobex.criclinegurupro;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.MenuAdapter2;
import app.core.AppConstants;
import app.core.MatchUtils;
import app.databinding.AdPagerBinding;
import listener.PositionListener;
import com.renrobex.criclinegurupro.admanager.GoogleAds;
import com.renrobex.criclinegurupro.models.RankingModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import app.data.FirestoreHelper;
import inappupdate.GridSpacingItemDecoration;
import pager.RankingPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RankingActivity extends AppCompatActivity {
    /**
     * Inflated on first use through getBinding.
     */
    private final Lazy bindingDelegate = LazyKt.lazy(new Function0<AdPagerBinding>() {
        @Override
        public final AdPagerBinding invoke() {
            return AdPagerBinding.inflate(getLayoutInflater());
        }
    });

    /**
     * The full query result, replaced when the query succeeds; empty until then, so a filter
     * chosen earlier produces no rows.
     */
    private ArrayList<RankingModel> rankings = new ArrayList<>();

    /**
     * The subset handed to the current pager adapter.
     */
    private List<RankingModel> filteredRankings;

    /**
     * The tab to reopen after the next applyFilter; it starts at 0, so the first load shows the
     * ODI tab.
     */
    private int selectedPage;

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

    private final AdPagerBinding getBinding() {
        return (AdPagerBinding) bindingDelegate.getValue();
    }

    private final void loadRankings() {
        // The spinner stays visible until the success or the failure callback hides it.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        final Function1 onRankingsLoaded = new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((QuerySnapshot) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(QuerySnapshot snapshot) {
                getBinding().progressBar.setVisibility(View.GONE);
                List<RankingModel> results = snapshot.toObjects(RankingModel.class);
                // The result of toObjects is cast straight to ArrayList before being stored.
                rankings = (ArrayList) results;
                RankingActivity rankingActivity = RankingActivity.this;
                // The first display is filtered by the team role from AppConstants.
                rankingActivity.applyFilter(AppConstants.accessor.getRoleTeam());
            }
        };
        // Matches gender "men" and a rank among the strings "1" to "10"; Firestore compares these
        // values exactly, so ranks stored as numbers, or as any other string, are not returned.
        Task task = FirestoreHelper.holder.getFirestore().collection("ranking_lists").whereEqualTo("gender", "men").whereIn("rank", CollectionsKt.listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")).get();
        final OnSuccessListener onSuccess = new OnSuccessListener() {
            public final void onSuccess(Object obj) {
                RankingActivity.invokeSuccess(onRankingsLoaded, obj);
            }
        };
        Task successTask = task.addOnSuccessListener(onSuccess);
        final OnFailureListener onFailure = new OnFailureListener() {
            public final void onFailure(Exception exc) {
                RankingActivity.onLoadFailed(RankingActivity.this, exc);
            }
        };
        successTask.addOnFailureListener(onFailure);
    }

    private static final void invokeSuccess(Function1 function, Object result) {
        function.invoke(result);
    }

    /**
     * Only the spinner is hidden; the pager keeps no adapter, and any filter chosen afterwards
     * runs over the empty list.
     */
    private static final void onLoadFailed(RankingActivity activity, Exception exception) {
        activity.getBinding().progressBar.setVisibility(View.GONE);
    }

    private static final void onBackClicked(RankingActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * A row is kept when its match_sub_type contains playerType, ignoring case; for example, a
     * playerType of "team" would keep sub types "Team" and "ODI TEAM".
     */
    private final void applyFilter(final String playerType) {
        ArrayList<RankingModel> matching = new ArrayList<>();
        for (RankingModel rankingModel : this.rankings) {
            String match_sub_type = rankingModel.getMatch_sub_type();
            // Every fetched row must have a match_sub_type, or this throws and no pager is built.
            Objects.requireNonNull(match_sub_type);
            if (StringsKt.contains(match_sub_type, playerType, true)) {
                matching.add(rankingModel);
            }
        }
        this.filteredRankings = matching;
        AdPagerBinding binding = getBinding();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        List<RankingModel> list = filteredRankings;
        // Each call builds a new adapter from the role and the filtered list, so the pages are
        // recreated from scratch.
        RankingPagerAdapter rankingPagerAdapter = new RankingPagerAdapter(supportFragmentManager, playerType, list);
        binding.viewPager.setAdapter(rankingPagerAdapter);
        // Restores the tab the user was on before the role changed.
        binding.viewPager.setCurrentItem(this.selectedPage);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the menu highlight and its scroll position in line with the visible page.
                getMenuAdapter().setSelectedPosition(position);
                binding.recyclerView.scrollToPosition(position);
            }
        });
    }

    private final void setupMenu() {
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, (int) getResources().getDimension(R.dimen._6sdp), 0, true));
        ArrayList arrayList = new ArrayList();
        arrayList.add("ODI");
        arrayList.add("TEST");
        arrayList.add("T20");
        // The three labels follow the pager's tab order, so menu index n selects page n.
        setMenuAdapter(new MenuAdapter2(this, arrayList, positionListener));
        getBinding().recyclerView.setAdapter(getMenuAdapter());
    }

    private final void setupFilterButton() {
        final AdPagerBinding binding = getBinding();
        binding.textView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                RankingActivity.showFilterMenu(RankingActivity.this, binding, view);
            }
        });
    }

    private static final void showFilterMenu(RankingActivity activity, AdPagerBinding binding, View view) {
        // The popup is built with a themed context, so its styling comes from the given style
        // resource, and it is anchored to the filter label.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(activity, 2131951903);
        PopupMenu popupMenu = new PopupMenu(themedContext, binding.textView);
        popupMenu.getMenuInflater().inflate(2131623937, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> RankingActivity.onFilterSelected(binding, activity, item));
        popupMenu.show();
    }

    // Applies the player role chosen in the filter menu, staying on the current tab.
    private static final boolean onFilterSelected(AdPagerBinding binding, RankingActivity activity, MenuItem item) {
        // Each known item sets the label, saves the current tab, then refilters; an unknown item
        // id changes nothing.
        switch (item.getItemId()) {
            case 2131296257:
                binding.textView.setText("All Rounder");
                activity.selectedPage = binding.viewPager.getCurrentItem();
                activity.applyFilter(AppConstants.accessor.getRoleAllRounder());
                break;
            case 2131296260:
                binding.textView.setText("Batter");
                activity.selectedPage = binding.viewPager.getCurrentItem();
                activity.applyFilter(AppConstants.accessor.getRoleBatter());
                break;
            case 2131296262:
                binding.textView.setText("Bowler");
                activity.selectedPage = binding.viewPager.getCurrentItem();
                activity.applyFilter(AppConstants.accessor.getRoleBowler());
                break;
            case 2131296282:
                binding.textView.setText("Team");
                activity.selectedPage = binding.viewPager.getCurrentItem();
                activity.applyFilter(AppConstants.accessor.getRoleTeam());
                break;
            default:
                break;
        }
        // Returning true marks the click as handled for every item, known or not.
        return true;
    }

    private final void init() {
        AdPagerBinding binding = getBinding();
        GoogleAds companion = GoogleAds.Companion.getInstance();
        AdView adView = binding.adView;
        RelativeLayout relativeLayout = binding.relativeLayout;
        companion.loadBannerAd(adView, relativeLayout);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                RankingActivity.onBackClicked(RankingActivity.this, view);
            }
        });
        // The menu is built before the query starts, so the menu adapter already exists when
        // applyFilter's page listener first fires.
        setupMenu();
        setupFilterButton();
        loadRankings();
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
        // init needs the content view set first, because it reads views through the binding.
        setContentView(getBinding().getRoot());
        MatchUtils.INSTANCE.configureStatusBar(this);
        init();
    }

    public final void setSelectedPosition(int index) {
        // Smooth-scrolls to the page; the page listener then updates the menu.
        getBinding().viewPager.setCurrentItem(index, true);
    }
}
