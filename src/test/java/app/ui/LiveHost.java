/*
 * Shared setup for the match detail fragment tests: builds a sample match, points the
 * firestore.data system property at the bundled live/data.json, and hosts a fragment in a bare
 * activity whose intent carries the match. Because match sets the property as a side effect,
 * calling it before host decides which file the hosted fragment reads.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import java.io.File;
import org.robolectric.Robolectric;

/** The live-line tests' match "m1", their data file (live/data.json) and a plain activity carrying the match. */
public final class LiveHost {
    /**
     * No instances; every member is static.
     */
    private LiveHost() {}

    public static File dataFile() throws Exception {
        return new File(LiveHost.class.getResource("/live/data.json").toURI());
    }

    public static MatchDetailModel match(String key) throws Exception {
        // A system property is shared by the whole JVM, so this switches the data file for every
        // later read in the run.
        System.setProperty("firestore.data", dataFile().getPath());
        MatchDetailModel match = new MatchDetailModel();
        match.setKey(key);
        match.setTitle("Final");
        match.setName("Alpha vs Beta");
        match.setShort_name("ALP vs BET");
        match.setFormat("t20");
        match.setVenue("Oval");
        match.setT1_id("t1");
        match.setT2_id("t2");
        return match;
    }

    /** Shows the fragment in an activity whose intent holds the match as "match_data". */
    public static FragmentActivity host(Fragment fragment, MatchDetailModel match) {
        Intent intent = new Intent().putExtra("match_data", match);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        // commitNow creates the fragment's view before idle runs the work it posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs every main-looper task already due without moving the simulated clock, so delayed
        // posts stay queued.
        shadowOf(getMainLooper()).idle();
    }
}
