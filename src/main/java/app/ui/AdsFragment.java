package app.ui;

import I5.g_2;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.I_2;
import androidx.fragment.app.p_2;
import androidx.viewpager.widget.ViewPager;

import app.data.FirestoreHelper;
import app.databinding.ViewPagerBinding;
import com.renrobex.criclinegurupro.admanager.AdManager;
import com.renrobex.criclinegurupro.application.ApplicationClass;
import com.renrobex.criclinegurupro.models.AdsModel;
import com.google.firebase.firestore.D_2;
import com.google.firebase.firestore.u_2;

import java.util.List;
import java.util.Objects;

import matchdetail.ui.AdsPagerAdapter;

public final class AdsFragment extends p_2 {

    private ViewPagerBinding binding;
    private u_2 adsListener;

    /**
     * Replaces any earlier click listener on the whole ad container. When several ads match, a
     * click opens the link of the last one bound.
     */
    private void adClick(@NonNull String str) {
        View root;
        ViewPagerBinding binding = this.binding;
        if (binding != null) {
            root = binding.adContainer;
        } else {
            root = null;
        }

        Objects.requireNonNull(root);

        root.setOnClickListener(view -> openAdLink(str, this, view));
    }

    /**
     * The handle is kept so it can be removed in onDestroyView and again on the first listener
     * error.
     */
    private void getFirestoreBannerAds() {
        adsListener = FirestoreHelper.holder
                .getFirestore()
                .a("ads")
                .G("ad_os", "Android")
                .G("ads_type", "Banner")
                .d((snapshot, error) -> handleAdsSnapshot(this, (D_2) snapshot, error));
    }

    /**
     * Runs after onCreateView has set the binding, which every step reads.
     */
    private void init() {
        setupViewPager();
        setupTabClicks();
        getFirestoreBannerAds();
    }

    public static void onPageChanged(AdsFragment fragment, int i) {
        fragment.updateTabStyles(i);
    }

    /**
     * The banner click is counted before the intent is started. If no installed app can handle the
     * URI, startActivity throws ActivityNotFoundException after the click has been counted.
     */
    private static void openAdLink(
            @NonNull String link, @NonNull AdsFragment fragment, @NonNull View view) {
        AdManager.Companion.getMInstance().addBannerClick();

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        fragment.startActivity(intent);
    }

    /**
     * Runs for every snapshot delivery. On an error it removes the listener and returns without
     * touching the view. Otherwise every matching ad counts an impression and rebinds the same
     * container, so the view ends up with the last matching ad in the list.
     */
    private static void handleAdsSnapshot(
            AdsFragment fragment, D_2 querySnapshot, com.google.firebase.firestore.n_2 e) {
        if (e != null) {
            u_2 listener = fragment.adsListener;

            if (listener != null) {
                listener.remove();
            }

            return;
        }

        Objects.requireNonNull(querySnapshot);

        List adsList = querySnapshot.n(AdsModel.class);
        Objects.requireNonNull(adsList);

        for (Object item : adsList) {
            AdsModel adsModel = (AdsModel) item;
            FirestoreHelper.AdsHolder holder = FirestoreHelper.holder;
            // The holder model is set for every ad, matching or not, so after the loop it holds
            // the last ad of the snapshot.
            holder.setModel(adsModel);

            // A null entry in the list has already been stored in the holder before this throws.
            Objects.requireNonNull(adsModel);

            // Only active own banner ads for Android are shown.
            if (g_2.t(adsModel.getAd_apptype(), "own", true) &&
                    g_2.t(adsModel.getAd_os(), "android", true) &&
                    g_2.t(adsModel.getAds_type(), "banner", true) &&
                    g_2.u(adsModel.getStatus(), "1", false, 2, null)) {

                // This counts one impression per matching ad each time a snapshot arrives, and it
                // does so before the container is shown.
                AdManager.Companion.getMInstance().addBannerImpression();
                holder.setModel(adsModel);

                ViewPagerBinding binding = fragment.binding;
                View root = null;
                if (binding != null) {
                    root = binding.adContainer;
                }

                Objects.requireNonNull(root);

                // Nothing here hides the container again, so once an ad has matched, it stays
                // visible even if later snapshots match none.
                root.setVisibility(View.VISIBLE);

                AdsModel model = holder.getModel();
                Objects.requireNonNull(model);

                String link = model.getAd_redirectlink();

                // A matching ad with no redirect link throws here, after the container has already
                // been made visible.
                Objects.requireNonNull(link);

                fragment.adClick(link);

                binding = fragment.binding;
                ImageView imageView = null;
                if (binding != null) {
                    imageView = binding.adImage;
                }

                Objects.requireNonNull(imageView);

                model = holder.getModel();
                Objects.requireNonNull(model);

                link = model.getAd_bannerimg();

                ApplicationClass.Companion
                        .getImageLoader()
                        .a(
                                new W0.i_2.a_2(imageView.getContext())
                                        .b(link)
                                        .m(imageView)
                                        .a()
                        );
            }
        }
    }

