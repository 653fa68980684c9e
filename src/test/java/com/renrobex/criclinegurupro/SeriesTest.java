/*
 * Exercises the series list tab, the series screen with its Matches, Point table and Teams pages,
 * and the points table inside the live match screen. All of them read the JSON file named by the
 * firestore.data system property. data points that property at the shared fixture before each
 * test. Tests that need other data point it at a temporary copy with one text replaced, and two of
 * them rewrite that copy after the screen has opened to check that later changes reach the views.
 * Helpers find a shown fragment by type, bind adapter rows by hand, finish pager scrolls, and run
 * the main looper for a second of fake time.
 */
package com.renrobex.criclinegurupro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import adapter.SeriesListMainAdapter;
import app.adapter.MatchAdapter;
import app.adapter.MatchListAdapter2;
import app.adapter.PointTableAdapter;
import app.adapter.PointsTableAdapter;
import app.adapter.TeamListAdapter;
import app.adapter.TeamMatchAdapter;
import app.databinding.HomePagerBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListSectionBinding;
import app.databinding.MatchDetailBinding3;
import app.databinding.PagerLayoutBinding;
import app.databinding.PlayerItemBinding;
import app.databinding.PointTableBinding;
import app.databinding.ProgressListBinding;
import app.databinding.SeriesItemBinding;
import app.databinding.TeamBadgeBinding;
import app.ui.MatchesFragment;
import app.ui.PointsTableFragment;
import app.ui.SeriesHomeFragment;
import app.ui.SeriesTeamsFragment;
import app.ui.Tap;

