/*
 * Checks the home screen fragment hosted alone in a plain Robolectric activity, with
 * home/data.json named by the firestore.data system property: the live matches pager, the news
 * grid and its paging, and the banner link. showHome adds the fragment, lets the main looper run
 * 500 ms of simulated time and binds the view. After that, every tap or scroll that starts a load
 * is followed by settle so that its results are on screen before the assertions.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.LiveLineActivity;
import com.renrobex.criclinegurupro.NewsDetailActivity;
import com.renrobex.criclinegurupro.StartData;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.renrobex.criclinegurupro.models.NewsModel;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.MatchPagerBinding;

/** Home tab: live matches by priority in the pager, the news grid paging 20 at a time, the own banner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HomeTabTest {
    private AppCompatActivity activity;
    private MatchPagerBinding binding;

    @Before
    public void showHome() throws Exception {
        System.setProperty("firestore.data", new File(getClass().getResource("/home/data.json").toURI()).getPath());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsFragment fragment = new NewsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        binding = MatchPagerBinding.bind(fragment.requireView());
    }

    @Test
    public void liveMatchesComeByPriorityAndATapOpensTheMatch() {
        // Two live matches give two pages; the one labelled Alpha must open the match screen with
        // its own venue.
        assertEquals(2, binding.pager.getAdapter().getCount());
        Tap.on(binding.pager, "Alpha");
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveLineActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Venue A", intent.<MatchDetailModel>getParcelableExtra("match_data").getVenue());
        assertEquals(View.VISIBLE, binding.container.getVisibility());
    }

    @Test
    public void newsGridLoadsTheNextPageAtTheEndAndOpensAStory() {
        RecyclerView list = binding.list;
        // 20 stories with ad slots at 2, 9, 16 and 23
        assertEquals(24, list.getAdapter().getItemCount());
        Tap.on(list, "short 1");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Story 1", intent.<NewsModel>getParcelableExtra("NEWS_DATA").getNews_title());

        // Loads the last 5 stories: 25 stories plus the same 4 ad slots make 29, and a fifth slot,
        // 7 after 23, would fall at 30, past the last story at 28.
        list.scrollBy(0, 100000);
        settle();
        // all 25 stories, the last one at 28
        assertEquals(29, list.getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedViewShowsTheNewsOnceAndPagingOutlivesAFailedPage() throws Exception {
        NewsFragment fragment = (NewsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Detach and attach destroy the view and build a new one on the same fragment; the grid
        // must come back with 24 items, not with its first page twice.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        settle();
        RecyclerView list = MatchPagerBinding.bind(fragment.requireView()).list;
        assertEquals(24, list.getAdapter().getItemCount());

        // Kept so the property can point back at the real file after the failed load.
        String data = System.getProperty("firestore.data");
        // The next page is requested while StartData has been handed "{", which is not valid JSON.
        StartData.use("{");
        list.scrollBy(0, 100000);
        settle();
        System.setProperty("firestore.data", data);
        // Moving up a little and back to the end gives the grid a new arrival at its last item,
        // which must ask for the failed page again and reach 29.
        list.scrollBy(0, -500);
        list.scrollBy(0, 100000);
        settle();
        assertEquals(29, list.getAdapter().getItemCount());
    }

    @Test
    public void ownBannerOpensItsLink() {
        Tap.on(binding.getRoot(), "Advertisement");
        assertEquals("https://example.com/ad", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static void settle() {
        // Runs main-looper tasks that fall due within 500 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