    /**
     * Each tab restyles itself before moving the pager. Without a binding, no clicks are wired.
     */
    private void setupTabClicks() {
        ViewPagerBinding binding = this.binding;

        if (binding != null) {
            binding.firstTab.setOnClickListener(view -> selectFirstTab(this, binding, view));
            binding.secondTab.setOnClickListener(view -> selectSecondTab(this, binding, view));
        }
    }

    /**
     * Index 0 must match the position that updateTabStyles treats as the first tab.
     */
    private static void selectFirstTab(
            AdsFragment fragment, ViewPagerBinding binding, View it) {
        fragment.updateTabStyles(0);
        binding.viewPager.M(0, true);
    }

    private static void selectSecondTab(
            AdsFragment fragment, ViewPagerBinding binding, View it) {
        fragment.updateTabStyles(1);
        binding.viewPager.M(1, true);
    }

    /**
     * The child fragment manager scopes the pager's pages to this fragment rather than to the
     * activity.
     */
    private void setupViewPager() {
        I_2 fragmentManager = getChildFragmentManager();

        Objects.requireNonNull(fragmentManager);

        AdsPagerAdapter adapter = new AdsPagerAdapter(fragmentManager);

        ViewPagerBinding binding = this.binding;
        ViewPager viewPager = null;
        if (binding != null) {
            viewPager = binding.viewPager;
        }

        Objects.requireNonNull(viewPager);
        viewPager.setAdapter(adapter);

        binding = this.binding;
        viewPager = null;
        if (binding != null) {
            viewPager = binding.viewPager;
        }

        Objects.requireNonNull(viewPager);

        // Only onPageSelected acts, so a swipe restyles the tabs the same way a tap does.
        viewPager.c(
                new ViewPager.j_2() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        onPageChanged(AdsFragment.this, position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                }
        );
    }

    /**
     * Position 0 styles the first tab as selected and the second as unselected; any other position
     * does the reverse, so only two tabs are handled. Both branches use the same resource ids
     * swapped between the tabs, so change them together. requireActivity throws
     * IllegalStateException once the fragment is detached.
     */
    private void updateTabStyles(int position) {
        ViewPagerBinding binding = this.binding;
        if (binding != null) {
            if (position == 0) {
                androidx.core.graphics.drawable.a_2.n(
                        binding.secondTab.getBackground(),
                        androidx.core.content.a_2.getColor(
                                requireActivity(), 2131034903));

                binding.secondTab.setTextColor(getResources().getColor(2131034944));

                Typeface customFont1 = androidx.core.content.res.h_2.g(requireActivity(), 2131230723);

                binding.secondTab.setTypeface(customFont1);

                androidx.core.graphics.drawable.a_2.n(
                        binding.firstTab.getBackground(),
                        androidx.core.content.a_2.getColor(
                                requireActivity(), 2131034944));

                binding.firstTab.setTextColor(getResources().getColor(2131034148));

                Typeface customFont12 = androidx.core.content.res.h_2.g(requireActivity(), 2131230721);

                binding.firstTab.setTypeface(customFont12);
            } else {
                androidx.core.graphics.drawable.a_2.n(
                        binding.firstTab.getBackground(),
                        androidx.core.content.a_2.getColor(
                                requireActivity(), 2131034903));

                binding.firstTab.setTextColor(getResources().getColor(2131034944));

                Typeface customFont1 = androidx.core.content.res.h_2.g(requireActivity(), 2131230723);

                binding.firstTab.setTypeface(customFont1);

                androidx.core.graphics.drawable.a_2.n(
                        binding.secondTab.getBackground(),
                        androidx.core.content.a_2.getColor(
                                requireActivity(), 2131034944));

                binding.secondTab.setTextColor(getResources().getColor(2131034148));

                Typeface customFont12 = androidx.core.content.res.h_2.g(requireActivity(), 2131230721);

                binding.secondTab.setTypeface(customFont12);
            }
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewPagerBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * The ads listener goes with the view; init registers a new one on the next onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        u_2 list = adsListener;
        if (list != null) {
            list.remove();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        Objects.requireNonNull(view);

        super.onViewCreated(view, bundle);
        init();
    }
}
