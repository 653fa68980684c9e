/*
 * Builds 25 news stories as start data and checks the News list's paging and the article screen.
 * stories writes the data, newsTab opens the tab through MainActivityTest's launch and shown, and
 * article builds NewsDetailActivity from the intent that a tap started. Lists are checked by item
 * count and by text found in rows. The default time zone is restored after each test, because one
 * test switches it to UTC.
 */
package com.renrobex.criclinegurupro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.AdCardBinding;
import app.databinding.BottomNavBinding;
import app.ui.NewsFeedFragment;
import app.ui.Tap;
import java.util.ArrayList;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The News tab and the article: 25 stories, one minute apart, the newest (25) on 2025-03-15 10:30 UTC. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Captured when the test instance is created, before any test changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static void stories() {
        StringBuilder news = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            // Story i gets id n followed by i, and a date 60000 ms earlier for each step below 25:
            // story 25 gets 1742034600000, and story 1 gets 1742034600000 - 24 × 60000 =
            // 1742033160000.
            news.append(i > 1 ? "," : "").append("'n").append(i).append("': {'id': 'n").append(i)
                    .append("', 'news_name': 'Story ").append(i).append("', 'news_short_des': 'short ").append(i)
                    .append("', 'date': ").append(1742034600000L - (25 - i) * 60000L).append('}');
        }
        // Only story 25 has a long description, stored under key d25 and pointing back to n25.
        StartData.use("{'newsdata': {" + news + "}, 'newsdescription': {'d25': {'key': 'n25', 'news_long_des': 'The long text.'}}}");
    }

    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by case-insensitive containment, so any text that includes the
        // string counts.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Opens the News tab and returns its list. */
    private static RecyclerView newsTab(MainActivity activity) {
        Tap.on(BottomNavBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
                .bottomNavigationView, "News");
        shadowOf(getMainLooper()).idle();
        return MainActivityTest.shown(activity).requireView().findViewById(R.id.recycler_view);
    }

    @Test
    public void listsTheNewestTwentyThenLoadsTheRestAtTheEnd() {
        stories();
        MainActivity activity = MainActivityTest.launch(true);
        RecyclerView list = newsTab(activity);
        // The first page holds the 20 newest stories; the list also has 4 items more than it has
        // stories.
        assertEquals(20 + 4, list.getAdapter().getItemCount());
        assertEquals(true, shows(list.getChildAt(0), "short 25"));
        // A scroll far past the content reaches the end and must load the remaining 5 stories.
        list.scrollBy(0, 100_000);
        shadowOf(getMainLooper()).idle();
        assertEquals(25 + 4, list.getAdapter().getItemCount());
        list.scrollBy(0, 100_000);
        shadowOf(getMainLooper()).idle();
        View last = list.getChildAt(list.getChildCount() - 1);
        // "short 1" is also contained in "short 10" to "short 19", so the next check rules those
        // out, leaving story 1, the oldest, as the last row.
        assertEquals(true, shows(last, "short 1"));
        assertFalse(shows(last, "short 10"));
    }

    @Test
    public void aRecreatedViewListsTheNewestTwentyOnceAndPagingOutlivesAFailedPage() throws Exception {
        stories();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsFeedFragment feed = new NewsFeedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        shadowOf(getMainLooper()).idle();
        // Detaching and attaching rebuilds the fragment's view; the list must still hold one page,
        // not two.
        activity.getSupportFragmentManager().beginTransaction().detach(feed).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(feed).commitNow();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = feed.requireView().findViewById(R.id.recycler_view);
        assertEquals(20 + 4, list.getAdapter().getItemCount());

        String data = System.getProperty("firestore.data");
        // Unparseable start data makes the next page load fail; the earlier firestore.data value
        // is put back afterwards so later loads read the story data again.
        StartData.use("{");
        list.scrollBy(0, 100_000);
        shadowOf(getMainLooper()).idle();
        System.setProperty("firestore.data", data);
        // Moving up before scrolling down again makes the list reach its end anew, so paging gets
        // another try after the failure.
        list.scrollBy(0, -500);
        list.scrollBy(0, 100_000);
        shadowOf(getMainLooper()).idle();
        assertEquals(25 + 4, list.getAdapter().getItemCount());
    }

    @Test
    public void aTapOpensTheArticleWithItsLongText() {
        // UTC fixes the shown date; the expected text is story 25's timestamp rendered in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        stories();
        MainActivity activity = MainActivityTest.launch(true);
        RecyclerView list = newsTab(activity);
        Tap.on(list, "short 25");
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());

        AdCardBinding article = article(open);
        assertEquals("Story 25", article.textView.getText().toString());
        assertEquals("Mar 15, 2025 | 10:30 AM", article.secondTextView.getText().toString());
        assertEquals("The long text.", article.thirdTextView.getText().toString());
        assertEquals(View.GONE, article.progressBar.getVisibility());

        // Story 24 has no description: the article shows without the long text.
        Tap.on(list, "short 24");
        article = article(shadowOf(activity).getNextStartedActivity());
        assertEquals("Story 24", article.textView.getText().toString());
        // Story 24 has no description entry, so its long text must be empty.
        assertEquals("", article.thirdTextView.getText().toString());
        Tap.on(article.getRoot(), "Back");
        assertTrue(((NewsDetailActivity) article.getRoot().getContext()).isFinishing());
    }

    private static AdCardBinding article(Intent intent) {
        // The intent the tap started is handed to a new activity, which is set up and idled before
        // its content root is bound.
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return AdCardBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
