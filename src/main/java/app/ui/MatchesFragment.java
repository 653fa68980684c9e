/*
 * Displays the matches of one series in three sections: a live pager, an upcoming list and a
 * finished list. When the view is created, the fragment shows the progress bar and starts a query
 * on "seasons_matches" filtered by series_key. Every snapshot goes through onMatchesLoaded, which
 * rebuilds the status lists from scratch and toggles the section views. It then calls
 * setupLivePager and setupAdapters, which build each adapter on the first snapshot that reaches
 * them and afterwards push freshly sorted lists into the existing adapters. The series key has to
 * be set before the view exists, and the stored registration keeps onResume from attaching a
 * second listener.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.MatchAdapter;
import app.adapter.MatchListAdapter2;
import app.core.MatchUtils;
import app.databinding.PagerLayoutBinding;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import matchdetail.ui.MatchDetailPagerAdapter;

import app.data.FirestoreHelper;

/**
 * Shows one series' matches as a live pager plus upcoming and finished lists. It is fed by a
 * snapshot listener that is attached from onViewCreated (again on resume) and removed in onPause.
 */
public final class MatchesFragment extends Fragment {
    /**
     * Non-null only while a listener is attached. onResume checks it so that the listener attached
     * from onViewCreated is not doubled on the first resume.
     */
    private ListenerRegistration listenerRegistration;
    /**
     * Concatenation of the three status lists below, in the order started, upcoming, finished. It
     * is only used to tell whether the snapshot had any recognised match.
     */
    private ArrayList allMatches = new ArrayList();
    private ArrayList startedMatches = new ArrayList();
    private ArrayList upcomingMatches = new ArrayList();
    private ArrayList finishedMatches = new ArrayList();
    private PagerLayoutBinding binding;
    /**
     * The three adapters are set lazily by setupLivePager and setupAdapters. Their getters throw
     * if they are read before that has happened.
     */
    public MatchDetailPagerAdapter livePagerAdapter;
    public MatchListAdapter2 upcomingAdapter;
    public MatchAdapter finishedAdapter;
    /**
     * Used as the series_key filter value. Only its value at query time matters, so changing it
     * later has no effect until a listener is attached again.
     */
    private String seriesKey = "";

    /**
     * Shows the progress bar before querying. onMatchesLoaded hides it on the first callback,
     * whether that callback carries data or an error.
     */
    private final void init() {
        PagerLayoutBinding pagerLayoutBinding = this.binding;
        Intrinsics.checkNotNull(pagerLayoutBinding);
        pagerLayoutBinding.progressBar.setVisibility(View.VISIBLE);
        loadMatches(this.seriesKey);
    }

    /**
     * Each snapshot event runs onMatchesLoaded again, both the initial result and every later
     * change. The UI is therefore always rebuilt from the full result set rather than from deltas.
     */
    private final void loadMatches(String seriesKey) {
        this.listenerRegistration = FirestoreHelper.Companion.getFirestore()
                .collection("seasons_matches")
                .whereEqualTo("series_key", seriesKey)
                .addSnapshotListener((snapshot, error) -> onMatchesLoaded(this, snapshot, error));
    }

