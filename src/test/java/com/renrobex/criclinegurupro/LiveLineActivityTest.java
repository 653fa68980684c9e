/*
 * Opens LiveLineActivity with match m1 from LiveHost and checks its title, the six-tab strip, the
 * pager and the banner. Navigation goes through tab, which scrolls the strip, taps a label, then
 * idles and draws the screen in turns so the pager settles and drops far pages. selected binds a
 * fresh strip row to read which tab is marked. The last two tests leave a tab and come back,
 * checking that its content is rebuilt. The fixed screen size in the config keeps layout and
 * visibility checks the same on every run.
 */
package com.renrobex.criclinegurupro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.adapter.MenuAdapter2;
import app.ui.LiveHost;
import app.ui.MatchInfoFragment;
import app.ui.Tap;
import com.renrobex.criclinegurupro.admanager.AdManager;
import com.renrobex.criclinegurupro.admanager.AdTrackingModel;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The live match screen: its title, six tabs kept in step with the pager, and the own banner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class LiveLineActivityTest {
    /**
     * Starts the activity with the parcelled match under the match_data extra, runs it to resumed
     * through setup, then idles LiveHost so the loaded data is bound.
     */
    private static LiveLineActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveLineActivity.class)
                .putExtra("match_data", LiveHost.match("m1"));
        LiveLineActivity activity = Robolectric.buildActivity(LiveLineActivity.class, intent).setup().get();
        LiveHost.idle();
        return activity;
    }

    /**
     * Swipes the tab strip to the tab, as a user would, taps its label and lets the page slide in:
     * the pager moves, and then drops the pages out of reach, as frames are drawn, which here only
     * a draw of the screen does.
     */
    private static void tab(LiveLineActivity activity, String label) {
        ((RecyclerView) activity.findViewById(R.id.menu_recycler)).scrollToPosition(activity.getMenuAdapter().getMenuList().indexOf(label));
        // The strip row must be laid out on screen before Tap can find it, because Tap skips views
        // with no visible rectangle.
        LiveHost.idle();
        View screen = activity.getWindow().getDecorView();
        Tap.on(screen, label);
        // A throwaway bitmap the size of the decor view gives draw a canvas; the decor view must
        // already be laid out, since a zero width would make createBitmap throw.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Three rounds of a 500 ms idle followed by a draw, then a last 500 ms, give the pager 2
        // seconds and three frames to settle.
        for (int i = 0; i < 3; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen.draw(frame);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Whether the menu row at position is drawn as the selected one (red icon). */
    private static boolean selected(LiveLineActivity activity, int position) {
        MenuAdapter2 menu = activity.getMenuAdapter();
        // A new holder is created and bound rather than read from the screen, so the result
        // depends only on the adapter's state for that position; the position is also passed as
        // the view type.
        MenuAdapter2.MenuViewHolder row = menu.onCreateViewHolder((RecyclerView) activity.findViewById(R.id.menu_recycler), position);
        menu.onBindViewHolder(row, position);
        // PorterDuffColorFilter compares by color and mode, so equals holds only for a red
        // multiply filter.
        PorterDuffColorFilter red = new PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.red_color), PorterDuff.Mode.MULTIPLY);
        return red.equals(row.getBinding().imageView.getColorFilter());
    }

    @Test
    public void showsTheMatchWithSixTabsKeptInStepWithThePager() throws Exception {
        LiveLineActivity activity = open();
        assertEquals("ALP vs BET", ((TextView) activity.findViewById(R.id.match_title_text)).getText().toString());
        assertEquals(Arrays.asList("Match Info", "Live", "Scoreboard", "Squads", "Ball by Ball", "Points Table"),
                activity.getMenuAdapter().getMenuList());
        ViewPager pager = activity.findViewById(R.id.live_line_view_pager);
        assertEquals(6, pager.getAdapter().getCount());
        // Position 1 is Live, the tab the screen opens on.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(selected(activity, 1));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        tab(activity, "Squads");
        assertEquals(3, pager.getCurrentItem());
        // instantiateItem returns the page the adapter already holds for position 3, which must be
        // a MatchInfoFragment.
        assertTrue(pager.getAdapter().instantiateItem(pager, 3) instanceof MatchInfoFragment);

        // Moving the pager in code checks the other direction: the strip's marked row must follow
        // the page.
        pager.setCurrentItem(4);
        LiveHost.idle();
        assertTrue(selected(activity, 4));
        assertFalse(selected(activity, 3));

        Tap.on(activity.getWindow().getDecorView(), "Back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownBannerOpensItsLinkAndCountsTheClick() throws Exception {
        // The counts live on the AdManager instance, so the baseline is read before opening, to
        // check a rise of exactly one.
        AdTrackingModel counts = AdManager.Companion.getMInstance().getTracking();
        int shown = counts.getBanner_impression();
        int clicks = counts.getBanner_click();
        LiveLineActivity activity = open();
        assertEquals(shown + 1, (int) counts.getBanner_impression());
        View banner = activity.findViewById(R.id.banner_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Tap also matches content descriptions, so this label can reach a banner that shows no
        // text.
        Tap.on(activity.getWindow().getDecorView(), "Advertisement");
        Intent link = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());
        assertEquals(clicks + 1, (int) counts.getBanner_click());
    }

    @Test
    public void squadsShowTheirPlayersAgainAfterMatchInfo() throws Exception {
        LiveLineActivity activity = open();
        tab(activity, "Squads");
        // "Al" must be found on screen both before and after the pager has left Squads and come
        // back.
        assertNotNull(Tap.find(activity.getWindow().getDecorView(), "Al"));
        tab(activity, "Match Info");
        tab(activity, "Squads");
        assertNotNull(Tap.find(activity.getWindow().getDecorView(), "Al"));
    }

    @Test
    public void ballByBallShowsItsOversAgainAfterAnotherTab() throws Exception {
        LiveLineActivity activity = open();
        tab(activity, "Ball by Ball");
        // "4 Over" must be found on screen both before and after another tab has been shown.
        assertNotNull(Tap.find(activity.getWindow().getDecorView(), "4 Over"));
        tab(activity, "Scoreboard");
        tab(activity, "Ball by Ball");
        assertNotNull(Tap.find(activity.getWindow().getDecorView(), "4 Over"));
    }
}
