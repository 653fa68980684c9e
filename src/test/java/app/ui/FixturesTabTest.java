/*
 * Drives the fixtures pager inside a bare Robolectric activity, reading the JSON file named by the
 * firestore.data system property, and checks what the upcoming and completed lists show.
 * showFixtures runs before every test: it points the property at home/data.json, adds the pager
 * fragment and lets the main looper run so each list's first page arrives. Lists are read only
 * through assertSections, which binds every day section by hand, so rows that are not laid out are
 * still checked. The upcoming list holds 20 matches after its first load and 22 after a scroll to
 * the end. Other tests rebuild the data file, show a page alone, or push and pop the back stack to
 * see that a page is neither lost nor loaded twice.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.LiveLineActivity;
import com.renrobex.criclinegurupro.models.MatchDetailModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.ListSectionBinding;
import app.databinding.LoadingListBinding;
import app.databinding.LoadingListBinding2;
import app.databinding.ViewPagerBinding;

/**
 * Fixtures tab over home/data.json: 22 upcoming matches on three days (10, 8, 4), three completed on
 * two days, plus live and past not-started matches that belong to neither list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class FixturesTabTest {
    /**
     * Noon timestamps keep the formatted calendar date the same in any default time zone within
     * twelve hours of UTC, and the header check formats in the default zone.
     */
    private static final long DAY1 = 4102488000000L; // 2100-01-01 12:00 UTC
    private static final long OLD_DAY1 = 1577880000000L; // 2020-01-01 12:00 UTC
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400000L;

    private AppCompatActivity activity;
    private AdsFragment fixtures;
    private ViewPagerBinding binding;

    @Before
    public void showFixtures() throws Exception {
        // File(URI) accepts only a file: URI, so the resource must sit unpacked on disk; the
        // property is set before any fragment exists so the first load reads this file.
        System.setProperty("firestore.data", new File(getClass().getResource("/home/data.json").toURI()).getPath());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fixtures = new AdsFragment();
        // commitNow creates the fragment's view before returning; data loaded after that only
        // reaches the views through settle.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fixtures).commitNow();
        settle();
        binding = ViewPagerBinding.bind(fixtures.requireView());
    }

    @Test
    public void upcomingAndCompletedShowUnderTheirDaysAndARowOpensTheMatch() {
        RecyclerView upcoming = LoadingListBinding.bind(page(UpcomingMatchesFragment.class)).listItems;
        // First page only: 10 + 8 + 2 = 20 of the 22 upcoming matches, with the last two of the
        // third day left for a scroll.
        assertSections(upcoming, new long[] {DAY1, DAY1 + DAY, DAY1 + 2 * DAY}, new int[] {10, 8, 2});

        Tap.on(upcoming, "Uno");
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveLineActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped row's model reaches the match screen as the Parcelable extra "match_data",
        // and its st_timestamp must come through unchanged.
        assertEquals(DAY1, intent.<MatchDetailModel>getParcelableExtra("match_data").getSt_timestamp());

        Tap.on(binding.getRoot(), "Completed");
        settle();
        assertEquals(1, binding.pager.getCurrentItem());
        // getColor resolves through the activity's theme and configuration, the same context that
        // styles the labels.
        assertEquals(activity.getColor(2131034148), binding.subtitle.getCurrentTextColor());
        assertEquals(activity.getColor(2131034944), binding.title.getCurrentTextColor());
        // newest day first
        RecyclerView completed = LoadingListBinding2.bind(page(CompletedMatchesFragment.class)).recyclerView;
        // Only three completed matches exist, so the whole list fits in the first page.
        assertSections(completed, new long[] {OLD_DAY1 + DAY, OLD_DAY1}, new int[] {2, 1});
    }

    @Test
    public void scrollingToTheEndLoadsTheMatchesAfterTheCursor() {
        RecyclerView upcoming = LoadingListBinding.bind(page(UpcomingMatchesFragment.class)).listItems;
        // A distance far beyond the list's height brings its last row into view, which makes the
        // list ask for its next page.
        upcoming.scrollBy(0, 100000);
        settle();
        assertSections(upcoming, new long[] {DAY1, DAY1 + DAY, DAY1 + 2 * DAY}, new int[] {10, 8, 4});
    }

    @Test
    public void listsShownAgainFromTheBackStackHoldTheirMatchesOnce() {
        UpcomingMatchesFragment upcoming = new UpcomingMatchesFragment();
        shown(upcoming);
        backAgain();
        // A rebuilt view must still show 10, 8, 2; loading the first page again onto the kept data
        // would double the counts.
        assertSections(LoadingListBinding.bind(upcoming.requireView()).listItems, new long[] {DAY1, DAY1 + DAY, DAY1 + 2 * DAY}, new int[] {10, 8, 2});
        CompletedMatchesFragment completed = new CompletedMatchesFragment();
        shown(completed);
        backAgain();
        assertSections(LoadingListBinding2.bind(completed.requireView()).recyclerView, new long[] {OLD_DAY1 + DAY, OLD_DAY1}, new int[] {2, 1});
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgainOnTheNextScroll() throws Exception {
        // 20 more completed matches on the day before, so that the completed list has a second page.
        StringBuilder older = new StringBuilder();
        // Twenty entries, old0 to old19, at OLD_DAY1 - DAY - i ms, all on the day before OLD_DAY1;
        // each ends in a comma so it can sit in front of the c1 entry.
        for (int i = 0; i < 20; i++) older.append("\"old" + i + "\": {\"status\":\"completed\",\"st_timestamp\":" + (OLD_DAY1 - DAY - i) + "},");
        // If the file lacks the exact text "c1": { the JSON stays unchanged and the counts below
        // fail.
        String json = new String(Files.readAllBytes(Paths.get(getClass().getResource("/home/data.json").toURI())), StandardCharsets.UTF_8)
                .replace("\"c1\": {", older + "\"c1\": {");
        File data = File.createTempFile("fixtures", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", data.getPath());

        RecyclerView upcoming = LoadingListBinding.bind(shown(new UpcomingMatchesFragment())).listItems;
        scrollWhileTheDataCannotBeRead(upcoming, data, json);
        assertSections(upcoming, new long[] {DAY1, DAY1 + DAY, DAY1 + 2 * DAY}, new int[] {10, 8, 4});
        RecyclerView completed = LoadingListBinding2.bind(shown(new CompletedMatchesFragment())).recyclerView;
        // First page of 20: 2 + 1 + 17, leaving 3 of the older day for the next page.
        assertSections(completed, new long[] {OLD_DAY1 + DAY, OLD_DAY1, OLD_DAY1 - DAY}, new int[] {2, 1, 17});
        scrollWhileTheDataCannotBeRead(completed, data, json);
        // After the retry the older day holds all 20: 2 + 1 + 20 = 23.
        assertSections(completed, new long[] {OLD_DAY1 + DAY, OLD_DAY1, OLD_DAY1 - DAY}, new int[] {2, 1, 20});
    }

    /** Scrolls to the end while the data file is broken, so that the page request fails, then mends it and scrolls again. */
    private static void scrollWhileTheDataCannotBeRead(RecyclerView list, File data, String json) throws Exception {
        // A single brace is not valid JSON, so any read of the file during this scroll fails.
        Files.write(data.toPath(), "{".getBytes(StandardCharsets.UTF_8));
        list.scrollBy(0, 100000);
        settle();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Going back to the top and down again gives the list a new arrival at its end, which must
        // ask for the failed page again.
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        settle();
    }

    /** Shows the page alone in the activity. */
    private View shown(Fragment page) {
        // replace removes whatever the container held, the pager included, so only this page is
        // attached.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        settle();
        return page.requireView();
    }

    /** Opens another screen over the shown page, keeping the page on the back stack, and goes back. */
    private void backAgain() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // commitNow cannot be used on a transaction added to the back stack, so commit is queued
        // and settle runs it; the page's view is destroyed while the fragment is kept.
        fm.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        settle();
        // Popping the back stack builds a new view on the same page instance.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    @Test
    public void ownBannerOpensItsLink() {
        Tap.on(binding.getRoot(), "Advertisement");
        assertEquals("https://example.com/ad", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private View page(Class<? extends Fragment> type) {
        // Pages are child fragments of the pager fragment; the first of the wanted type is taken.
        for (Fragment f : fixtures.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        // Fails with the type's name when no page of that type exists yet, rather than with a null
        // view.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Binds each day section through the list's adapter and checks its header and row count. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void assertSections(RecyclerView list, long[] days, int[] rows) {
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(days.length, adapter.getItemCount());
        for (int i = 0; i < days.length; i++) {
            // A holder is created and bound by hand for every position, one per day section.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            ListSectionBinding section = ListSectionBinding.bind(holder.itemView);
            // Expected header in the default locale and zone; for DAY1 in UTC with an English
            // locale it reads 01 Jan 2100, Friday.
            assertEquals(new SimpleDateFormat("dd MMM yyyy, EEEE").format(new Date(days[i])), section.textTitle.getText().toString());
            assertEquals(rows[i], section.listItems.getAdapter().getItemCount());
        }
    }

    private static void settle() {
        // Advances the simulated clock by 500 ms, running tasks due within it; later posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
