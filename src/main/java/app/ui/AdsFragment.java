/*
 * Shows a two-tab view pager together with a banner ad that is fed live from the Firestore "ads"
 * collection. After the view is created, init sets up the pager adapter, the two tab headers and
 * the snapshot listener, in that order. Tab taps and pager swipes both go through updateTabStyles,
 * so the header styling follows the selected page. Each snapshot first hides the banner; then, for
 * each matching ad, it records an impression, shows the container, sets the click target and loads
 * the image with Coil. The listener registration is kept in adsListener and removed when the view
 * is destroyed or when the listener reports an error.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.data.FirestoreHelper;
import app.databinding.ViewPagerBinding;
import com.renrobex.criclinegurupro.admanager.AdManager;
import com.renrobex.criclinegurupro.application.ApplicationClass;
import com.renrobex.criclinegurupro.models.AdsModel;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;
import java.util.Objects;

import coil.request.ImageRequest;
import kotlin.text.StringsKt;

import matchdetail.ui.AdsPagerAdapter;

public final class AdsFragment extends Fragment {

    /**
     * Set in onCreateView; every method here reads it through a local copy and checks it for null
     * before touching a view.
     */
    private ViewPagerBinding binding;
    /**
     * Registration returned by addSnapshotListener; null until getFirestoreBannerAds runs, and
     * removed both in onDestroyView and when a snapshot arrives with an error.
     */
    private ListenerRegistration adsListener;

    /**
     * Each call replaces the container's click listener, so when a snapshot has several matching
     * ads, the last one processed decides where a tap goes. Throws NullPointerException if the
     * view binding is not set.
     */
    private void adClick(@NonNull String str) {
        View root;
        ViewPagerBinding binding = this.binding;
        if (binding != null) {
            root = binding.container;
        } else {
            root = null;
        }

        Objects.requireNonNull(root);

        root.setOnClickListener(view -> openAdLink(str, this, view));
    }

    /**
     * Firestore calls the listener once with the current results and again after every change to
     * them, until the registration is removed. The query filters match "Android" and "Banner"
     * exactly, and handleAdsSnapshot checks the same fields again ignoring case.
     */
    private void getFirestoreBannerAds() {
        adsListener = FirestoreHelper.holder
                .getFirestore()
                .collection("ads")
                .whereEqualTo("ad_os", "Android")
                .whereEqualTo("ads_type", "Banner")
                .addSnapshotListener((snapshot, error) -> handleAdsSnapshot(this, snapshot, error));
    }

    /**
     * All three steps need the view binding, which is why init runs from onViewCreated and not
     * earlier.
     */
    private void init() {
        setupViewPager();
        setupTabClicks();
        getFirestoreBannerAds();
    }

    /**
     * Static bridge used by the pager's page-change listener; it restyles the tab headers for page
     * i.
     */
    public static void onPageChanged(AdsFragment fragment, int i) {
        fragment.updateTabStyles(i);
    }

    /**
     * The banner click is counted before the intent is started, so it is counted even when no
     * installed app can handle the URI and nothing opens.
     */
    private static void openAdLink(
            @NonNull String link, @NonNull AdsFragment fragment, @NonNull View view) {
        AdManager.Companion.getMInstance().addBannerClick();

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // No installed app opens this link
        }
    }

    /**
     * On an error the registration is removed, so no more snapshots arrive until the view is
     * created again and init adds a new listener; the banner keeps whatever visibility it had.
     */
    private static void handleAdsSnapshot(
            AdsFragment fragment, QuerySnapshot querySnapshot, FirebaseFirestoreException e) {
        if (e != null) {
            ListenerRegistration listener = fragment.adsListener;

            if (listener != null) {
                listener.remove();
            }

            return;
        }

        Objects.requireNonNull(querySnapshot);

        // toObjects maps each returned document to an AdsModel; a query with no results gives an
        // empty list, which leaves the banner hidden.
        List adsList = querySnapshot.toObjects(AdsModel.class);
        Objects.requireNonNull(adsList);
        // Hidden until an ad below matches, so a snapshot with none takes the banner away.
        if (fragment.binding != null) fragment.binding.container.setVisibility(View.GONE);

        // Each ad is stored in the shared FirestoreHelper.holder before it is checked, so after
        // the loop the holder contains the last ad of the snapshot, whether or not it matched.
        for (Object item : adsList) {
            AdsModel adsModel = (AdsModel) item;
            FirestoreHelper.AdsHolder holder = FirestoreHelper.holder;
            holder.setModel(adsModel);

            Objects.requireNonNull(adsModel);

            // Only active own banner ads for Android are shown.
            if (StringsKt.equals(adsModel.getAd_apptype(), "own", true) &&
                    StringsKt.equals(adsModel.getAd_os(), "android", true) &&
                    StringsKt.equals(adsModel.getAds_type(), "banner", true) &&
                    StringsKt.equals(adsModel.getStatus(), "1", false)) {

                // The impression is counted each time a snapshot delivers a matching ad, so the
                // same ad is counted again in every later snapshot that still contains it.
                AdManager.Companion.getMInstance().addBannerImpression();
                holder.setModel(adsModel);

                ViewPagerBinding binding = fragment.binding;
                View root = null;
                if (binding != null) {
                    root = binding.container;
                }

                Objects.requireNonNull(root);

                // Shown again for each snapshot that has a matching ad.
                root.setVisibility(View.VISIBLE);

                // The model read back from the holder is the adsModel stored just above, so the
                // link and the image both come from this ad.
                AdsModel model = holder.getModel();
                Objects.requireNonNull(model);

                String link = model.getAd_redirectlink();

                // A matching ad with no redirect link is shown without a click.
                if (link != null) fragment.adClick(link);

                binding = fragment.binding;
                ImageView imageView = null;
                if (binding != null) {
                    imageView = binding.image;
                }

                Objects.requireNonNull(imageView);

                model = holder.getModel();
                Objects.requireNonNull(model);

                link = model.getAd_bannerimg();

                // Coil loads the image asynchronously into imageView; when several ads match, all
                // of their requests target the same ImageView.
                ApplicationClass.Companion
                        .getImageLoader()
                        .enqueue(
                                new ImageRequest.Builder(imageView.getContext())
                                        .data(link)
                                        .target(imageView)
                                        .build()
                        );
            }
        }
    }

    /**
     * Both listeners capture the binding that exists at setup time.
     */
    private void setupTabClicks() {
        ViewPagerBinding binding = this.binding;

        if (binding != null) {
            binding.title.setOnClickListener(view -> selectFirstTab(this, binding, view));
            binding.subtitle.setOnClickListener(view -> selectSecondTab(this, binding, view));
        }
    }

    /**
     * setCurrentItem also fires onPageSelected when the page actually changes, which calls
     * updateTabStyles a second time with the same index.
     */
    private static void selectFirstTab(
            AdsFragment fragment, ViewPagerBinding binding, View it) {
        fragment.updateTabStyles(0);
        binding.pager.setCurrentItem(0, true);
    }

    private static void selectSecondTab(
            AdsFragment fragment, ViewPagerBinding binding, View it) {
        fragment.updateTabStyles(1);
        binding.pager.setCurrentItem(1, true);
    }

    /**
     * Uses the child fragment manager so that the pager's page fragments belong to this fragment.
     * Tabs map to pages 0 and 1.
     */
    private void setupViewPager() {
        FragmentManager fragmentManager = getChildFragmentManager();

        Objects.requireNonNull(fragmentManager);

        AdsPagerAdapter adapter = new AdsPagerAdapter(fragmentManager);

        ViewPagerBinding binding = this.binding;
        ViewPager viewPager = null;
        if (binding != null) {
            viewPager = binding.pager;
        }

        Objects.requireNonNull(viewPager);
        viewPager.setAdapter(adapter);

        binding = this.binding;
        viewPager = null;
        if (binding != null) {
            viewPager = binding.pager;
        }

        Objects.requireNonNull(viewPager);

        // Only onPageSelected does anything here, so a swipe restyles the headers exactly as a tab
        // tap does.
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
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
     * Position 0 styles title as selected and subtitle as unselected; any other position reverses
     * the roles. Both branches use the same tint, text colour and font resources, only swapped
     * between the two views.
     */
    private void updateTabStyles(int position) {
        ViewPagerBinding binding = this.binding;
        if (binding != null) {
            if (position == 0) {
                DrawableCompat.setTint(
                        binding.subtitle.getBackground(),
                        ContextCompat.getColor(
                                requireActivity(), 2131034903));

                binding.subtitle.setTextColor(getResources().getColor(2131034944));

                Typeface unselectedFont = ResourcesCompat.getFont(requireActivity(), 2131230723);

                binding.subtitle.setTypeface(unselectedFont);

                DrawableCompat.setTint(
                        binding.title.getBackground(),
                        ContextCompat.getColor(
                                requireActivity(), 2131034944));

                binding.title.setTextColor(getResources().getColor(2131034148));

                Typeface selectedFont = ResourcesCompat.getFont(requireActivity(), 2131230721);

                binding.title.setTypeface(selectedFont);
            } else {
                DrawableCompat.setTint(
                        binding.title.getBackground(),
                        ContextCompat.getColor(
                                requireActivity(), 2131034903));

                binding.title.setTextColor(getResources().getColor(2131034944));

                Typeface unselectedFont = ResourcesCompat.getFont(requireActivity(), 2131230723);

                binding.title.setTypeface(unselectedFont);

                DrawableCompat.setTint(
                        binding.subtitle.getBackground(),
                        ContextCompat.getColor(
                                requireActivity(), 2131034944));

                binding.subtitle.setTextColor(getResources().getColor(2131034148));

                Typeface selectedFont = ResourcesCompat.getFont(requireActivity(), 2131230721);

                binding.subtitle.setTypeface(selectedFont);
            }
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it; the container supplies only the layout
        // parameters.
        binding = ViewPagerBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onDestroyView() {
        // Removing the registration here stops later snapshots from reaching the views of a
        // destroyed view hierarchy.
        super.onDestroyView();

        ListenerRegistration list = adsListener;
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
