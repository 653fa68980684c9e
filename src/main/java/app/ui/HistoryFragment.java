/*
 * Loads the ball-by-ball history of one match from the Firestore "history" collection and presents
 * it as one pager page per innings, with a horizontal menu of innings labels kept in step with the
 * pager. onCreate reads the match from the activity intent, and onViewCreated calls loadHistory
 * with its key. The query callback fills overCounts and inningLabels from the stored innings data,
 * then reloadData rebuilds the menu and the pager from those lists. The lists and overItems are
 * shared between the callback and the setup methods, and the progress and message views signal the
 * loading, empty and failure states.
 */
package app.ui;

import app.core.MatchUtils;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.MenuAdapter;
import app.data.FirestoreHelper;
import app.databinding.MatchListBinding;
import com.renrobex.criclinegurupro.models.HistoryModel;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;

import inappupdate.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import matchdetail.ui.HistoryPagerAdapter;

public final class HistoryFragment extends Fragment {
    /**
     * Assigned in setupMenuList; getMenuAdapter throws if it is read before then.
     */
    public MenuAdapter menuAdapter;

    private MatchListBinding binding;

    /**
     * One entry per innings, holding that innings' current over rounded up; passed to
     * HistoryPagerAdapter, and its size decides which page is selected first.
     */
    private ArrayList<Integer> overCounts = new ArrayList<>();
    /**
     * Runs parallel to overCounts index by index, and is the list shown by MenuAdapter.
     */
    private ArrayList<String> inningLabels = new ArrayList<>();
    /**
     * Null until a matching document is parsed; entries are read by innings index, with the first
     * innings at 0.
     */
    private List<HistoryModel.CurrentOverItem> overItems;
    /**
     * Replaced in onCreate by the model passed in the intent.
     */
    private MatchDetailModel matchDetail = new MatchDetailModel();

    /**
     * Empty until onCreate; it is used both as the query's match_id value and as the map key
     * looked up inside each document.
     */
    private String matchKey = "";

    /**
     * A new adapter is built on each load, and the last innings is then selected in the pager, the
     * menu and the list; with two innings, for example, index 1. This method is reached only
     * through reloadData after overCounts has at least one entry, so the index is never below 0.
     */
    private void setupInningPager() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Objects.requireNonNull(fragmentManager);

        HistoryPagerAdapter adapter =
                new HistoryPagerAdapter(fragmentManager, overCounts, matchKey, matchDetail);

