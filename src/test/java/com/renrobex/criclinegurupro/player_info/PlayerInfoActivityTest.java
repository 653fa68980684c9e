/*
 * Robolectric tests of the player profile screen. Each test starts PlayerInfoActivity with a
 * player id and team "t1", then runs the main looper for 500 ms so that posted work finishes
 * before views are read. Helpers reach the profile binding under the content view, the root view
 * of an attached fragment of a given class, and any TextView with an exact text. With these the
 * tests check the overview, stats and info pages, the no-data view for an unknown id, banner click
 * counting, and age in whole years.
 */
package com.renrobex.criclinegurupro.player_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.admanager.AdManager;
import com.renrobex.criclinegurupro.admanager.AdTrackingModel;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.AdditionalInfoBinding;
import app.databinding.PlayerStatsBinding;
import app.databinding.ProfileListBinding;
import app.databinding.TextHeaderBinding;
import app.ui.Tap;

/** Player profile over player/data.json, which holds player p1 only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PlayerInfoActivityTest {

    @Before
    public void useData() throws Exception {
        // This runs before each test, so a firestore.data value left by other code (StartData sets
        // the same property to a temp file) cannot point the screen at other data.
        System.setProperty("firestore.data", new File(getClass().getResource("/player/data.json").toURI()).getPath());
    }

    @Test
    public void profileShowsThePlayerAndThreePagesKeptInStepWithTheMenu() {
        PlayerInfoActivity activity = start("p1");
        ProfileListBinding b = binding(activity);
        assertEquals("Sam Keen", b.thirdTextView.getText().toString());
        // A birth date of 01-01-1990 means the birthday has always come by the run date, so the
        // current year minus 1990 is the exact age on any day.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 1990) + " Years", b.secondTextView.getText().toString());

        View overview = page(activity, PlayerOverviewFragment.class);
        // dob, first styles, role from the batsman and bowler flags, a team, Test batter and ODI all-rounder ranks
        for (String text : new String[] {"01-01-1990", "Right-hand bat", "Left-arm spin", "All Rounder", "City Club", "7", "4"}) {
            // The expected text is the assertion message, so a failure names the missing value.
            assertTrue(text, hasText(overview, text));
        }

        // After the entry labelled "Stats" is tapped, the pager must be on page 1.
        Tap.on(b.getRoot(), "Stats");
        settle();
        assertEquals(1, b.viewPager.getCurrentItem());
        // DataBindingUtil.getBinding returns the binding attached to a view inflated through data
        // binding, so the fragment's root view yields its PlayerStatsBinding.
        PlayerStatsBinding stats = DataBindingUtil.getBinding(page(activity, PlayerStatsFragment.class));
        // only formats whose matches, innings and runs are all set get a tab
        assertTabs(stats.battingTabs, "Test", "T20");
        assertTabs(stats.bowlingTabs, "ODI");
        assertTrue(hasText(stats.getRoot(), "512"));
        // Selects the second batting tab, T20; its figure 140 is then expected among the texts.
        stats.battingTabs.getTabAt(1).select();
        settle();
        assertTrue(hasText(stats.getRoot(), "140"));

        // The pager is moved directly this time, and the menu row at adapter position 2 is then
        // expected to use the bold font.
        b.viewPager.setCurrentItem(2);
        settle();
        TextHeaderBinding moreInfoItem = DataBindingUtil.getBinding(b.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(ResourcesCompat.getFont(activity, R.font.din2014_bold), moreInfoItem.textView.getTypeface());
        AdditionalInfoBinding info = DataBindingUtil.getBinding(page(activity, PlayerInfoFragment.class));
        assertTrue(hasText(info.getRoot(), "Plays for the north."));
        assertEquals(View.VISIBLE, info.rightColumn.getVisibility());
        assertTrue(hasText(info.getRoot(), "2012"));
    }

    @Test
    public void unknownPlayerShowsTheNoDataViewAndBackCloses() {
        PlayerInfoActivity activity = start("nobody");
        ProfileListBinding b = binding(activity);
        // textView is the no-data view, and a null adapter shows that no pages were built for an
        // id that is missing from the data.
        assertEquals(View.VISIBLE, b.textView.getVisibility());
        assertNull(b.viewPager.getAdapter());
        Tap.on(b.getRoot(), "Back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerLinkThatNoAppOpensKeepsTheProfileOpen() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // matches the intent, so the banner's link cannot be opened here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The counter lives on the shared AdManager instance and may carry clicks from earlier
        // code, so the check is relative to the value read before starting.
        AdTrackingModel counts = AdManager.Companion.getMInstance().getTracking();
        int clicks = counts.getBanner_click();
        PlayerInfoActivity activity = start("p1");
        Tap.on(page(activity, PlayerOverviewFragment.class), "Advertisement");
        // Exactly one more click must be counted, and the failed link start must not close the
        // profile.
        assertEquals(clicks + 1, (int) counts.getBanner_click());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ageCountsWholeYearsWhateverTheLeapDaysBetween() {
        Calendar today = Calendar.getInstance();
        // born in a leap year on today's date: the birthday is today, so the years are whole
        String born = String.format(Locale.US, "2000-%02d-%02d", today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));
        assertEquals(String.valueOf(today.get(Calendar.YEAR) - 2000), new PlayerInfoActivity().getAge(born));
        // Going 30 years back and then one day forward gives a birthday that falls tomorrow, so
        // only 29 whole years have passed.
        today.add(Calendar.YEAR, -30);
        today.add(Calendar.DATE, 1);
        // Locale.US keeps the digits ASCII, so getAge always gets a plain year-month-day string.
        String tomorrow30YearsAgo = String.format(Locale.US, "%d-%02d-%02d",
                today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DATE));
        assertEquals("29", new PlayerInfoActivity().getAge(tomorrow30YearsAgo));
    }

    private static PlayerInfoActivity start(String playerId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerInfoActivity.class)
                .putExtra("player_id", playerId).putExtra("team_id", "t1");
        PlayerInfoActivity activity = Robolectric.buildActivity(PlayerInfoActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static ProfileListBinding binding(PlayerInfoActivity activity) {
        // The layout set by the activity is the first child of android.R.id.content; bind() wraps
        // those existing views, so the binding reads the live screen.
        return ProfileListBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static View page(PlayerInfoActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // requireView throws if the fragment has no view yet, and the first fragment of the
            // requested class is the one used.
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static void assertTabs(TabLayout tabs, String... texts) {
        assertEquals(texts.length, tabs.getTabCount());
        // String.valueOf turns the tab's CharSequence into a String, and a tab with no text gives
        // "null", so the failure message shows a readable value.
        for (int i = 0; i < texts.length; i++) assertEquals(texts[i], String.valueOf(tabs.getTabAt(i).getText()));
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches a
        // plain String; unlike StartApp's print, the depth-first search also looks inside hidden
        // views.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * 500 ms of main-looper time lets posted work, such as data loading and page changes, run
     * before the next read.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
