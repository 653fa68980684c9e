/*
 * Shows matches with status notstarted from the Firestore seasons_matches collection, grouped
 * under date headers and loaded PAGE_SIZE at a time in ascending start time as the user scrolls
 * down. onViewCreated runs init, which resets the cursor to the current time, starts the first
 * request and attaches the scroll listener that triggers the later ones. Every page is appended to
 * matches, the cursor moves to the latest start time loaded, and the header list and date map are
 * rebuilt from all matches before the FixtureListAdapter is created or notified.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FixtureListAdapter;
import app.core.MatchUtils;
import app.databinding.LoadingListBinding;
import app.data.FirestoreHelper;

import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class UpcomingMatchesFragment extends Fragment {
   private LoadingListBinding binding;
   /**
    * Matches loaded so far in ascending start time; each query asks only for start times above the
    * previous last one.
    */
   private ArrayList<MatchDetailModel> matches = new ArrayList<>();
   private LinearLayoutManager layoutManager;
   private boolean canLoadMore = true;
   /**
    * Becomes false when a page adds nothing; after that, scrolling no longer requests.
    */
   private boolean hasMoreData = true;
   private final ArrayList<String> dateHeaders = new ArrayList<>();
   /**
    * Formatted date to that day's matches; cleared and refilled on every page rather than
    * replaced.
    */
   private HashMap matchesByDate = new HashMap<>();
   private int loadedCount;
   /**
    * Zero means no adapter has been set; afterwards it holds the group count or, after a scroll,
    * the layout manager's item count.
    */
   private int totalItemCount;
   private int visibleItemCount;
   private int lastVisibleItem;
   /**
    * Paging cursor in epoch milliseconds; queries ask for start times strictly above it.
    */
   private long lastTimestamp;
   private static final String MATCH_STATUS = "notstarted";
   private static final String FIELD_DATE = "st_timestamp";
   /**
    * Maximum documents asked for per query.
    */
   private static final int PAGE_SIZE = 20;

   /**
    * Checks on each downward scroll whether the end is near; it reads layoutManager, which the
    * first rendered page assigns.
    */
   private final void attachScrollListener() {
      RecyclerView listItems = this.binding.listItems;
      listItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
               RecyclerView.LayoutManager manager = UpcomingMatchesFragment.this.layoutManager;
               UpcomingMatchesFragment.this.setVisibleItemCount(manager.getChildCount());
               manager = UpcomingMatchesFragment.this.layoutManager;
               UpcomingMatchesFragment.this.setTotalItemCount(manager.getItemCount());
               LinearLayoutManager linearManager = UpcomingMatchesFragment.this.layoutManager;
               UpcomingMatchesFragment.this.setLastVisibleItem(linearManager.findLastVisibleItemPosition());
               // Load the next page once the end of the list is reached
               if (UpcomingMatchesFragment.this.canLoadMore
                       && UpcomingMatchesFragment.this.getVisibleItemCount() + UpcomingMatchesFragment.this.getLastVisibleItem() >= UpcomingMatchesFragment.this.getTotalItemCount()) {
                  // Cleared before requesting so that further scroll events cannot start another
                  // load. It is set back after a page has been rendered or has failed.
                  UpcomingMatchesFragment.this.canLoadMore = false;
                  // Logs hasMoreData at error level each time the end-of-list check passes.
                  Log.e("Alex", "isMoreData: " + UpcomingMatchesFragment.this.hasMoreData);
                  if (UpcomingMatchesFragment.this.hasMoreData) {
                     UpcomingMatchesFragment.this.loadUpcomingMatches();
                  }
               }
            }
         }
      });
   }

   /**
    * Resets paging to an empty list and the current time, loads the first page, then attaches the
    * listener; headers and the date map are rebuilt from matches on each page.
    */
   private final void init() {
      // A view made again (back stack) starts over: its list has no adapter yet.
      this.lastTimestamp = System.currentTimeMillis();
      this.matches.clear();
      this.totalItemCount = 0;
      this.canLoadMore = true;
      this.hasMoreData = true;
      this.loadUpcomingMatches();
      this.attachScrollListener();
   }

   /**
    * Parses a millisecond string and formats it as dd MMM yyyy, EEEE in the default locale and
    * time zone; any parse error returns an empty string.
    */
   public final String formatDate(String date) {
      try {
         return new SimpleDateFormat("dd MMM yyyy, EEEE").format(new Date(Long.parseLong(date)));
      } catch (Exception e) {
         return "";
      }
   }

   public final void loadUpcomingMatches() {
      this.binding.progressBar.setVisibility(View.VISIBLE);
      // Up to PAGE_SIZE matches with start time strictly after lastTimestamp and status
      // notstarted, earliest first; with a cursor of T, a match starting exactly at T is not
      // returned.
      Task<QuerySnapshot> task = FirestoreHelper.Companion.getFirestore().collection("seasons_matches").whereGreaterThan("st_timestamp", this.lastTimestamp).whereEqualTo("status", MATCH_STATUS).orderBy(FIELD_DATE).limit((long) PAGE_SIZE).get();
      task.addOnSuccessListener(snapshot -> {
         try {
            this.binding.progressBar.setVisibility(View.GONE);
            List<MatchDetailModel> loaded = snapshot.toObjects(MatchDetailModel.class);
            // The page is applied only when MatchUtils.isFragmentActive returns true.
            if (MatchUtils.INSTANCE.isFragmentActive(this)) {
               this.loadedCount = this.matches.size();
               // The page is appended as returned, with no client-side status filter.
               this.matches.addAll(loaded);
               // When the first page is empty, size - 1 is -1 and get throws; the catch below then
               // hides the progress bar and re-enables loading.
               this.lastTimestamp = Long.parseLong(String.valueOf(this.matches.get(this.matches.size() - 1).getSt_timestamp()));
               this.dateHeaders.clear();
               for (MatchDetailModel match : this.matches) {
                  String date = this.formatDate(String.valueOf(match.getSt_timestamp()));
                  if (!this.dateHeaders.contains(date)) {
                     this.dateHeaders.add(date);
                  }
               }

               // Nothing new arrived, so there are no further pages
               if (this.loadedCount == this.matches.size()) {
                  // With 20 matches before and after an empty page, loadedCount equals size, so
                  // paging stops for this view.
                  this.hasMoreData = false;
               }

               // Group the loaded matches under their formatted date
               this.getMatchesByDate().clear();
               // Each header scans every loaded match, so 4 headers over 60 matches make 240
               // formatDate calls.
               for (String date : this.dateHeaders) {
                  ArrayList<MatchDetailModel> dayMatches = new ArrayList<>();
                  for (MatchDetailModel match : this.matches) {
                     if (this.formatDate(String.valueOf(match.getSt_timestamp())).equalsIgnoreCase(date)) {
                        dayMatches.add(match);
                     }
                  }
                  this.getMatchesByDate().put(date, dayMatches);
               }

               // Rendering is skipped when the binding is null, and canLoadMore then stays false.
               LoadingListBinding current = this.binding;
               if (current != null) {
                  // totalItemCount is still 0 from init on the first rendered page, so the layout
                  // manager and adapter are created here.
                  if (this.getTotalItemCount() == 0) {
                     this.setTotalItemCount(this.getMatchesByDate().size());
                     // Orientation 1 is vertical, not reversed.
                     this.layoutManager = new LinearLayoutManager(this.requireActivity(), 1, false);
                     current.listItems.setLayoutManager(this.layoutManager);
                     FragmentActivity activity = this.requireActivity();
                     current.listItems.setAdapter(new FixtureListAdapter(activity, this.dateHeaders, this.getMatchesByDate()));
                  } else {
                     this.setTotalItemCount(this.getMatchesByDate().size());
                     // Later pages reuse the adapter and redraw everything from the refilled
                     // header list and map.
                     RecyclerView.Adapter adapter = current.listItems.getAdapter();
                     adapter.notifyDataSetChanged();
                  }
                  // Re-enabled only after the list has been updated, so a scroll while the page
                  // renders does not start a second request.
                  this.canLoadMore = true;
                  current.progressBar.setVisibility(View.GONE);
               }
            }
         } catch (Throwable e) {
            // Any error while handling the page hides the progress bar and lets scrolling retry.
            this.binding.progressBar.setVisibility(View.GONE);
            this.canLoadMore = true;
         }
      }).addOnFailureListener(exception -> { this.binding.progressBar.setVisibility(View.GONE); this.canLoadMore = true; });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding kept here is read by the loading and scroll code.
      LoadingListBinding inflated = LoadingListBinding.inflate(inflater, container, false);
      this.binding = inflated;
      return inflated != null ? inflated.getRoot() : null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // init runs once the view exists, because it reaches the binding's list and progress bar.
      this.init();
   }

   /**
    * Returns the live map, not a copy, so clearing it changes what the adapter sees.
    */
   public final HashMap getMatchesByDate() {
      return this.matchesByDate;
   }

   public final int getLastVisibleItem() {
      return this.lastVisibleItem;
   }

   public final int getTotalItemCount() {
      return this.totalItemCount;
   }

   public final int getVisibleItemCount() {
      return this.visibleItemCount;
   }

   public final void setTotalItemCount(int totalItemCount) {
      this.totalItemCount = totalItemCount;
   }

   public final void setVisibleItemCount(int visibleItemCount) {
      this.visibleItemCount = visibleItemCount;
   }

   public final void setLastVisibleItem(int lastVisibleItem) {
      this.lastVisibleItem = lastVisibleItem;
   }
}