        MatchListBinding binding = this.binding;
        if (binding != null) {
            binding.pager.setAdapter(adapter);

            // The jump happens before the page-change listener is attached, so the menu selection
            // and list scroll are set explicitly instead of through the listener.
            selectInning(overCounts.size() - 1);
            getMenuAdapter().selectItem(overCounts.size() - 1);

            binding.list.scrollToPosition(overCounts.size() - 1);

            // A reload replaces the listener of the previous load.
            binding.pager.clearOnPageChangeListeners();
            // A swipe on the pager moves the menu selection and scrolls the list to the same
            // index.
            binding.pager.addOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(
                                int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            getMenuAdapter().selectItem(position);
                            binding.list.scrollToPosition(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    }
            );
        }
    }

    /**
     * Called only from reloadData, after the callback has filled the lists.
     */
    private void init() {
        setupMenuList(inningLabels);
    }

    /**
     * These static accessors let the local HistoryCallback class in loadHistory read and set the
     * fragment's private state.
     */
    public static MatchListBinding getBinding(
            HistoryFragment fragment) {
        return fragment.binding;
    }

    public static List<HistoryModel.CurrentOverItem> getOverItems(
            HistoryFragment fragment) {
        return fragment.overItems;
    }

    public static ArrayList<Integer> getOverCounts(HistoryFragment fragment) {
        return fragment.overCounts;
    }

    public static void reloadData(HistoryFragment fragment) {
        fragment.init();
    }

    public static void setOverItems(
            HistoryFragment fragment, List<HistoryModel.CurrentOverItem> list) {
        fragment.overItems = list;
    }

    /**
     * Removing the decoration at index 0 before adding a new one keeps a single spacing decoration
     * across reloads, as long as only this method adds decorations to the list. The menu adapter
     * must be set before setupInningPager runs, because that method selects an item in it.
     */
    private void setupMenuList(ArrayList<String> arrayList) {

        MatchListBinding binding = this.binding;
        if (binding != null) {
            // A reload replaces the spacing of the previous load.
            if (binding.list.getItemDecorationCount() > 0) {
                binding.list.removeItemDecorationAt(0);
            }
            binding.list.addItemDecoration(
                    new GridSpacingItemDecoration(
                            requireActivity(),
                            (int) getResources()
                                    .getDimension(2131100391), 0, true
                    )
            );

            binding.list.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            setMenuAdapter(new MenuAdapter(this, arrayList, false));
            binding.list.setAdapter(getMenuAdapter());
        }
        setupInningPager();
    }

    /**
     * Animates the pager to the given index; throws NullPointerException if the view binding is
     * not set.
     */
    public void selectInning(int index) {
        MatchListBinding binding = this.binding;
        ViewPager viewPager = null;
        if (binding != null) {
            viewPager = binding.pager;
        }

        Objects.requireNonNull(viewPager);
        viewPager.setCurrentItem(index, true);
    }

    /**
     * The activity intent must carry a MatchDetailModel under "match_data" whose key is not null;
     * otherwise creation fails with a NullPointerException or a ClassCastException.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Parcelable parcel = requireActivity().getIntent().getParcelableExtra("match_data");
        Objects.requireNonNull(parcel);

        matchDetail = (MatchDetailModel) parcel;

        String key = matchDetail.getKey();

        Objects.requireNonNull(key);

        matchKey = key;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(inflater);

        binding = MatchListBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle bundle) {
        Objects.requireNonNull(view);

        super.onViewCreated(view, bundle);
        // The load starts here because the progress and message views it touches exist only once
        // the view is created.
        loadHistory(matchKey);
    }

    /**
     * Shows the progress view, then runs a one-time query on "history" for documents whose
     * match_id equals str. HistoryCallback handles a successful result and showLoadError handles a
     * failure; both hide the progress view. Inside each document the callback looks up the entry
     * keyed by str, not by matchKey.
     */
    public void loadHistory(@NonNull String str) {
        View root;
        Objects.requireNonNull(str);

        MatchListBinding binding = this.binding;

        root = null;
        if (binding != null) {
            root = binding.progress;
        }

        Objects.requireNonNull(root);
        root.setVisibility(View.VISIBLE);

        Task task = FirestoreHelper.holder.getFirestore().collection("history").whereEqualTo("match_id", str).get();

        // Implements Kotlin's Function1 so it can be passed through invokeSuccess; the Object
        // overload casts its argument to QuerySnapshot and delegates.
        final class HistoryCallback extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                invoke((QuerySnapshot) obj);
                return Unit.INSTANCE;
            }

            /**
             * Walks every returned document. In each one, only the map entry whose key equals the
             * match key is parsed. A later matching document overwrites overItems and rebuilds
             * the lists, so the last one wins.
             */
            public final void invoke(QuerySnapshot querySnapshot) {
                MatchUtils matchUtils;
                MatchListBinding binding = getBinding(HistoryFragment.this);
                View root;
                View root2;
                View root3;

                root = null;
                if (binding != null) {
                    root = binding.progress;
                }

                Objects.requireNonNull(root);
                // The progress view is hidden first, whatever the outcome below.
                root.setVisibility(View.GONE);

                // With no documents, the message is shown and the lists and pager are left
                // unchanged.
                if (querySnapshot.isEmpty()) {
                    binding = getBinding(HistoryFragment.this);
                    root = null;
                    if (binding != null) {
                        root = binding.message;
                    }

                    Objects.requireNonNull(root);
                    root.setVisibility(View.VISIBLE);
                    return;
                }

                List document = querySnapshot.getDocuments();
                Objects.requireNonNull(document);

                Iterable<DocumentSnapshot> iterable = document;

                ArrayList<Object> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<DocumentSnapshot> iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object item;
                    DocumentSnapshot docSnapshot = iterator.next();

                    // getData returns null for a document that does not exist; such a document is
                    // skipped.
                    Map map = docSnapshot.getData();

                    String entryJson, diff;

                    HistoryModel.BallByBallDataModel ballModel;

                    if (map != null) {
                        item = new ArrayList<>(map.size());

                        Iterator itr = map.entrySet().iterator();

                        while (itr.hasNext()) {
                            Map.Entry next = (Map.Entry) itr.next();

                            // Only the entry whose key equals the match id is parsed; every other
                            // entry is passed over.
                            if (Intrinsics.areEqual(next.getKey(), str)) {
                                // Firestore returns the value as untyped maps and lists;
                                // serializing it to JSON and reading it back with Gson turns it
                                // into a typed BallByBallDataModel.
                                entryJson = new Gson().toJson(next.getValue());

                                ballModel =
                                                new Gson().fromJson(entryJson, HistoryModel.BallByBallDataModel.class);

                                // The innings count arrives as text, and it is trimmed before
                                // being checked below.
                                diff = StringsKt.trim(ballModel.getCurrent_inning()).toString();

                                List<HistoryModel.CurrentOverItem> inningData = ballModel.getData();
                                // overItems is replaced even when the innings value turns out to
                                // be empty or "0".
                                setOverItems(HistoryFragment.this, inningData);

                                // For example, "2" builds two pages, while "" or "0" shows the
                                // message instead.
                                if (diff.length() != 0 && !diff.equals("0")) {
                                    try {
                                        matchUtils = MatchUtils.INSTANCE;
                                        // If MatchUtils.isFragmentActive returns false, nothing is
                                        // updated and no message is shown.
                                        if (matchUtils.isFragmentActive(HistoryFragment.this)) {
                                            binding = getBinding(HistoryFragment.this);
                                            root2 = null;

                                            if (binding != null) {
                                                root2 = binding.progress;
                                            }

                                            Objects.requireNonNull(root2);
                                            root2.setVisibility(View.GONE);

                                            // Both lists are cleared first, so a second matching
                                            // document or a new load replaces the entries instead
                                            // of appending to them.
                                            getOverCounts(HistoryFragment.this).clear();

                                            HistoryFragment.this.getInningLabels().clear();

                                            // A value such as "2nd" throws NumberFormatException
                                            // here, and the catch block below shows the message.
                                            int numInnings = Integer.parseInt(diff);

                                            // One page per innings, sized by its current over rounded up.
                                            if (1 <= numInnings) {
                                                // i is the 1-based innings number used to index
                                                // overItems, and count picks the label; the two
                                                // always advance together. For example, a current
                                                // over of "12.3" gives ceil 13.0 and an entry of 13,
                                                // and "20" gives 20. A missing item or an
                                                // unparseable over throws, and the catch block shows
                                                // the message.
                                                int i = 1, count = 1;

                                                while (true) {
                                                    List<HistoryModel.CurrentOverItem> inningOvers = getOverItems(HistoryFragment.this);

                                                    if (inningOvers != null) {
                                                        int overInt = MathKt.roundToInt(Math.ceil(
                                                                        Double.parseDouble(StringsKt.trim(
                                                                                        inningOvers
                                                                                                .get(i - 1)
                                                                                                .getCurrentover()
                                                                                ).toString()
                                                                        )
                                                                )
                                                        );

                                                        // Any count other than 1, 2 or 3 keeps this label,
                                                        // so a fifth innings would also be labelled "4th
                                                        // Innings".
                                                        String label = "4th Innings";

                                                        if (count != 1) {
                                                            if (count != 2) {
                                                                if (count == 3) {
                                                                    label = "3rd Innings";
                                                                }
                                                            } else {
                                                                label = "2nd Innings";
                                                            }
                                                        } else {
                                                            label = "1st Innings";
                                                        }

                                                        HistoryFragment.this.getInningLabels().add(label);
                                                        getOverCounts(HistoryFragment.this).add(overInt);

                                                        // Logs the whole list at error level under the tag
                                                        // "TAG" on every pass.
                                                        Log.e(
                                                                "TAG",
                                                                "getHistoryOverInning: " + getOverCounts(HistoryFragment.this)
                                                        );

                                                        // The loop stops after exactly numInnings entries
                                                        // have been added.
                                                        if (i == numInnings) {
                                                            break;
                                                        }

                                                        i++;
                                                        count++;
                                                    } else {
                                                        // This call always throws
                                                        // UninitializedPropertyAccessException, which leaves
                                                        // the loop; the catch block below then shows the
                                                        // message.
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                                "overItems"
                                                        );
                                                    }

                                                }
                                            }

                                            // The lists are still empty only when numInnings is
                                            // below 1, for example "-1", and in that case the
                                            // message is shown.
                                            if (getOverCounts(HistoryFragment.this).size() > 0) {
                                                // Rebuilds the menu list and the pager from the
                                                // freshly filled lists.
                                                reloadData(HistoryFragment.this);
                                            } else {
                                                binding = getBinding(HistoryFragment.this);
                                                root3 = null;
                                                if (binding != null) {
                                                    root3 = binding.message;
                                                }

                                                Objects.requireNonNull(root3);
                                                root3.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    } catch (Exception e) {
                                        // Any exception while parsing or building the pages shows
                                        // the message; the lists may keep the entries added before
                                        // the failure.
                                        binding = getBinding(HistoryFragment.this);
                                        root2 = null;

                                        if (binding != null) {
                                            root2 = binding.message;
                                        }

                                        Objects.requireNonNull(root2);
                                        root2.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // Reached when the innings value is empty or "0".
                                    binding = getBinding(HistoryFragment.this);
                                    root3 = null;
                                    if (binding != null) {
                                        root3 = binding.message;
                                    }

                                    Objects.requireNonNull(root3);
                                    root3.setVisibility(View.VISIBLE);
                                }
                            }

                            ((ArrayList<Object>) item).add(Unit.INSTANCE);
                        }

                    } else {
                        item = null;
                    }

                    collection.add(item);
                }
            }

            HistoryCallback() {
                super(1);
            }
        }

        Function1 callback = new HistoryCallback();
        HistoryFragment fragment = this;

        task
                .addOnSuccessListener(result -> invokeSuccess(callback, result))
                .addOnFailureListener(e -> showLoadError(fragment, e));
    }

    /**
     * Adapts the Task success listener to the Function1 callback; obj is the QuerySnapshot
     * returned by the query.
     */
    private static void invokeSuccess(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * A failed query hides the progress view and shows the message; the lists and pager keep their
     * previous contents.
     */
    private static void showLoadError(HistoryFragment fragment, Exception it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        MatchListBinding binding = fragment.binding;
        View root = null;
        if (binding != null) {
            root = binding.progress;
        }

        Objects.requireNonNull(root);
        root.setVisibility(View.GONE);

        binding = fragment.binding;
        root = null;

        if (binding != null) {
            root = binding.message;
        }

        Objects.requireNonNull(root);
        root.setVisibility(View.VISIBLE);
    }

    public ArrayList<String> getInningLabels() {
        return inningLabels;
    }

    /**
     * Throws UninitializedPropertyAccessException naming "mMenuAdapter" when setupMenuList has not
     * yet assigned the adapter.
     */
    public MenuAdapter getMenuAdapter() {
        MenuAdapter adapter = menuAdapter;
        if (adapter != null) return adapter;
        Intrinsics.throwUninitializedPropertyAccessException("mMenuAdapter");
        return null;
    }

    public void setMenuAdapter(@NonNull MenuAdapter menuAdapter) {
        Intrinsics.checkNotNullParameter(menuAdapter, "<set-?>");
        this.menuAdapter = menuAdapter;
    }
}