import com.renrobex.criclinegurupro.models.DateModel;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.renrobex.criclinegurupro.models.SeasonModel;
import com.renrobex.criclinegurupro.models.SeriesModel;
import com.renrobex.criclinegurupro.player_info.PlayerInfoActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Series tab and series screen over series/data.json: two displayed series (League priority 5, Cup
 * with no priority) and a hidden one; League has a live, two upcoming and two finished matches, a
 * points table of seven groups and two teams.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    /**
     * Expected group titles in display order: the final, qualifier, eliminator and super stages
     * first, then the rest by name, so Group 10 sorts before Group A.
     */
    private static final List<String> GROUPS =
            Arrays.asList("Final", "Qualifier 1", "Eliminator", "Super Six", "Group 10", "Group A", "Group B");

    @Before
    public void data() throws Exception {
        // Tests that set the property again do so before opening any screen, which replaces this
        // value.
        System.setProperty("firestore.data", new File(getClass().getResource("/series/data.json").toURI()).getPath());
    }

    @Test
    public void seriesTabListsTheDisplayedSeriesByPriorityAndATapOpensOne() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SeriesHomeFragment tab = new SeriesHomeFragment();
        // A plain host activity holds the tab alone, and commitNow creates its view at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        RecyclerView list = ListItemBinding.bind(tab.requireView()).recyclerView;
        // Only the two displayed series are listed, with the hidden one dropped; League, with
        // priority 5, comes before Cup, which has none.
        assertEquals(2, list.getAdapter().getItemCount());
        SeriesItemBinding league = ((SeriesListMainAdapter.SeriesViewHolder) row(list, 0)).getBinding();
        SeriesItemBinding cup = ((SeriesListMainAdapter.SeriesViewHolder) row(list, 1)).getBinding();
        // Bindings write their texts on a later frame unless executed now.
        league.executePendingBindings();
        cup.executePendingBindings();
        assertEquals("League", league.nameText.getText().toString());
        assertEquals("Cup", cup.nameText.getText().toString());

        // Tapping the row text starts the series screen with the tapped series as the serializable
        // series_data extra.
        Tap.on(tab.requireView(), "League");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SeriesDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("league", ((SeriesModel) intent.getSerializableExtra("series_data")).getKey());
    }

    @Test
    public void seriesScreenShowsItsMatchesAndTeamsAndTheMenuMovesThePager() {
        SeriesDetailActivity activity = openLeague();
        HomePagerBinding screen = HomePagerBinding.bind(activity.findViewById(R.id.mainLayout));
        assertEquals("League", screen.seriesTitle.getText().toString());
        // The heading joins the start and end dates from the intent, written as day, short month
        // and year.
        assertEquals("1 Mar 2100 - 30 May 2100", screen.title.getText().toString());
        assertEquals(Arrays.asList("Matches", "Point table", "Teams"), activity.getMMenuAdapter().getMenuList());

        // On the Matches page, the pager holds live matches, recyclerView the upcoming ones, and
        // recyclerView2 the finished ones.
        PagerLayoutBinding matches = PagerLayoutBinding.bind(page(activity, MatchesFragment.class));
        assertEquals(1, matches.viewPager.getAdapter().getCount());
        // upcoming: earliest first; finished: newest first
        assertEquals(time(4102747200000L), ((MatchListAdapter2.MatchViewHolder) row(matches.recyclerView, 0)).getBinding().textTeamOne.getText().toString());
        assertEquals(2, matches.recyclerView.getAdapter().getItemCount());
        // A finished row's over text begins with the match's start time, written by the same model
        // method that time uses.
        assertTrue(((MatchAdapter.MatchViewHolder) row(matches.recyclerView2, 0)).getBinding().overTeamOneText.getText().toString().startsWith(time(4102574400000L)));
        assertEquals(2, matches.recyclerView2.getAdapter().getItemCount());

        Tap.on(screen.getRoot(), "Teams");
        // Tapping a menu entry starts a smooth scroll that is never drawn here, so scrolled
        // completes it before the current item is read.
        scrolled(screen.viewPager);
        assertEquals(2, screen.viewPager.getCurrentItem());
        RecyclerView teams = ProgressListBinding.bind(page(activity, SeriesTeamsFragment.class)).listItems;
        assertEquals(2, teams.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns the attached row, so the tap below acts on the
        // same binding that is checked.
        PlayerItemBinding one = ((TeamListAdapter.TeamViewHolder) teams.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("One", one.textName.getText().toString());
        // Each team row starts collapsed. Tapping the team's name shows its player list, which has
        // two players here.
        assertEquals(View.GONE, one.listItems.getVisibility());
        Tap.on(teams, "One");
        assertEquals(View.VISIBLE, one.listItems.getVisibility());
        assertEquals(2, one.listItems.getAdapter().getItemCount());
        // Lets the opened player list lay out so the Ann row exists to be tapped.
        settle();
        Tap.on(teams, "Ann");
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), player.getComponent().getClassName());
        // The player screen receives the player's id and the id of the team whose row was
        // expanded.
        assertEquals("p1", player.getStringExtra("player_id"));
        assertEquals("t1", player.getStringExtra("team_id"));

        Tap.on(screen.getRoot(), "Back");
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void behindADozenUpcomingMatchesTheFinishedOnesCanBeScrolledToAndEachKindOfMatchOpens() throws Exception {
        StringBuilder upcoming = new StringBuilder();
        // Adds twelve upcoming league matches spaced one day apart by the 86400000 ms step. They
        // make the upcoming list long enough to push the finished list below the bottom of the
        // 740dp-high screen.
        for (int i = 0; i < 12; i++) {
            upcoming.append("\"u").append(i).append("\": {\"series_key\": \"league\", \"status\": \"notstarted\", \"st_timestamp\": ")
                    .append(4102920000000L + i * 86400000L).append(", \"t1_id\": \"t1\", \"t2_id\": \"t2\"},");
        }
        // The entries go right after the opening brace of seasons_matches, and each ends with a
        // comma, so the existing entries still follow as valid JSON.
        System.setProperty("firestore.data", copyOfData("\"seasons_matches\": {", "\"seasons_matches\": {" + upcoming).getPath());
        SeriesDetailActivity activity = openLeague();
        PagerLayoutBinding matches = PagerLayoutBinding.bind(page(activity, MatchesFragment.class));
        View root = activity.findViewById(R.id.mainLayout);

        // The live pager's first child is the live match card, and tapping its header opens m3.
        MatchDetailBinding3 live = DataBindingUtil.getBinding(matches.viewPager.getChildAt(0));
        assertEquals("m3", open(activity, root, live.headerView).getKey());
        TextView next = ((MatchListAdapter2.MatchViewHolder) matches.recyclerView.findViewHolderForAdapterPosition(0)).getBinding().textTeamOne;
        // The first upcoming row is still m5, so all twelve added matches sort after it.
        assertEquals("m5", open(activity, root, next).getKey());

        // Before scrolling, no Finished view is found on screen.
        assertEquals(null, Tap.find(root, "Finished"));
        View newest = matches.recyclerView2.findViewHolderForAdapterPosition(0).itemView;
        // Requesting the newest finished row's rectangle scrolls the enclosing views until that
        // row is visible, which brings the Finished heading into view as well.
        newest.requestRectangleOnScreen(new Rect(0, 0, newest.getWidth(), newest.getHeight()), true);
        settle();
        assertTrue(Tap.find(root, "Finished") != null);
        TextView finished = ((MatchAdapter.MatchViewHolder) matches.recyclerView2.findViewHolderForAdapterPosition(0)).getBinding().overTeamOneText;
        assertEquals("m2", open(activity, root, finished).getKey());
    }

    /** Taps the shown text and returns the match that the live match screen is opened with. */
    private static MatchDetailModel open(SeriesDetailActivity activity, View root, TextView shown) {
        // Taps by text rather than on the view itself, so the text must be findable under root.
        Tap.on(root, shown.getText().toString());
        settle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveLineActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("match_data");
    }

    @Test
    public void pointTableShowsTheGroupsAndARowExpandsToThatTeamsMatches() {
        SeriesDetailActivity activity = openLeague();
        Tap.on(activity.findViewById(R.id.mainLayout), "Point table");
        // Finishes the pager's scroll to the Point table page so that the page's fragment view can
        // be read.
        scrolled(activity.findViewById(R.id.series_view_pager));
        RecyclerView table = table(page(activity, PointsTableFragment.class));
        assertEquals(GROUPS, titles(table));

        // Each table row is a section for one group with its own nested list; position 0 is the
        // Final group.
        RecyclerView finalGroup = ListSectionBinding.bind(table.findViewHolderForAdapterPosition(0).itemView).listItems;
        PointTableBinding finalRow = ((PointTableAdapter.PointTableViewHolder) finalGroup.findViewHolderForAdapterPosition(0)).getBinding();
        // Tapping the ONE row expands its details, which list three of ONE's matches.
        Tap.on(finalGroup, "ONE");
        assertEquals(View.VISIBLE, finalRow.details.getVisibility());
        assertEquals(3, finalRow.list.getAdapter().getItemCount());
        TeamBadgeBinding first = ((TeamMatchAdapter.TeamMatchViewHolder) row(finalRow.list, 0)).getBinding();
        // Each match row names the opponent and states the result from ONE's side: a five-wicket
        // win is shortened to wkts, and a twelve-run defeat reads Loss.
        assertEquals("TWO", first.secondLabel.getText().toString());
        assertEquals("Won by 5 wkts", first.thirdLabel.getText().toString());
        TeamBadgeBinding second = ((TeamMatchAdapter.TeamMatchViewHolder) row(finalRow.list, 1)).getBinding();
        assertEquals("THR", second.secondLabel.getText().toString());
        assertEquals("Loss by 12 runs", second.thirdLabel.getText().toString());
    }

    @Test
    public void aWinWithBallsLeftShowsTheWicketMarginOnly() throws Exception {
        // Replaces the fixture's result text with a one-wicket win with balls left. The row must
        // drop the balls and use the singular wkt.
        System.setProperty("firestore.data", copyOfData("One won by 5 wickets", "One won by 1 wicket (12 balls left)").getPath());
        SeriesDetailActivity activity = openLeague();
        Tap.on(activity.findViewById(R.id.mainLayout), "Point table");
        scrolled(activity.findViewById(R.id.series_view_pager));
        RecyclerView finalGroup = ListSectionBinding.bind(table(page(activity, PointsTableFragment.class)).findViewHolderForAdapterPosition(0).itemView).listItems;
        PointTableBinding finalRow = ((PointTableAdapter.PointTableViewHolder) finalGroup.findViewHolderForAdapterPosition(0)).getBinding();
        Tap.on(finalGroup, "ONE");
        assertEquals("Won by 1 wkt", ((TeamMatchAdapter.TeamMatchViewHolder) row(finalRow.list, 0)).getBinding().thirdLabel.getText().toString());
    }

    /**
     * The tall screen keeps every group section and both Group A rows attached at once.
     */
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    public void aPointTableRowViewReusedForAnotherTeamShowsThatTeamsStateAndMatches() {
        SeriesDetailActivity activity = openLeague();
        Tap.on(activity.findViewById(R.id.mainLayout), "Point table");
        scrolled(activity.findViewById(R.id.series_view_pager));
        // Position 5 is Group A, whose rows hold ONE then TWO.
        RecyclerView groupA = ListSectionBinding.bind(table(page(activity, PointsTableFragment.class)).findViewHolderForAdapterPosition(5).itemView).listItems;
        PointTableAdapter.PointTableViewHolder first = (PointTableAdapter.PointTableViewHolder) groupA.findViewHolderForAdapterPosition(0);
        PointTableAdapter.PointTableViewHolder last = (PointTableAdapter.PointTableViewHolder) groupA.findViewHolderForAdapterPosition(1);
        // Expands ONE, which the first row view shows.
        Tap.on(groupA, "ONE");
        // the two row views swap teams, as when the list scrolls and recycles them
        groupA.getAdapter().onBindViewHolder(first, 1);
        groupA.getAdapter().onBindViewHolder(last, 0);
        first.getBinding().executePendingBindings();
        last.getBinding().executePendingBindings();
        // The expanded state follows the team, not the row view: the view now holding TWO is
        // collapsed, and the view holding ONE stays open with its divider shown.
        assertEquals(View.GONE, first.getBinding().details.getVisibility());
        assertEquals(View.VISIBLE, last.getBinding().details.getVisibility());
        assertEquals(View.VISIBLE, last.getBinding().divider.getVisibility());
        // Tapping TWO in its new view shows TWO's own four matches, not the three of ONE left from
        // before.
        Tap.on(first.getBinding().getRoot(), "TWO");
        assertEquals(4, first.getBinding().list.getAdapter().getItemCount());
    }

    @Test
    public void groupsGoFinalQualifierEliminatorSuperThenTheRestByNameAndRowsByPosition() {
        // Builds the table the way the series screen makes it, but outside any pager.
        RecyclerView table = table(pointsTable("league"));
        assertEquals(GROUPS, titles(table));
        RecyclerView groupA = section(table, 5).listItems;
        assertEquals("ONE", teamName(groupA, 0));
        assertEquals("TWO", teamName(groupA, 1));

        // For the cup season the page sets no adapter and shows its message text instead.
        ProgressListBinding empty = ProgressListBinding.bind(pointsTable("cup"));
        assertEquals(null, empty.listItems.getAdapter());
        assertEquals(View.VISIBLE, empty.textMessage.getVisibility());
    }

    @Test
    public void matchesPageKeepsUpdatingAfterTheScreenWasPaused() throws Exception {
        File data = File.createTempFile("series", ".json");
        data.deleteOnExit();
        // Uses a writable copy so the data can change after the screen has read it.
        Files.copy(Paths.get(getClass().getResource("/series/data.json").toURI()), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("firestore.data", data.getPath());
        ActivityController<SeriesDetailActivity> screen = Robolectric.buildActivity(SeriesDetailActivity.class, leagueIntent()).setup();
        settle();
        // The pause and resume happen before the change, so the check below needs updates to keep
        // arriving after a pause.
        screen.pause().resume();
        String json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
        // Marking every notstarted match as started makes the two upcoming matches live, so the
        // live pager grows from one page to three.
        Files.write(data.toPath(), json.replace("\"notstarted\"", "\"started\"").getBytes(StandardCharsets.UTF_8));
        // Waits 800 ms of real time, then runs the main looper so the changed data can reach the
        // views.
        Thread.sleep(800);
        settle();
        assertEquals(3, PagerLayoutBinding.bind(page(screen.get(), MatchesFragment.class)).viewPager.getAdapter().getCount());
    }

    @Test
    public void pointsTableLeftBeforeItsAnswerCameLetsTheAppGoOn() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatchDetailModel match = new MatchDetailModel();
        match.setSeason(new SeasonModel("league", "League"));
        PointsTableFragment fragment = new PointsTableFragment();
        fragment.setMatchDetail(match);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Removing the fragment right after adding it, before settle lets the table's answer
        // arrive, must leave the host running with no fragments held.
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        settle();
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void anUpcomingMatchNoLongerATestShowsItsTeamsAfterAnUpdate() throws Exception {
        // Gives the upcoming match of t3 against t2 the test format, for which that row hides its
        // team layout.
        File data = copyOfData("\"t1_id\": \"t3\", \"t2_id\": \"t2\"}", "\"t1_id\": \"t3\", \"t2_id\": \"t2\", \"format\": \"test\"}");
        System.setProperty("firestore.data", data.getPath());
        SeriesDetailActivity activity = openLeague();
        RecyclerView upcoming = PagerLayoutBinding.bind(page(activity, MatchesFragment.class)).recyclerView;
        assertEquals(View.GONE, ((MatchListAdapter2.MatchViewHolder) upcoming.findViewHolderForAdapterPosition(0)).getBinding().layoutTeamOne.getVisibility());
        String json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
        // Changing the format to t20 in the watched file must show the team layout on the same
        // attached row.
        Files.write(data.toPath(), json.replace("\"format\": \"test\"", "\"format\": \"t20\"").getBytes(StandardCharsets.UTF_8));
        Thread.sleep(800);
        settle();
        assertEquals(View.VISIBLE, ((MatchListAdapter2.MatchViewHolder) upcoming.findViewHolderForAdapterPosition(0)).getBinding().layoutTeamOne.getVisibility());
    }

    @Test
    public void liveScreenPointsTableTabShowsTheSeriesTable() {
        MatchDetailModel match = new MatchDetailModel();
        match.setKey("m3");
        match.setSeason(new SeasonModel("league", "League"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveLineActivity.class).putExtra("match_data", match);
        LiveLineActivity activity = Robolectric.buildActivity(LiveLineActivity.class, intent).setup().get();
        settle();
        ViewPager pager = activity.findViewById(R.id.live_line_view_pager);
        // Page 5 of the live screen's pager holds the points table.
        pager.setCurrentItem(5);
        settle();
        assertEquals(GROUPS, titles(table(page(activity, PointsTableFragment.class))));
    }

    /** A temporary copy of series/data.json with one text replaced. */
    private File copyOfData(String text, String replacement) throws Exception {
        File data = File.createTempFile("series", ".json");
        data.deleteOnExit();
        String json = new String(Files.readAllBytes(Paths.get(getClass().getResource("/series/data.json").toURI())), StandardCharsets.UTF_8);
        // String.replace changes every occurrence of the text; deleteOnExit removes the file when
        // the JVM ends.
        Files.write(data.toPath(), json.replace(text, replacement).getBytes(StandardCharsets.UTF_8));
        return data;
    }

    private static SeriesDetailActivity openLeague() {
        // setup takes the activity through create, start and resume, and settle then runs the
        // posted work.
        SeriesDetailActivity activity = Robolectric.buildActivity(SeriesDetailActivity.class, leagueIntent()).setup().get();
        settle();
        return activity;
    }

    private static Intent leagueIntent() {
        // Only the key, name and dates are set. The key picks the series in the data, and the
        // dates make the heading.
        SeriesModel league = new SeriesModel();
        league.setKey("league");
        league.setName("League");
        league.setStart_date(new DateModel("2100-03-01T00:00:00Z"));
        league.setEnd_date(new DateModel("2100-05-30T00:00:00Z"));
        return new Intent(RuntimeEnvironment.getApplication(), SeriesDetailActivity.class).putExtra("series_data", league);
    }

    /** PointsTableFragment as the series screen makes it: given a match of the season. */
    private static View pointsTable(String seasonKey) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MatchDetailModel match = new MatchDetailModel();
        match.setSeason(new SeasonModel(seasonKey, seasonKey));
        PointsTableFragment fragment = new PointsTableFragment();
        fragment.setMatchDetail(match);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment.requireView();
    }

    /**
     * Returns the view of the first fragment of the given type held directly by the activity's
     * fragment manager. Nested fragments are not searched, and the call fails with the type's name
     * when none is found.
     */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Creates and binds the row at position through the list's adapter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is made fresh and never attached to the list, so this also works for rows
        // that are not laid out.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static ListSectionBinding section(RecyclerView table, int position) {
        return ListSectionBinding.bind(row(table, position).itemView);
    }

    private static List<String> titles(RecyclerView table) {
        // Fails early if the page shows something other than the grouped table.
        assertTrue(table.getAdapter() instanceof PointsTableAdapter);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < table.getAdapter().getItemCount(); i++) titles.add(section(table, i).textTitle.getText().toString());
        return titles;
    }

    private static String teamName(RecyclerView group, int position) {
        PointTableBinding row = ((PointTableAdapter.PointTableViewHolder) row(group, position)).getBinding();
        // Runs the pending binding so that teamName holds the team's text.
        row.executePendingBindings();
        return row.teamName.getText().toString();
    }

    private static RecyclerView table(View page) {
        return ProgressListBinding.bind(page).listItems;
    }

    /**
     * Writes a timestamp with the model's own start-time method, so the expected texts follow the
     * app's format.
     */
    private static String time(long timestamp) {
        MatchDetailModel match = new MatchDetailModel();
        match.setSt_timestamp(timestamp);
        return match.st_timestamp();
    }

    /** Ends the pager's smooth scroll to the tapped tab's page, as the frames drawn on a device do. */
    private static void scrolled(ViewPager pager) {
        settle();
        // settle first lets the scroll start and its time pass; each computeScroll call then
        // applies the scroller's position to the pager.
        pager.computeScroll();
        pager.computeScroll();
    }

    private static void settle() {
        // Runs every main-looper task due within one second of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
