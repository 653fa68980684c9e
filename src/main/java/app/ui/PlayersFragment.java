/*
 * Shows one team's players in up to three lists: those flagged as in the playing XI, those flagged
 * as substitutes, and everyone with neither flag. The caller supplies players and team name
 * through setPlayers and setTeamName, which must come before the view is created because init
 * reads them once, from onViewCreated. Each non-empty group gets a PlayerAdapter on its
 * RecyclerView and its section is shown; an empty group hides its section.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PlayerAdapter;
import app.databinding.ScorecardTabsBinding;

import com.renrobex.criclinegurupro.models.PlayerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayersFragment extends Fragment {
   private ScorecardTabsBinding binding;
   /**
    * Defaults to a one-element list holding a blank PlayerModel, so init has something to iterate
    * if setPlayers is never called.
    */
   private List<PlayerModel> players = Collections.singletonList(new PlayerModel());
   /**
    * Passed unchanged to each of the three adapters.
    */
   private String teamName = "";
   private String title = "";

   private final void init() {
      ScorecardTabsBinding binding = this.binding;
      // Nothing is built when no binding has been inflated.
      if (binding != null) {
         // Players in the playing XI
         ArrayList<PlayerModel> playingXi = new ArrayList<>();
         for (PlayerModel player : this.players) {
            Boolean isPlaying = player.is_playing_xi();
            if (isPlaying) {
               playingXi.add(player);
            }
         }

         if (playingXi.size() > 0) {
            binding.layoutFielding.setVisibility(View.VISIBLE);
            RecyclerView playingList = binding.listBatting;
            FragmentActivity activity = this.requireActivity();
            // The playing XI goes into listBatting, with layoutFielding controlling its
            // visibility, as the binding names stand.
            playingList.setAdapter(new PlayerAdapter(activity, playingXi, this.teamName));
         } else {
            binding.layoutFielding.setVisibility(View.GONE);
         }

         // Substitutes
         ArrayList<PlayerModel> substitutes = new ArrayList<>();
         // A player flagged both playing and substitute appears in this list and in the one above.
         for (PlayerModel player : this.players) {
            Boolean isSubstitute = player.is_subsitute();
            if (isSubstitute) {
               substitutes.add(player);
            }
         }

         if (substitutes.size() > 0) {
            binding.layoutBowling.setVisibility(View.VISIBLE);
            RecyclerView substituteList = binding.listFielding;
            FragmentActivity activity = this.requireActivity();
            substituteList.setAdapter(new PlayerAdapter(activity, substitutes, this.teamName));
         } else {
            binding.layoutBowling.setVisibility(View.GONE);
         }

         // Everyone who is neither in the playing XI nor a substitute
         ArrayList<PlayerModel> others = new ArrayList<>();
         for (PlayerModel player : this.players) {
            Boolean isPlaying = player.is_playing_xi();
            // Only players with both flags false land here, so every player appears in at least
            // one of the three groups.
            if (!isPlaying) {
               Boolean isSubstitute = player.is_subsitute();
               if (!isSubstitute) {
                  others.add(player);
               }
            }
         }

         if (others.size() > 0) {
            binding.layoutBatting.setVisibility(View.VISIBLE);
            RecyclerView otherList = binding.listBowling;
            FragmentActivity activity = this.requireActivity();
            otherList.setAdapter(new PlayerAdapter(activity, others, this.teamName));
         } else {
            binding.layoutBatting.setVisibility(View.GONE);
         }
      }
   }

   /**
    * Must be called before the view is created; a later call does not refresh lists already set
    * up.
    */
   public final void setPlayers(List<PlayerModel> players) {
      this.players = players;
   }

   public final void setTeamName(String name) {
      this.teamName = name;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ScorecardTabsBinding inflated = ScorecardTabsBinding.inflate(inflater, container, false);
      this.binding = inflated;
      return inflated != null ? inflated.getRoot() : null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.init();
   }
}
