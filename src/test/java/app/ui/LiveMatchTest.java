/*
 * Base for the live line screen tests: each test gets its own temp copy of livetab/data.json,
 * named by the firestore.data system property, opens LiveLineActivity with a started match of the
 * given format and reads the summary fragment through its data binding. change edits the copy in
 * place to play the backend pushing an update, and texts flattens what is visible into one string
 * for substring checks. Edits meant to be seen at load must come before open.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.FragmentMatchSummaryBinding;
import com.renrobex.criclinegurupro.LiveLineActivity;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A live match in a data file the tests rewrite, shown on the live line screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveMatchTest {
    File data;
    ActivityController<LiveLineActivity> controller;
    LiveLineActivity activity;
    MatchDetailFragment2 fragment;

    @Before
    public void data() throws Exception {
        // A fresh copy per test, so edits made by change never touch the bundled resource or
        // another test.
        data = File.createTempFile("livetab", ".json");
        Files.copy(getClass().getResourceAsStream("/livetab/data.json"), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("firestore.data", data.getPath());
    }

    static MatchDetailModel match(String format) {
        MatchDetailModel match = new MatchDetailModel();
        match.setKey("m1");
        match.setShort_name("IND v AUS");
        match.setFormat(format);
        match.setStatus("started");
        return match;
    }

    FragmentMatchSummaryBinding open(String format) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveLineActivity.class).putExtra("match_data", match(format));
        // setup drives the activity through create, start and resume with the match as
        // "match_data".
        controller = Robolectric.buildActivity(LiveLineActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The last MatchDetailFragment2 found is kept; if none is attached the field keeps its
        // previous value.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchDetailFragment2) fragment = (MatchDetailFragment2) f;
        }
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /** Rewrites the data file with one text replaced, as the backend would, and lets the listeners hear it. */
    void change(String from, String to) throws Exception {
        String json = new String(Files.readAllBytes(data.toPath()), UTF_8);
        // Fails with the searched text as its message when the file lacks it, so a mistyped edit
        // cannot pass silently.
        assertTrue(from, json.contains(from));
        Files.write(data.toPath(), json.replace(from, to).getBytes(UTF_8));
        // Moves the modification time two seconds past its previous value, so the rewrite reads as
        // newer even if both writes fall in the same clock tick.
        data.setLastModified(data.lastModified() + 2000);
        // A real-time wait, since idleFor only advances the looper's simulated clock.
        Thread.sleep(800);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String texts(View view) {
        // A hidden or gone view adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Each visible text view adds its text and a bar; a visible layout holding Rohit and 45
        // gives Rohit|45|.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
