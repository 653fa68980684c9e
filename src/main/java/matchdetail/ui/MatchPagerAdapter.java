/*
 * Builds a new PlayersFragment on each getItem call. It hands that fragment the player list and
 * team id chosen by position from the four values held since construction.
 */
package matchdetail.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renrobex.criclinegurupro.models.PlayerModel;

import java.util.ArrayList;

import app.ui.PlayersFragment;

/**
 * The two squad pages of MatchInfoFragment: 0 team 1, 1 team 2, each with its players and team id.
 */
public final class MatchPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<PlayerModel> team1Players;
    private final ArrayList<PlayerModel> team2Players;
    private final String team1Id;
    private final String team2Id;

    public MatchPagerAdapter(FragmentManager fm, ArrayList<PlayerModel> team1Players, ArrayList<PlayerModel> team2Players, String team1Id, String team2Id) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the squad page in view reaches the
        // resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.team1Players = team1Players;
        this.team2Players = team2Players;
        this.team1Id = team1Id;
        this.team2Id = team2Id;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        PlayersFragment fragment = new PlayersFragment();
        // Every position other than 0 gets team 2, so getCount must stay 2.
        fragment.setPlayers(position == 0 ? team1Players : team2Players);
        // The team id goes through setTeamName. The lists and ids must be passed in the same team
        // order, or a page would pair one team's players with the other team's id.
        fragment.setTeamName(position == 0 ? team1Id : team2Id);
        return fragment;
    }
}
