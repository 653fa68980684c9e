/*
 * Shows a rankings list that the caller supplies through setRankings, setMatchFormat and
 * setRankingType before the view is created. Once the view exists, init sets the header to Team or
 * Player, keeps only the entries whose match type fits the format, sorts them by rank and shows
 * them in a vertical RecyclerView. The filtered list replaces the stored rankings, so the setters
 * must run again before a fresh view is built.
 */
package app.ui;

import app.core.AppConstants;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.RankingsAdapter;
import app.databinding.InningsListBinding;

import com.renrobex.criclinegurupro.models.RankingModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RankingsFragment extends Fragment {
   private InningsListBinding binding;
   private List rankings;
   private String matchFormat;
   private String rankingType;

   public RankingsFragment() {
      // Until setRankings replaces it, the list holds one default RankingModel, which init filters
      // like any other entry.
      this.rankings = CollectionsKt.listOf(new RankingModel());
      // An empty format keeps every entry with a non-null match type, since contains with an empty
      // string is always true.
      this.matchFormat = "";
      this.rankingType = "";
   }

   private final void init() {
      InningsListBinding currentBinding = this.binding;
      if (currentBinding != null) {
         // Compared without case against the team role constant; the header is skipped when there
         // is no binding.
         if (StringsKt.equals(this.rankingType, AppConstants.accessor.getRoleTeam(), true)) {
            currentBinding.includedLayout.textTitle.setText("Team");
            // The extra column shows only for team
            // rankings.
            currentBinding.includedLayout.textValue.setVisibility(View.VISIBLE);
         } else {
            currentBinding.includedLayout.textTitle.setText("Player");
            currentBinding.includedLayout.textValue.setVisibility(View.GONE);
         }
      }

      // An ODI format keeps match types containing "ODI" or "ONE-DAY", ignoring case, so "One-Day
      // International" stays.
      if (StringsKt.equals(this.matchFormat, "ODI", true)) {
         ArrayList filtered = new ArrayList<>();
         for (Object item : this.rankings) {
            RankingModel model = (RankingModel) item;
            String matchType = model.getMatch_type();
            // A null match type throws here, before anything is shown.
            Intrinsics.checkNotNull(matchType);
            if (!StringsKt.contains(matchType, "ODI", true) && !StringsKt.contains(model.getMatch_type(), "ONE-DAY", true)) {
               continue;
            }

            filtered.add(item);
         }

         // The stored list is overwritten with the filtered one, so a second init narrows it
         // further.
         this.rankings = filtered;
      } else {
         ArrayList filtered = new ArrayList<>();
         for (Object item : this.rankings) {
            String matchType = ((RankingModel) item).getMatch_type();
            Intrinsics.checkNotNull(matchType);
            // Substring match without case: a "T20" format also keeps "T20I" entries.
            if (StringsKt.contains(matchType, this.matchFormat, true)) {
               filtered.add(item);
            }
         }

         this.rankings = filtered;
      }

      // The sorted copy goes to the screen; the stored list stays filtered but unsorted.
      this.showRankings(CollectionsKt.sortedWith(this.rankings, new RankComparator()));
   }

   private final void showRankings(List list) {
      InningsListBinding currentBinding = this.binding;
      if (currentBinding != null) {
         // Orientation 1 is vertical, not reversed.
         currentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 1, false));
         // The adapter also gets rankingType.
         currentBinding.recyclerView.setAdapter(new RankingsAdapter(list, this.rankingType));
      }
   }

   public final void setRankings(List rankings) {
      // Takes effect at the next init, which runs from onViewCreated.
      this.rankings = rankings;
   }

   public final void setMatchFormat(String matchFormat) {
      this.matchFormat = matchFormat;
   }

   public final void setRankingType(String rankingType) {
      this.rankingType = rankingType;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = InningsListBinding.inflate(inflater, container, false);
      InningsListBinding currentBinding = this.binding;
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
      this.init();
   }
}
