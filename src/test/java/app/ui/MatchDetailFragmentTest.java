/*
 * Checks the Match Info fragment for match m1, hosted through LiveHost so it reads live/data.json:
 * header texts built from the match and its matches_info document, each team's form letters, the
 * collapsible last-matches list, and a past match opening the match screen. Adapters are bound by
 * hand where a row's text is needed, so these checks do not wait on layout.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.Last5MatchAdapter;
import app.adapter.StringListAdapter;
import com.renrobex.criclinegurupro.LiveLineActivity;
import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Match Info: the match and its matches_info document, each team's form and last matches, a past match opening its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MatchDetailFragmentTest {
    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a text view and NullPointerException if no
        // view has it.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheInfoFormAndLastMatchesAndOpensAPastMatch() throws Exception {
        MatchDetailFragment info = new MatchDetailFragment();
        FragmentActivity activity = LiveHost.host(info, LiveHost.match("m1"));
        View root = info.requireView();
        assertEquals("Final", text(root, R.id.titleText));
        assertEquals("Alpha vs Beta", text(root, R.id.subtitleText));
        assertEquals("Alpha", text(root, R.id.leftLabel));
        assertEquals("Beta", text(root, R.id.rightLabel));
        assertEquals("Oval", text(root, R.id.nameText));
        assertEquals("Live", text(root, R.id.statusText));
        assertEquals("Alpha won the toss and opt to bat", text(root, R.id.extraValue));
        assertEquals("Referee", text(root, R.id.wicketsText));

        // Team 1's form is its last_five document's " W, L ,W "; team 2 has none and falls back to t2_form.
        RecyclerView form = root.findViewById(R.id.firstRecycler);
        // Splitting " W, L ,W " on commas and trimming gives three letters: W, L, W.
        assertEquals(3, form.getAdapter().getItemCount());
        StringListAdapter letters = (StringListAdapter) form.getAdapter();
        // Position 1 is bound by hand to read the second letter, left as plain L by the trim.
        StringListAdapter.StringViewHolder second = letters.onCreateViewHolder(form, 1);
        letters.onBindViewHolder(second, 1);
        assertEquals("L", second.getBinding().subtitleText.getText().toString());
        // Two entries from team 2's t2_form fallback.
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.secondRecycler)).getAdapter().getItemCount());
        // This match leaves the fourth list with no adapter at all.
        assertNull(((RecyclerView) root.findViewById(R.id.fourthRecycler)).getAdapter());

        // The team header closes and opens the last matches.
        RecyclerView lastMatches = root.findViewById(R.id.thirdRecycler);
        // Each tap on the team header toggles the list: the first hides it, the second shows it.
        Tap.on(root, "Alpha");
        assertEquals(View.GONE, lastMatches.getVisibility());
        Tap.on(root, "Alpha");
        assertEquals(View.VISIBLE, lastMatches.getVisibility());
        // Lets work queued by showing the list finish before its adapter is read.
        LiveHost.idle();

        Last5MatchAdapter matches = (Last5MatchAdapter) lastMatches.getAdapter();
        assertEquals(1, matches.getItemCount());
        Last5MatchAdapter.Last5MatchViewHolder past = matches.onCreateViewHolder(lastMatches, 0);
        matches.onBindViewHolder(past, 0);
        // Only the first six characters are compared, and a title shorter than six throws.
        assertEquals("T20 | ", past.getBinding().titleView.getText().toString().substring(0, 6));
        Tap.on(root, past.getBinding().titleView.getText().toString());
        LiveHost.idle();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveLineActivity.class.getName(), opened.getComponent().getClassName());
        // The opened match is the past one, not m1.
        assertEquals("ALP vs GAM", ((MatchDetailModel) opened.getParcelableExtra("match_data")).matchName());
    }
}
