/*
 * Checks the scorecard fragment against a private copy of the shared data file, which each test
 * rewrites to see the screen follow live changes. hostedOn writes the copy, points the
 * firestore.data property at it and hosts the fragment through LiveHost. Each test then polls,
 * sleeping and idling, until the change shows in an adapter count, and only then asserts on the
 * views.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import adapter.BowlerAdapter;
import adapter.FallOfWicketAdapter;
import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scoreboard: one innings per map field of the scorecards document, following changes of the data file. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardFragmentTest {
    /**
     * Gives each test its own folder, removed after the test, so rewritten data never reaches
     * another test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Throws if the list has no adapter yet, which would mean the scorecard never bound its lists.
     */
    private static int count(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /** Hosts m1's scorecard on data, a copy of the data file (json) that the test changes later. */
    private static ScoreCardFragment hostedOn(File data, String json) throws Exception {
        Files.write(data.toPath(), json.getBytes("UTF-8"));
        MatchDetailModel match = LiveHost.match("m1");
        // The property is set before the fragment is created and hosted, so it is already in place
        // when the fragment loads.
        System.setProperty("firestore.data", data.getPath());
        ScoreCardFragment card = new ScoreCardFragment();
        LiveHost.host(card, match);
        return card;
    }

    @Test
    public void showsEveryInningsAndFollowsTheDataFile() throws Exception {
        File data = tmp.newFile("data.json");
        // The shared data file is read as text, so the copy starts identical and later edits can
        // be plain string replacements.
        String json = new String(Files.readAllBytes(LiveHost.dataFile().toPath()), "UTF-8");
        ScoreCardFragment card = hostedOn(data, json);
        View root = card.requireView();

        // "match_id" and "note" are not innings; the last innings is shown.
        RecyclerView menu = root.findViewById(R.id.menu_recycler);
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("150/4", text(root, R.id.headerText));
        assertEquals("(Overs 18.2)", text(root, R.id.subHeaderText));
        // The extras total is 9 = 1 + 2 + 3 + 2 + 1, the sum of the parts listed after it.
        assertEquals("9 (b 1, lb 2, wd 3, nb 2, p 1)", text(root, R.id.valueOne));
        assertEquals("(4s 12, 6s 5)", text(root, R.id.valueTwo));
        assertEquals("Ed, Fe", text(root, R.id.valueThree));
        assertEquals(2, count(root, R.id.list_one));
        assertEquals(1, count(root, R.id.list_two));
        assertEquals(1, count(root, R.id.list_three));
        assertEquals(1, count(root, R.id.list_four));
        assertEquals(View.GONE, root.findViewById(R.id.progressBar).getVisibility());

        // Tapping the first innings' label must switch the header to that innings.
        Tap.on(root, "ALP");
        assertEquals("180/6", text(root, R.id.headerText));

        // Swapping the note entry for a map field keyed 3 adds a third innings; as the last
        // innings, it becomes the one shown.
        Files.write(data.toPath(), json.replace("\"note\": \"not an innings\",",
                "\"3\": {\"score\": {\"name\": \"Alpha\", \"runs\": 20, \"wickets\": 0, \"overs\": \"4\"}},").getBytes("UTF-8"));
        // Waits up to 50 rounds of 100 ms, about 5 seconds, idling LiveHost each round so the file
        // change can reach the screen; the assertion after the loop fails if it never does.
        for (int i = 0; i < 50 && menu.getAdapter().getItemCount() != 3; i++) {
            Thread.sleep(100);
            LiveHost.idle();
        }
        assertEquals(3, menu.getAdapter().getItemCount());
        assertEquals("20/0", text(root, R.id.headerText));
    }

    @Test
    public void aBowlerOrWicketAddedLiveGivesTheFormerLastRowItsDividerBack() throws Exception {
        File data = tmp.newFile("data.json");
        String json = new String(Files.readAllBytes(LiveHost.dataFile().toPath()), "UTF-8");
        ScoreCardFragment card = hostedOn(data, json);
        RecyclerView bowlers = card.requireView().findViewById(R.id.list_two);
        RecyclerView wickets = card.requireView().findViewById(R.id.list_three);

        // Adds a second bowler and a second fall of wicket to the same innings; if a searched
        // string were absent from the file, replace would change nothing and the wait would time
        // out.
        Files.write(data.toPath(), json.replace("[{\"pid\": \"p2\", \"sname\": \"Bo\"}]", "[{\"pid\": \"p2\", \"sname\": \"Bo\"}, {\"pid\": \"p3\", \"sname\": \"Cy\"}]")
                .replace("[\"1-20 (Di, 2.1)\"]", "[\"1-20 (Di, 2.1)\", \"2-40 (Ed, 5.1)\"]").getBytes("UTF-8"));
        for (int i = 0; i < 50 && bowlers.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(100);
            LiveHost.idle();
        }
        // Lets 100 ms of main-looper time pass so the lists finish updating before their row
        // holders are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Row 0 was the only row, and so the last, before the change; with a row now after it, its
        // divider must be visible again.
        assertEquals(View.VISIBLE, ((BowlerAdapter.BowlerViewHolder) bowlers.findViewHolderForAdapterPosition(0)).getBinding().mDividerView.getVisibility());
        assertEquals(View.VISIBLE, ((FallOfWicketAdapter.FallOfWicketViewHolder) wickets.findViewHolderForAdapterPosition(0)).getBinding().mDividerView.getVisibility());
    }
}