    /**
     * Static callback that receives the fragment as this$0. It dereferences binding
     * unconditionally before anything else, so it relies on the view still existing when the
     * snapshot arrives.
     */
    private static final void onMatchesLoaded(MatchesFragment this$0, QuerySnapshot snapshot, FirebaseFirestoreException error) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PagerLayoutBinding pagerLayoutBinding = this$0.binding;
        Intrinsics.checkNotNull(pagerLayoutBinding);
        pagerLayoutBinding.progressBar.setVisibility(View.GONE);
        // On an error, only the progress bar changes. The lists and all views keep whatever the
        // previous snapshot produced.
        if (error != null) {
            return;
        }
        // The lists are cleared even when snapshot is null. In that case nothing is refilled and
        // no view is touched, so the widgets keep showing their old adapters' data.
        this$0.allMatches.clear();
        this$0.startedMatches.clear();
        this$0.upcomingMatches.clear();
        this$0.finishedMatches.clear();
        if (snapshot != null) {
            List matches = snapshot.toObjects(MatchDetailModel.class);
            Intrinsics.checkNotNullExpressionValue(matches, "toObjects(...)");
            for (Object item : matches) {
                MatchDetailModel matchDetail = (MatchDetailModel) item;
                String status = matchDetail.getStatus();
                if (status != null) {
                    // Switch on the status hash, with equals confirming the exact text. A null
                    // status, or any text other than the three compared strings, matches no
                    // branch, so that match is left out of every list. For example, statuses
                    // started, completed, notstarted and an unexpected value put one match in each
                    // list and drop the fourth.
                    switch (status.hashCode()) {
                        case -500280754:
                            if (status.equals("notstarted")) {
                                this$0.upcomingMatches.add(matchDetail);
                                continue;
                            } else {
                                continue;
                            }
                        case -1402931637:
                            if (status.equals("completed")) {
                                this$0.finishedMatches.add(matchDetail);
                                continue;
                            } else {
                                continue;
                            }
                        case -1897185151:
                            if (status.equals("started")) {
                                this$0.startedMatches.add(matchDetail);
                                continue;
                            } else {
                                continue;
                            }
                    }
                }
            }
            // Order of the addAll calls gives started, then upcoming, then finished. Only the
            // combined size is read afterwards.
            ArrayList arrayList = this$0.allMatches;
            arrayList.addAll(this$0.startedMatches);
            arrayList.addAll(this$0.upcomingMatches);
            arrayList.addAll(this$0.finishedMatches);

            PagerLayoutBinding pagerLayoutBinding2 = this$0.binding;
            if (pagerLayoutBinding2 != null) {
                // An empty combined list means no match had a recognised status. The else branch
                // then hides every section and shows only subtitleText.
                if (this$0.allMatches.size() > 0) {
                    PagerLayoutBinding pagerLayoutBinding3 = this$0.binding;
                    Intrinsics.checkNotNull(pagerLayoutBinding3);
                    pagerLayoutBinding3.subtitleText.setVisibility(View.GONE);
                    // The live section is made visible and filled only when at least one match has
                    // started. With none, the layout is hidden but the pager adapter keeps its
                    // previous list.
                    if (this$0.startedMatches.size() > 0) {
                        PagerLayoutBinding pagerLayoutBinding4 = this$0.binding;
                        Intrinsics.checkNotNull(pagerLayoutBinding4);
                        pagerLayoutBinding4.layout.setVisibility(View.VISIBLE);
                        this$0.setupLivePager();
                    } else {
                        PagerLayoutBinding pagerLayoutBinding5 = this$0.binding;
                        Intrinsics.checkNotNull(pagerLayoutBinding5);
                        pagerLayoutBinding5.layout.setVisibility(View.GONE);
                    }

                    // The upcoming and finished checks only toggle their header texts.
                    // setupAdapters still runs, so an empty section gets an empty list pushed into
                    // its adapter.
                    if (this$0.upcomingMatches.size() > 0) {
                        PagerLayoutBinding pagerLayoutBinding6 = this$0.binding;
                        Intrinsics.checkNotNull(pagerLayoutBinding6);
                        pagerLayoutBinding6.titleText.setVisibility(View.VISIBLE);
                    } else {
                        PagerLayoutBinding pagerLayoutBinding7 = this$0.binding;
                        Intrinsics.checkNotNull(pagerLayoutBinding7);
                        pagerLayoutBinding7.titleText.setVisibility(View.GONE);
                    }

                    if (this$0.finishedMatches.size() > 0) {
                        PagerLayoutBinding pagerLayoutBinding8 = this$0.binding;
                        Intrinsics.checkNotNull(pagerLayoutBinding8);
                        pagerLayoutBinding8.detailText.setVisibility(View.VISIBLE);
                    } else {
                        PagerLayoutBinding pagerLayoutBinding9 = this$0.binding;
                        Intrinsics.checkNotNull(pagerLayoutBinding9);
                        pagerLayoutBinding9.detailText.setVisibility(View.GONE);
                    }
                    // Runs after setupLivePager, because both read the status lists just filled
                    // above. It runs on every snapshot that has at least one recognised match.
                    this$0.setupAdapters();
                } else {
                    // Empty-state branch: neither setupLivePager nor setupAdapters is called, so
                    // existing adapters keep their last data behind the hidden headers.
                    PagerLayoutBinding pagerLayoutBinding10 = this$0.binding;
                    Intrinsics.checkNotNull(pagerLayoutBinding10);
                    pagerLayoutBinding10.layout.setVisibility(View.GONE);
                    PagerLayoutBinding pagerLayoutBinding11 = this$0.binding;
                    Intrinsics.checkNotNull(pagerLayoutBinding11);
                    pagerLayoutBinding11.titleText.setVisibility(View.GONE);
                    PagerLayoutBinding pagerLayoutBinding12 = this$0.binding;
                    Intrinsics.checkNotNull(pagerLayoutBinding12);
                    pagerLayoutBinding12.detailText.setVisibility(View.GONE);
                    PagerLayoutBinding pagerLayoutBinding13 = this$0.binding;
                    Intrinsics.checkNotNull(pagerLayoutBinding13);
                    pagerLayoutBinding13.subtitleText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns without doing anything when MatchUtils.isFragmentActive reports false. Otherwise it
     * builds the pager adapter once and only replaces its list on later snapshots.
     */
    private final void setupLivePager() {
        if (!MatchUtils.INSTANCE.isFragmentActive(this)) {
            return;
        }
        if (this.binding != null) {
            PagerLayoutBinding pagerLayoutBinding = this.binding;
            Intrinsics.checkNotNull(pagerLayoutBinding);
            // A null adapter on the ViewPager means this is the first live snapshot. Only then is
            // livePagerAdapter created and the dots indicator bound. That is why the else branch
            // can call getLivePagerAdapter without it throwing.
            if (pagerLayoutBinding.viewPager.getAdapter() == null) {
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Sorted ascending by priority(). Kotlin compareValues orders null before any
                // non-null value, so matches with priorities 3, null, 1 end up as null, 1, 3.
                List sortedLiveMatches = CollectionsKt.sortedWith(this.startedMatches, new Comparator() {
                    @Override
                    public final int compare(Object a, Object b) {
                        return ComparisonsKt.compareValues(((MatchDetailModel) a).priority(), ((MatchDetailModel) b).priority());
                    }
                });
                setLivePagerAdapter(new MatchDetailPagerAdapter(activity, sortedLiveMatches));
                PagerLayoutBinding pagerLayoutBinding2 = this.binding;
                Intrinsics.checkNotNull(pagerLayoutBinding2);
                pagerLayoutBinding2.viewPager.setAdapter(getLivePagerAdapter());
                PagerLayoutBinding pagerLayoutBinding3 = this.binding;
                Intrinsics.checkNotNull(pagerLayoutBinding3);
                DotsIndicator dotsIndicator = pagerLayoutBinding3.dotsIndicator;
                PagerLayoutBinding pagerLayoutBinding4 = this.binding;
                Intrinsics.checkNotNull(pagerLayoutBinding4);
                ViewPager viewPager = pagerLayoutBinding4.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "viewpagerLive");
                dotsIndicator.setViewPager(viewPager);
            } else {
                List sortedLiveMatches2 = CollectionsKt.sortedWith(this.startedMatches, new Comparator() {
                    @Override
                    public final int compare(Object a, Object b) {
                        return ComparisonsKt.compareValues(((MatchDetailModel) a).priority(), ((MatchDetailModel) b).priority());
                    }
                });

                // The existing adapter receives a new sorted copy, and the pager and indicator
                // stay bound as they are.
                getLivePagerAdapter().setMatchList(sortedLiveMatches2);
            }
        }
    }

    /**
     * Same create-once-then-update pattern as setupLivePager, applied separately to recyclerView
     * (upcoming) and recyclerView2 (finished).
     */
    private final void setupAdapters() {
        if (this.binding == null) {
            return;
        }
        PagerLayoutBinding pagerLayoutBinding = this.binding;
        Intrinsics.checkNotNull(pagerLayoutBinding);
        if (pagerLayoutBinding.recyclerView.getAdapter() == null) {
            PagerLayoutBinding pagerLayoutBinding2 = this.binding;
            Intrinsics.checkNotNull(pagerLayoutBinding2);
            RecyclerView recyclerView = pagerLayoutBinding2.recyclerView;
            FragmentActivity activity = requireActivity();
            // Vertical, non-reversed linear layout. The layout manager is set only on creation,
            // together with the adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
            FragmentActivity activity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
            // Upcoming matches are sorted by timestamp() ascending, so the soonest comes first:
            // timestamps 300, 100, 200 become 100, 200, 300. A null timestamp sorts first.
            List sortedUpcoming = CollectionsKt.sortedWith(this.upcomingMatches, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((MatchDetailModel) a).timestamp(), ((MatchDetailModel) b).timestamp());
                }
            });
            setUpcomingAdapter(new MatchListAdapter2(activity2, sortedUpcoming, true));
            PagerLayoutBinding pagerLayoutBinding3 = this.binding;
            Intrinsics.checkNotNull(pagerLayoutBinding3);
            pagerLayoutBinding3.recyclerView.setAdapter(getUpcomingAdapter());
        } else {
            List sortedUpcoming2 = CollectionsKt.sortedWith(this.upcomingMatches, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((MatchDetailModel) a).timestamp(), ((MatchDetailModel) b).timestamp());
                }
            });

            // The existing adapter gets the re-sorted upcoming list, and it may be empty.
            getUpcomingAdapter().updateMatches(sortedUpcoming2);
        }
        PagerLayoutBinding pagerLayoutBinding4 = this.binding;
        Intrinsics.checkNotNull(pagerLayoutBinding4);
        if (pagerLayoutBinding4.recyclerView2.getAdapter() == null) {
            PagerLayoutBinding pagerLayoutBinding5 = this.binding;
            Intrinsics.checkNotNull(pagerLayoutBinding5);
            RecyclerView recyclerView2 = pagerLayoutBinding5.recyclerView2;
            FragmentActivity activity3 = requireActivity();
            recyclerView2.setLayoutManager(new LinearLayoutManager(activity3, 1, false));
            FragmentActivity activity4 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity4, "requireActivity(...)");
            // Arguments are swapped (b before a), so finished matches run newest first: timestamps
            // 300, 100, 200 become 300, 200, 100. Because of the reversal, a null timestamp sorts
            // last here.
            List sortedFinished = CollectionsKt.sortedWith(this.finishedMatches, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((MatchDetailModel) b).timestamp(), ((MatchDetailModel) a).timestamp());
                }
            });
            setFinishedAdapter(new MatchAdapter(activity4, sortedFinished, true));
            PagerLayoutBinding pagerLayoutBinding6 = this.binding;
            Intrinsics.checkNotNull(pagerLayoutBinding6);
            pagerLayoutBinding6.recyclerView2.setAdapter(getFinishedAdapter());
        } else {
            List sortedFinished2 = CollectionsKt.sortedWith(this.finishedMatches, new Comparator() {
                @Override
                public final int compare(Object a, Object b) {
                    return ComparisonsKt.compareValues(((MatchDetailModel) b).timestamp(), ((MatchDetailModel) a).timestamp());
                }
            });
            // Mirrors the upcoming update, using the same descending order.
            getFinishedAdapter().updateMatches(sortedFinished2);
        }
    }

    /**
     * Lateinit-style accessor that throws through Intrinsics when the adapter has not been set
     * yet. The return null after it is never reached. The other two getters behave the same way.
     */
    public final MatchAdapter getFinishedAdapter() {
        MatchAdapter matchAdapter = this.finishedAdapter;
        if (matchAdapter != null) {
            return matchAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mFinishedAdapter");
        return null;
    }

    public final MatchDetailPagerAdapter getLivePagerAdapter() {
        MatchDetailPagerAdapter matchDetailPagerAdapter = this.livePagerAdapter;
        if (matchDetailPagerAdapter != null) {
            return matchDetailPagerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLivePagerAdapter");
        return null;
    }

    public final MatchListAdapter2 getUpcomingAdapter() {
        MatchListAdapter2 matchListAdapter2 = this.upcomingAdapter;
        if (matchListAdapter2 != null) {
            return matchListAdapter2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mUpcomingAdapter");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is created here, and every other method reads it. Callbacks that arrive
        // before this point would find it null.
        this.binding = PagerLayoutBinding.inflate(inflater, container, false);
        return this.binding != null ? this.binding.getRoot() : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only attaches when onPause has cleared the registration. On the very first resume the
        // listener from onViewCreated is still in place, so nothing is added.
        if (this.listenerRegistration == null) {
            loadMatches(this.seriesKey);
        }
    }

    /**
     * Detaching stops snapshot callbacks while paused; onResume attaches the listener again.
     */
    @Override
    public void onPause() {
        super.onPause();
        ListenerRegistration registration = this.listenerRegistration;
        if (registration != null) {
            registration.remove();
        }
        this.listenerRegistration = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public final void setFinishedAdapter(MatchAdapter matchAdapter) {
        Intrinsics.checkNotNullParameter(matchAdapter, "<set-?>");
        this.finishedAdapter = matchAdapter;
    }

    public final void setLivePagerAdapter(MatchDetailPagerAdapter matchDetailPagerAdapter) {
        Intrinsics.checkNotNullParameter(matchDetailPagerAdapter, "<set-?>");
        this.livePagerAdapter = matchDetailPagerAdapter;
    }

    /**
     * Needs to be called before onViewCreated for the initial query to use this key. A later
     * change is picked up only on the next resume that follows a pause.
     */
    public final void setSeriesKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.seriesKey = str;
    }

    public final void setUpcomingAdapter(MatchListAdapter2 matchListAdapter2) {
        Intrinsics.checkNotNullParameter(matchListAdapter2, "<set-?>");
        this.upcomingAdapter = matchListAdapter2;
    }
}
