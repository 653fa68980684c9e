/*
 * Shows a season's points table: it queries the season's matches, hands them to FirestoreHelper,
 * then queries the points rows, groups them into ordered sections and gives them to a
 * PointsTableAdapter. onCreate takes matchDetail from the activity intent, onCreateView inflates
 * the binding and onViewCreated starts loadMatches, so both the binding and a season must exist
 * before loading begins. The points table is requested whether the matches query succeeds or
 * fails. The static helpers reloadPoints, groupPoints and getBinding let the local handler classes
 * reach private members. pointsList is shared state: it is cleared at the start of each points
 * load and filled by the success handler.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PointsTableAdapter;
import app.core.MatchUtils;
import app.data.FirestoreHelper;
import app.databinding.ProgressListBinding;

import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.renrobex.criclinegurupro.models.PointTableModel;
import com.renrobex.criclinegurupro.models.PointTableObjModel;
import com.renrobex.criclinegurupro.models.SeasonModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PointsTableFragment extends Fragment {
   /**
    * Null until onCreateView runs; loadMatches throws without it, while most other paths skip UI
    * work when it is null.
    */
   private ProgressListBinding binding;
   /**
    * Replaced in onCreate when the intent carries match_data, or through setMatchDetail; both
    * queries read its season key.
    */
   private MatchDetailModel matchDetail = new MatchDetailModel();
   /**
    * Raw PointTableModel rows for the current load, before grouping.
    */
   private ArrayList pointsList = new ArrayList<>();

   /**
    * Only starts loading; called from onViewCreated, after the binding exists.
    */
   private final void init() {
      loadMatches();
   }

   // Loads the season's matches, stores them in the helper and then loads the points table.
   public final void loadMatches() {
      ProgressListBinding currentBinding = this.binding;
      View progressBar;
      if (currentBinding != null) {
         progressBar = currentBinding.progressBar;
      } else {
         progressBar = null;
      }
      // Throws if loadMatches runs before onCreateView has set the binding.
      Intrinsics.checkNotNull(progressBar);
      progressBar.setVisibility(View.VISIBLE);
      CollectionReference matches = FirestoreHelper.Companion.getInstance().collection("seasons_matches");
      SeasonModel season = this.matchDetail.getSeason();
      // A season is required here; with none, checkNotNull throws before any query is sent.
      Intrinsics.checkNotNull(season);
      // Matches whose series_key equals the season key; get() runs asynchronously and reports back
      // through the listeners below.
      Task task = matches.whereEqualTo("series_key", season.getKey()).get();

      // Runs on query success: turns every document into a MatchDetailModel, hands the list over,
      // then starts the points load.
      final class MatchesSuccessHandler extends Lambda implements Function1 {
         MatchesSuccessHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object result) {
            // Bridges the untyped Function1 call to the typed method below and returns Unit as the
            // interface expects.
            invoke((QuerySnapshot) result);
            return Unit.INSTANCE;
         }

         public final void invoke(QuerySnapshot snapshot) {
            ArrayList matchList = new ArrayList<>();
            // Each document's map goes through the converter's toJson and then fromJson to become a
            // MatchDetailModel.
            for (QueryDocumentSnapshot document : snapshot) {
               Map data = document.getData();
               Gson converter = new Gson();
               matchList.add((MatchDetailModel) converter.fromJson(converter.toJson(data), MatchDetailModel.class));
            }

            // The list is handed over before the points request starts.
            FirestoreHelper.Companion.setMatchesArrayList(matchList);
            PointsTableFragment.reloadPoints(PointsTableFragment.this);
         }
      }

      // The success path goes through the handler; the failure path below skips the match list and
      // loads the points table at once, ignoring the exception.
      Function1 onSuccess = new MatchesSuccessHandler();
      PointsTableFragment fragment = this;
      task.addOnSuccessListener((result) -> {
         handleMatchesSuccess(onSuccess, result);
      }).addOnFailureListener((e) -> {
         handleMatchesFailure(fragment, e);
      });
   }

   private static final void handleMatchesSuccess(Function1 onSuccess, Object result) {
      onSuccess.invoke(result);
   }

   /**
    * A failed matches query still shows the points table.
    */
   private static final void handleMatchesFailure(PointsTableFragment fragment, Exception exception) {
      fragment.loadPointsTable();
   }

   /**
    * Second stage of loading; runs after the matches query whether it succeeded or failed.
    */
   private final void loadPointsTable() {
      // Clearing first keeps a repeated load from doubling rows.
      this.pointsList.clear();
      ProgressListBinding currentBinding = this.binding;
      View progressBar;
      if (currentBinding != null) {
         progressBar = currentBinding.progressBar;
      } else {
         progressBar = null;
      }

      // Unlike loadMatches, a missing binding is tolerated here.
      if (progressBar != null) {
         progressBar.setVisibility(View.VISIBLE);
      }
      CollectionReference pointsTable = FirestoreHelper.Companion.getInstance().collection("pointstable");
      SeasonModel season = this.matchDetail.getSeason();
      Intrinsics.checkNotNull(season);
      // Points documents are matched on match_id against the season key, not a match key.
      Task task = pointsTable.whereEqualTo("match_id", season.getKey()).get();

      // Runs on query success: fills pointsList, then shows either the grouped table or the empty
      // message.
      final class PointsSuccessHandler extends Lambda implements Function1 {
         PointsSuccessHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object result) {
            invoke((QuerySnapshot) result);
            return Unit.INSTANCE;
         }

         public final void invoke(QuerySnapshot snapshot) {
            // A table that arrives after the screen was left is dropped.
            if (!MatchUtils.INSTANCE.isFragmentActive(PointsTableFragment.this)) {
               return;
            }
            // The binding is read again because the view may have changed while the query ran.
            ProgressListBinding loadedBinding = PointsTableFragment.getBinding(PointsTableFragment.this);
            View loadedProgressBar;
            if (loadedBinding != null) {
               loadedProgressBar = loadedBinding.progressBar;
            } else {
               loadedProgressBar = null;
            }

            if (loadedProgressBar != null) {
               loadedProgressBar.setVisibility(View.GONE);
            }
            // No documents: the message shows and no adapter is set; throws if the binding is
            // gone.
            if (snapshot.isEmpty()) {
               ProgressListBinding emptyBinding = PointsTableFragment.getBinding(PointsTableFragment.this);
               Intrinsics.checkNotNull(emptyBinding);
               emptyBinding.textMessage.setVisibility(View.VISIBLE);
               return;
            }

            // The adapter step sits inside this loop, so with several documents it is rebuilt
            // after each one using all rows gathered so far.
            for (DocumentSnapshot document : snapshot.getDocuments()) {
               Map data = document.getData();
               Collection values;
               if (data != null) {
                  values = data.values();
               } else {
                  values = null;
               }
               // A document whose data is null fails this check and throws.
               Intrinsics.checkNotNull(values);

               for (Object value : values) {
                  // Only map-valued fields become rows; other fields are skipped. For example, a
                  // document with two map fields and one string field yields two rows.
                  if (value instanceof HashMap) {
                     Gson converter = new Gson();
                     PointTableModel model = (PointTableModel) converter.fromJson(converter.toJson(value), PointTableModel.class);
                     PointsTableFragment.this.getPointsList().add(model);
                  }
               }

               if (PointsTableFragment.this.getPointsList().size() > 0) {
                  ProgressListBinding listBinding = PointsTableFragment.getBinding(PointsTableFragment.this);
                  RecyclerView recyclerView;
                  if (listBinding != null) {
                     recyclerView = listBinding.listItems;
                  } else {
                     recyclerView = null;
                  }

                  Intrinsics.checkNotNull(recyclerView);
                  FragmentActivity activity = PointsTableFragment.this.requireActivity();
                  ArrayList groups = PointsTableFragment.groupPoints(PointsTableFragment.this, PointsTableFragment.this.getPointsList());
                  // The season name is read when the result arrives, so a setMatchDetail call made
                  // during the query changes the title passed on.
                  SeasonModel currentSeason = PointsTableFragment.this.getMatchDetail().getSeason();
                  String seasonName;
                  if (currentSeason != null) {
                     seasonName = currentSeason.getName();
                  } else {
                     seasonName = null;
                  }

                  // Throws if the current season or its name is missing.
                  Intrinsics.checkNotNull(seasonName);
                  FragmentManager childFragmentManager = PointsTableFragment.this.getChildFragmentManager();
                  // Each success replaces the adapter with one built from the freshly grouped
                  // sections.
                  recyclerView.setAdapter(new PointsTableAdapter(activity, groups, seasonName, childFragmentManager));
               } else {
                  // Reached when this document, and those before it, held no map-valued fields.
                  ProgressListBinding emptyBinding = PointsTableFragment.getBinding(PointsTableFragment.this);
                  Intrinsics.checkNotNull(emptyBinding);
                  emptyBinding.textMessage.setVisibility(View.VISIBLE);
               }
            }
         }
      }

      // Same wiring as loadMatches: success goes through the handler, failure to
      // handlePointsFailure.
      Function1 onSuccess = new PointsSuccessHandler();
      PointsTableFragment fragment = this;
      task.addOnSuccessListener((result) -> {
         handlePointsSuccess(onSuccess, result);
      }).addOnFailureListener((e) -> {
         handlePointsFailure(fragment, e);
      });
   }

   private static final void handlePointsSuccess(Function1 onSuccess, Object result) {
      onSuccess.invoke(result);
   }

   /**
    * Hides the progress bar, shows the message and logs the error; throws at checkNotNull if the
    * binding is null.
    */
   private static final void handlePointsFailure(PointsTableFragment fragment, Exception exception) {
      ProgressListBinding currentBinding = fragment.binding;
      View messageText = null;
      View progressBar;
      if (currentBinding != null) {
         progressBar = currentBinding.progressBar;
      } else {
         progressBar = null;
      }

      if (progressBar != null) {
         progressBar.setVisibility(View.GONE);
      }

      // The binding is read a second time for the message view.
      currentBinding = fragment.binding;
      if (currentBinding != null) {
         messageText = currentBinding.textMessage;
      }

      Intrinsics.checkNotNull(messageText);
      messageText.setVisibility(View.VISIBLE);
      // Logged under the tag "TAG" with the exception attached.
      Log.d("TAG", "get failed with ", exception);
   }

   // Groups the rows by group name, each sorted by table position; finals come first,
   // then qualifiers, eliminators, knockouts, super rounds and all remaining groups.
   private final ArrayList groupTable(ArrayList list) {
      ArrayList sortedGroups = new ArrayList<>();
      // Output list, filled section by section.
      ArrayList orderedGroups = new ArrayList<>();
      // Any exception, such as a null group name failing checkNotNull or a cast failing on a wrong
      // element, ends the ordering and the sections added so far are returned.
      try {
         // An empty list gives an empty result.
         if (list.size() > 0) {
            // HashSet.add returns false for a name already seen, so firstOfEachGroup keeps one row
            // per exact name, in first-appearance order.
            HashSet groupNames = new HashSet<>();
            ArrayList firstOfEachGroup = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
               Object item = iterator.next();
               if (groupNames.add(((PointTableModel) item).getG_name())) {
                  firstOfEachGroup.add(item);
               }
            }

            ArrayList groups = new ArrayList<>();
            for (PointTableModel model : (ArrayList<PointTableModel>) firstOfEachGroup) {
               Collection members = new ArrayList<>();
               Iterator memberIterator = list.iterator();
               while (memberIterator.hasNext()) {
                  Object item = memberIterator.next();
                  // Members are matched with StringsKt.equals against the group's name and then ordered
                  // by table position.
                  if (StringsKt.equals(((PointTableModel) item).getG_name(), model.getG_name(), false)) {
                     members.add(item);
                  }
               }
               // Example: rows A(pos 2, "Group A"), B("Group B"), C(pos 1, "Group A") give "Group
               // A" [C, A] and "Group B" [B].
               groups.add(new PointTableObjModel(model.getG_name(), CollectionsKt.sortedWith(members, new PositionComparator())));
            }
            sortedGroups.addAll(CollectionsKt.sortedWith(groups, new GroupNameComparator()));

            // A name containing several keywords, such as "Super Final", lands in every matching
            // section.
            Collection finals = new ArrayList<>();
            for (Object group : groups) {
               String groupName = ((PointTableObjModel) group).getGroupName();
               Intrinsics.checkNotNull(groupName);
               // The match ignores case, so "Semi-final" and "FINAL" both count.
               if (StringsKt.contains(groupName, "Final", true)) {
                  finals.add(group);
               }
            }
            // Finals are sorted by name; the qualifier, eliminator and knockout sections below
            // keep first-appearance order.
            orderedGroups.addAll(CollectionsKt.sortedWith(finals, new FinalGroupComparator()));

            Collection qualifiers = new ArrayList<>();
            for (Object group : groups) {
               String groupName = ((PointTableObjModel) group).getGroupName();
               Intrinsics.checkNotNull(groupName);
               if (StringsKt.contains(groupName, "Qualifier", true)) {
                  qualifiers.add(group);
               }
            }
            orderedGroups.addAll(qualifiers);

            Collection eliminators = new ArrayList<>();
            for (Object group : groups) {
               String groupName = ((PointTableObjModel) group).getGroupName();
               Intrinsics.checkNotNull(groupName);
               if (StringsKt.contains(groupName, "Eliminator", true)) {
                  eliminators.add(group);
               }
            }
            orderedGroups.addAll(eliminators);

            Collection knockouts = new ArrayList<>();
            for (Object group : groups) {
               String groupName = ((PointTableObjModel) group).getGroupName();
               Intrinsics.checkNotNull(groupName);
               if (StringsKt.contains(groupName, "Knockout", true)) {
                  knockouts.add(group);
               }
            }
            orderedGroups.addAll(knockouts);

            Collection superGroups = new ArrayList<>();
            for (Object group : groups) {
               String groupName = ((PointTableObjModel) group).getGroupName();
               Intrinsics.checkNotNull(groupName);
               if (StringsKt.contains(groupName, "Super", true)) {
                  superGroups.add(group);
               }
            }
            orderedGroups.addAll(CollectionsKt.sortedWith(superGroups, new SuperGroupComparator()));

            Collection otherGroups = new ArrayList<>();
            for (Object group : groups) {
               String groupName = ((PointTableObjModel) group).getGroupName();
               Intrinsics.checkNotNull(groupName);
               // Only names matching none of the five keywords reach this section.
               if (!StringsKt.contains(groupName, "Final", true)
                     && !StringsKt.contains(groupName, "Qualifier", true)
                     && !StringsKt.contains(groupName, "Eliminator", true)
                     && !StringsKt.contains(groupName, "Knockout", true)
                     && !StringsKt.contains(groupName, "Super", true)) {
                  otherGroups.add(group);
               }
            }
            // Example: "Group B", "Qualifier 1", "Final", "Group A" come out as Final, Qualifier
            // 1, Group A, Group B.
            orderedGroups.addAll(CollectionsKt.sortedWith(otherGroups, new OtherGroupComparator()));
         }
      } catch (Throwable e) {
      }

      return orderedGroups;
   }

   public final MatchDetailModel getMatchDetail() {
      return this.matchDetail;
   }

   /**
    * Only queries started after this call use the new season key; a running points query still
    * reads the season name from it when its result arrives.
    */
   public final void setMatchDetail(MatchDetailModel matchDetail) {
      this.matchDetail = matchDetail;
   }

   public final ArrayList getPointsList() {
      return this.pointsList;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without the extra, matchDetail keeps its earlier value: the default model or one given
      // through setMatchDetail.
      if (!this.requireActivity().getIntent().hasExtra("match_data")) {
         return;
      }
      // An extra that is present but null makes checkNotNull throw.
      Parcelable parcelableExtra = this.requireActivity().getIntent().getParcelableExtra("match_data");
      Intrinsics.checkNotNull(parcelableExtra);
      this.matchDetail = (MatchDetailModel) parcelableExtra;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view is not attached to the container here; the fragment host adds it.
      this.binding = ProgressListBinding.inflate(inflater, container, false);
      ProgressListBinding currentBinding = this.binding;
      View root;
      if (currentBinding != null) {
         root = currentBinding.getRoot();
      } else {
         root = null;
      }

      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Loading starts only once the view and binding exist.
      this.init();
   }

   /**
    * Lets the local matches handler start the points load.
    */
   public static final void reloadPoints(PointsTableFragment fragment) {
      fragment.loadPointsTable();
   }

   /**
    * Lets the local points handler reach the private groupTable.
    */
   public static final ArrayList groupPoints(PointsTableFragment fragment, ArrayList list) {
      return fragment.groupTable(list);
   }

   /**
    * Lets the local handlers read the private binding.
    */
   public static final ProgressListBinding getBinding(PointsTableFragment fragment) {
      return fragment.binding;
   }
}
