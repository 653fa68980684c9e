/*
 * Shows completed matches from the Firestore seasons_matches collection as a list grouped under
 * date headers, loading them twenty at a time as the user scrolls down. onViewCreated calls init,
 * which resets the paging state, starts the first request and attaches the scroll listener; the
 * listener calls loadCompletedMatches again when the last rows come into view. Each rendered page
 * is appended to matches, lastTimestamp moves to the oldest start time loaded so the next query
 * continues below it, and dateHeaders and the grouped map are rebuilt from the whole list. The
 * first rendered page creates the layout manager and adapter; later pages refill the same header
 * list and map passed to it and notify it.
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

import app.adapter.CompletedMatchesAdapter;
import app.core.MatchUtils;
import app.databinding.LoadingListBinding2;
import app.data.FirestoreHelper;

import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class CompletedMatchesFragment extends Fragment {
   private LoadingListBinding2 binding;
   /**
    * All completed matches loaded so far, newest first, because each page is ordered by
    * st_timestamp descending and asks only for start times below the previous cursor.
    */
   private ArrayList<MatchDetailModel> matches = new ArrayList<>();
   private LinearLayoutManager layoutManager;
   /**
    * canLoadMore blocks a second request while one is pending. It is set back after a page
    * yields at least one completed match, and after a failed request.
    */
   private boolean canLoadMore = true;
   /**
    * Cleared only when a rendered page leaves matches the same size; while false, the scroll
    * listener stops requesting.
    */
   private boolean hasMoreData = true;
   /**
    * Distinct formatted dates in the order they first appear in matches; rebuilt after every page
    * and handed to the adapter.
    */
   private final ArrayList<String> dateHeaders = new ArrayList<>();
   /**
    * Maps each formatted date string to that day's matches; it is cleared and refilled in place on
    * each page, so the instance passed to the adapter is the one that changes.
    */
   private HashMap groupedMatches = new HashMap<>();
   /**
    * Size of matches before the latest page was appended.
    */
   private int loadedCount;
   /**
    * Zero means no adapter has been set yet; after a page it holds the number of date groups, and
    * the scroll listener overwrites it with the layout manager's item count.
    */
   private int totalItemCount;
   private int visibleItemCount;
   private int lastVisibleItem;
   /**
    * Paging cursor in epoch milliseconds: the next query asks for start times strictly below it;
    * init starts it at the current time.
    */
   private long lastTimestamp;
   private final String COMPLETED_STATUS = "completed";

   /**
    * Registers a listener that checks the list position on each scroll; it reads layoutManager,
    * which is only assigned once the first page has rendered.
    */
   private final void attachScrollListener() {
      RecyclerView listView = this.binding.recyclerView;
      listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls (positive dy) can trigger a load.
            if (dy > 0) {
               RecyclerView.LayoutManager manager = CompletedMatchesFragment.this.layoutManager;
               CompletedMatchesFragment.this.setVisibleItemCount(manager.getChildCount());
               manager = CompletedMatchesFragment.this.layoutManager;
               CompletedMatchesFragment.this.setTotalItemCount(manager.getItemCount());
               LinearLayoutManager linearManager = CompletedMatchesFragment.this.layoutManager;
               CompletedMatchesFragment.this.setLastVisibleItem(linearManager.findLastVisibleItemPosition());
               // Load the next page once the end of the list is reached
               if (CompletedMatchesFragment.this.canLoadMore
                       && CompletedMatchesFragment.this.getVisibleItemCount() + CompletedMatchesFragment.this.getLastVisibleItem() >= CompletedMatchesFragment.this.getTotalItemCount()) {
                  // With 5 rows on screen, last visible position 15 and 20 items, 5 + 15 >= 20
                  // passes the check above; the flag is cleared even when hasMoreData is false, so
                  // at the end of the data no request starts.
                  CompletedMatchesFragment.this.canLoadMore = false;
                  if (CompletedMatchesFragment.this.hasMoreData) {
                     CompletedMatchesFragment.this.loadCompletedMatches();
                  }
               }
            }
         }
      });
   }

   /**
    * Resets paging to an empty list and the current time, then loads the first page and attaches
    * the listener; dateHeaders and the grouped map are not cleared here because each page rebuilds
    * them from matches.
    */
   private final void init() {
      // A view made again (back stack) starts over: its list has no adapter yet.
      this.lastTimestamp = System.currentTimeMillis();
      this.matches.clear();
      this.totalItemCount = 0;
      this.canLoadMore = true;
      this.hasMoreData = true;
      this.loadCompletedMatches();
      this.attachScrollListener();
   }

   public final void loadCompletedMatches() {
      this.binding.progressBar.setVisibility(View.VISIBLE);
      // Each request asks for 20 matches with COMPLETED_STATUS on st_timestamp, starting from
      // lastTimestamp.
      Task<QuerySnapshot> task = FirestoreHelper.Companion.getFirestore().collection("seasons_matches").whereLessThan("st_timestamp", this.lastTimestamp).whereEqualTo("status", this.COMPLETED_STATUS).orderBy("st_timestamp", Query.Direction.DESCENDING).limit(20L).get();
      task.addOnSuccessListener(snapshot -> {
         try {
            this.binding.progressBar.setVisibility(View.GONE);
            // Converts each document to MatchDetailModel; an empty snapshot gives an empty list.
            List<MatchDetailModel> loaded = snapshot.toObjects(MatchDetailModel.class);
            if (!loaded.isEmpty()) {
               // Moves the cursor to the last, oldest document of this page before filtering, so
               // the next query skips past these documents even if none is shown.
               this.lastTimestamp = Long.parseLong(String.valueOf(loaded.get(loaded.size() - 1).getSt_timestamp()));
            }

            ArrayList<MatchDetailModel> completed = new ArrayList<>();
            for (MatchDetailModel match : loaded) {
               // Keeps only matches whose status equals "completed", repeating the query's filter
               // on the client.
               if ("completed".equals(match.getStatus())) {
                  completed.add(match);
               }
            }

            if (!completed.isEmpty()) {
               // The page is applied only when MatchUtils.isFragmentActive returns true; otherwise
               // it is dropped, though the cursor has already moved.
               if (MatchUtils.INSTANCE.isFragmentActive(this)) {
                  // Remembers the previous size so the check below can tell whether this page
                  // added anything.
                  this.loadedCount = this.matches.size();
                  this.matches.addAll(completed);
                  // After addAll the last element of the whole list is the last completed match of
                  // this page, so the cursor lands on it.
                  this.lastTimestamp = Long.parseLong(String.valueOf(this.matches.get(this.matches.size() - 1).getSt_timestamp()));
                  this.dateHeaders.clear();
                  for (MatchDetailModel match : this.matches) {
                     // Two matches share a header only when their formatted strings are equal;
                     // formatting uses the device's default locale and time zone.
                     String date = this.formatDate(String.valueOf(match.getSt_timestamp()));
                     if (!this.dateHeaders.contains(date)) {
                        this.dateHeaders.add(date);
                     }
                  }

                  // Nothing new arrived, so there are no further pages
                  if (this.loadedCount == this.matches.size()) {
                     this.hasMoreData = false;
                  }

                  // Group the loaded matches under their formatted date
                  this.getGroupedMatches().clear();
                  // Each header scans every loaded match, so 3 headers over 40 matches make 120
                  // formatDate calls per page.
                  for (String date : this.dateHeaders) {
                     ArrayList<MatchDetailModel> dayMatches = new ArrayList<>();
                     for (MatchDetailModel match : this.matches) {
                        // A start time that fails to parse formats as an empty string, so such
                        // matches fall into one group under an empty header.
                        if (this.formatDate(String.valueOf(match.getSt_timestamp())).equalsIgnoreCase(date)) {
                           dayMatches.add(match);
                        }
                     }
                     this.getGroupedMatches().put(date, dayMatches);
                  }

                  // totalItemCount is still 0 from init on the first rendered page, so the layout
                  // manager and adapter are created here.
                  if (this.getTotalItemCount() == 0) {
                     this.setTotalItemCount(this.getGroupedMatches().size());
                     // Orientation 1 is vertical, not reversed.
                     this.layoutManager = new LinearLayoutManager(this.requireActivity(), 1, false);
                     this.binding.recyclerView.setLayoutManager(this.layoutManager);
                     RecyclerView listView = this.binding.recyclerView;
                     FragmentActivity activity = this.requireActivity();
                     listView.setAdapter(new CompletedMatchesAdapter(activity, this.dateHeaders, this.getGroupedMatches()));
                  } else {
                     // Later pages keep the existing adapter and make it redraw everything from
                     // the refilled header list and map.
                     this.setTotalItemCount(this.getGroupedMatches().size());
                     RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
                     adapter.notifyDataSetChanged();
                  }
               }
               this.canLoadMore = true;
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
      // The binding kept here is read by every loading and scroll step, including the progress bar
      // toggles.
      LoadingListBinding2 inflated = LoadingListBinding2.inflate(inflater, container, false);
      this.binding = inflated;
      return inflated != null ? inflated.getRoot() : null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // init runs here, after the view exists, because it reaches the binding's list and progress
      // bar.
      this.init();
   }

   /**
    * Parses a millisecond string and formats it as dd MMM yyyy, EEEE with a new formatter per
    * call; any parse error returns an empty string.
    */
   public final String formatDate(String date) {
      try {
         return new SimpleDateFormat("dd MMM yyyy, EEEE").format(new Date(Long.parseLong(date)));
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * Returns the live map, not a copy, so callers that clear it change what the adapter sees.
    */
   public final HashMap getGroupedMatches() {
      return this.groupedMatches;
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
