/*
 * Checks RankingActivity against a fixed data file that the firestore.data system property points
 * the app at. It covers one pager page per format, the role filter behind the header text, and how
 * RankingsFragment picks and orders rows for a format. Each test starts from the activity built in
 * open. The names helpers read row texts by creating and binding each adapter position by hand,
 * and settle advances the main looper so posted work has run before anything is asserted.
 */
package com.renrobex.criclinegurupro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdPagerBinding;
import app.databinding.InningsListBinding;
import app.databinding.RankingItemBinding;
import app.ui.Tap;
import app.ui.RankingsFragment;

import com.renrobex.criclinegurupro.models.RankingModel;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rankings over ranking/data.json: men's team rankings in the three formats (ODI split over "ODI"
 * and "ONE-DAY"), one batter, one bowler, one all-rounder, and rows outside the top ten or for women.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    private RankingActivity activity;
    private AdPagerBinding screen;

    @Before
    public void open() throws Exception {
        // Must be set before the activity is built so the screen reads this file; getResource
        // gives a URL, which toURI turns into a file path.
        System.setProperty("firestore.data", new File(getClass().getResource("/ranking/data.json").toURI()).getPath());
        activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        settle();
        screen = AdPagerBinding.bind(activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
    }

    @Test
    public void showsTheTeamRankingsOfEachFormatInRankOrder() {
        assertEquals(3, screen.viewPager.getAdapter().getCount());
        assertEquals("Team", header(0).includedLayout.textTitle.getText().toString());
        assertEquals(View.VISIBLE, header(0).includedLayout.textValue.getVisibility());
        // Page 0 lists One then Two, in rank order. The data's rows outside the top ten or for
        // women appear on none of the three pages checked here.
        assertEquals(Arrays.asList("One", "Two"), names(0));
        assertEquals(Collections.singletonList("Three"), names(1));
        assertEquals(Collections.singletonList("Four"), names(2));

        Tap.on(screen.getRoot(), "Back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRoleInTheFilterShowsItsOwnRowsOnTheSameFormat() {
        assertEquals("Team", screen.textView.getText().toString());
        // Tapping the T20 tab moves the pager to page 2. The role changes that follow must keep
        // that page current.
        Tap.on(screen.getRoot(), "T20");
        settle();
        assertEquals(2, screen.viewPager.getCurrentItem());
        // Menu entries 0 to 3 are picked in turn, and the header then reads the picked role. Entry
        // 0 gives All Rounder, and the list header's title switches to Player.
        choose(0);
        assertEquals("All Rounder", screen.textView.getText().toString());
        assertEquals(2, screen.viewPager.getCurrentItem());
        assertEquals("Player", header(2).includedLayout.textTitle.getText().toString());
        assertEquals(Collections.singletonList("All One"), names(2));
        choose(1);
        // names(0) moves the pager back to page 0 before reading, so the batter and bowler checks
        // cover the first format's page.
        assertEquals(Collections.singletonList("Bat One"), names(0));
        choose(2);
        assertEquals(Collections.singletonList("Bowl One"), names(0));
        choose(3);
        assertEquals(Arrays.asList("One", "Two"), names(0));
    }

    @Test
    public void odiAlsoTakesOneDayAndOtherFormatsTakeRowsContainingTheirName() {
        // ONE-DAY with rank 2 and lowercase odi with rank 1 both land on the ODI page, sorted by
        // rank, so B precedes A. T20I lands on T20 because it contains that name, while TEST lands
        // on neither page.
        List<RankingModel> rows = Arrays.asList(row("ONE-DAY", "2", "A"), row("odi", "1", "B"), row("T20I", "1", "C"), row("TEST", "1", "D"));
        assertEquals(Arrays.asList("B", "A"), names(page(rows, "ODI")));
        assertEquals(Collections.singletonList("C"), names(page(rows, "T20")));
    }

    private InningsListBinding header(int position) {
        // Gets the page fragment for a position from the pager's adapter and binds its view as an
        // innings list layout, whose included header holds the title and value texts.
        return InningsListBinding.bind(((RankingsFragment) screen.viewPager.getAdapter().instantiateItem(screen.viewPager, position)).requireView());
    }

    private List<String> names(int position) {
        // Makes the page current and lets posted work run before its rows are read.
        screen.viewPager.setCurrentItem(position);
        settle();
        return names(header(position).recyclerView);
    }

    /** Picks an entry of the role menu that the header text, showing the current role, opens. */
    private void choose(int item) {
        // The header text is the label of the control that opens the role menu, so a tap by that
        // text opens the popup.
        Tap.on(screen.getRoot(), screen.textView.getText().toString());
        settle();
        // The popup's content view may wrap the list in other views, so list searches it.
        ListView list = list(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Fires the item click with the adapter's own id for that position, as a user tap would;
        // no row view is passed.
        list.performItemClick(null, item, list.getAdapter().getItemId(item));
        settle();
    }

    /**
     * Depth-first search that returns the first ListView found, or null. A view that is not a
     * group ends its branch, because the loop condition fails at once.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static RecyclerView page(List<RankingModel> rows, String format) {
        // A bare host activity tests the fragment alone. Rows, format and type are set before
        // commitNow, which creates the view at once.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RankingsFragment fragment = new RankingsFragment();
        fragment.setRankings(rows);
        fragment.setMatchFormat(format);
        fragment.setRankingType("Team");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return InningsListBinding.bind(fragment.requireView()).recyclerView;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> names(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            RankingItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.executePendingBindings();
            names.add(binding.nameText.getText().toString());
        }
        return names;
    }

    private static RankingModel row(String format, String rank, String team) {
        // Only the second, third, eighth and tenth arguments carry values: type Team, the format,
        // the rank, and the team name that names reads back.
        return new RankingModel("", "Team", format, "", "", "", "", rank, "", team, "", "");
    }

    private static void settle() {
        // Advances the paused main looper's clock by 500 ms, running every task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
