package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.LiveLineActivity;
import com.renrobex.criclinegurupro.models.MatchDetailModel;

import java.io.File;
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
    private static final long DAY1 = 4102488000000L; // 2100-01-01 12:00 UTC
    private static final long OLD_DAY1 = 1577880000000L; // 2020-01-01 12:00 UTC
    private static final long DAY = 86400000L;

    private AppCompatActivity activity;
    private AdsFragment fixtures;
    private ViewPagerBinding binding;

    @Before
    public void showFixtures() throws Exception {
        System.setProperty("firestore.data", new File(getClass().getResource("/home/data.json").toURI()).getPath());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fixtures = new AdsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fixtures).commitNow();
        settle();
        binding = ViewPagerBinding.bind(fixtures.requireView());
    }

    @Test
    public void upcomingAndCompletedShowUnderTheirDaysAndARowOpensTheMatch() {
        RecyclerView upcoming = LoadingListBinding.bind(page(UpcomingMatchesFragment.class)).listItems;
        assertSections(upcoming, new long[] {DAY1, DAY1 + DAY, DAY1 + 2 * DAY}, new int[] {10, 8, 2});

        Tap.on(upcoming, "Uno");
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveLineActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(DAY1, intent.<MatchDetailModel>getParcelableExtra("match_data").getSt_timestamp());

        Tap.on(binding.getRoot(), "Completed");
        settle();
        assertEquals(1, binding.pager.getCurrentItem());
        assertEquals(activity.getColor(2131034148), binding.subtitle.getCurrentTextColor());
        assertEquals(activity.getColor(2131034944), binding.title.getCurrentTextColor());
        // newest day first
        RecyclerView completed = LoadingListBinding2.bind(page(CompletedMatchesFragment.class)).recyclerView;
        assertSections(completed, new long[] {OLD_DAY1 + DAY, OLD_DAY1}, new int[] {2, 1});
    }

    @Test
    public void scrollingToTheEndLoadsTheMatchesAfterTheCursor() {
        RecyclerView upcoming = LoadingListBinding.bind(page(UpcomingMatchesFragment.class)).listItems;
        upcoming.scrollBy(0, 100000);
        settle();
        assertSections(upcoming, new long[] {DAY1, DAY1 + DAY, DAY1 + 2 * DAY}, new int[] {10, 8, 4});
    }

    @Test
    public void ownBannerOpensItsLink() {
        Tap.on(binding.getRoot(), "Advertisement");
        assertEquals("https://example.com/ad", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment f : fixtures.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Binds each day section through the list's adapter and checks its header and row count. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void assertSections(RecyclerView list, long[] days, int[] rows) {
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(days.length, adapter.getItemCount());
        for (int i = 0; i < days.length; i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            ListSectionBinding section = ListSectionBinding.bind(holder.itemView);
            assertEquals(new SimpleDateFormat("dd MMM yyyy, EEEE").format(new Date(days[i])), section.textTitle.getText().toString());
            assertEquals(rows[i], section.listItems.getAdapter().getItemCount());
        }
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
