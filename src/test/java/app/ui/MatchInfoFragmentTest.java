/*
 * Checks the Squads fragment, hosted through LiveHost on live/data.json: team names in the header,
 * a pager with one players page per team, and a player tap opening PlayerInfoActivity with player
 * and team ids. Match m1 has players on both sides; m2 has none, so the fragment shows its no-data
 * text and hides the squad content.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.adapter.PlayerAdapter;
import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.player_info.PlayerInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Squads: both teams' players from matches_info, and a player tap opening the profile. */
@RunWith(RobolectricTestRunner.class)
public class MatchInfoFragmentTest {
    @Test
    public void showsBothSquadsAndOpensTheTappedPlayer() throws Exception {
        MatchInfoFragment squads = new MatchInfoFragment();
        FragmentActivity activity = LiveHost.host(squads, LiveHost.match("m1"));
        View root = squads.requireView();
        assertEquals("Alpha", ((TextView) root.findViewById(R.id.scoreText)).getText().toString());
        assertEquals("Beta", ((TextView) root.findViewById(R.id.statusText)).getText().toString());
        ViewPager pager = root.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());

        // Team 1: the playing XI in key order, the substitute in its own list, no one else.
        View team1 = ((PlayersFragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
        RecyclerView playingXi = team1.findViewById(R.id.listBatting);
        // Team 1's playing XI, two players in key order.
        assertEquals(2, playingXi.getAdapter().getItemCount());
        // The substitute goes to a list of its own.
        assertEquals(1, ((RecyclerView) team1.findViewById(R.id.listFielding)).getAdapter().getItemCount());
        // The batting header stays hidden for this side.
        assertEquals(View.GONE, team1.findViewById(R.id.layoutBatting).getVisibility());

        // Returns null unless the row has been laid out, so this relies on hosting having run a
        // layout pass.
        PlayerAdapter.PlayerViewHolder first = (PlayerAdapter.PlayerViewHolder) playingXi.findViewHolderForAdapterPosition(0);
        assertEquals("Al", first.getBinding().name.getText().toString());
        // The captain's mark.
        assertEquals("(C)", first.getBinding().role.getText().toString());
        assertEquals("Batter, Right", first.getBinding().score.getText().toString());
        Tap.on(root, "Al");
        Intent profile = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("p1", profile.getStringExtra("player_id"));
        assertEquals("t1", profile.getStringExtra("team_id"));

        // Tapping Beta switches the pager to team 2's page.
        Tap.on(root, "Beta");
        assertEquals(1, pager.getCurrentItem());
        View team2 = ((PlayersFragment) pager.getAdapter().instantiateItem(pager, 1)).requireView();
        assertEquals(1, ((RecyclerView) team2.findViewById(R.id.listBatting)).getAdapter().getItemCount());
    }

    @Test
    public void aSideWithoutPlayersShowsTheNoDataMessage() throws Exception {
        MatchInfoFragment squads = new MatchInfoFragment();
        LiveHost.host(squads, LiveHost.match("m2"));
        View root = squads.requireView();
        // The no-data message shows while the squad content is gone.
        assertEquals(View.VISIBLE, root.findViewById(R.id.headerText).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.container).getVisibility());
    }
}
