/*
 * Checks the Live tab for match m1 as stored in the livetab data: score, batsman and bowler names,
 * rate and need lines, session rows, spoken calls and player taps. A test may first edit the data
 * copy with change, then opens the screen with a format, T20, 100B or test, which decides whether
 * overs or balls are counted. Expected strings follow from the stored numbers: target 180, 120
 * runs, 15 overs, 120 balls at most.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.core.PrefsStore;
import app.databinding.FragmentMatchSummaryBinding;
import com.renrobex.criclinegurupro.player_info.PlayerInfoActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Live tab on a T20 match chasing 180: 120-3 after 15 overs, with session and market rates. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest extends LiveMatchTest {
    @Test
    public void showsScoreBatsmenBowlerRatesAndSessions() {
        FragmentMatchSummaryBinding b = open("T20");
        String shown = texts(b.getRoot());
        for (String s : new String[] {"Rohit", "Virat", "Starc", "120"}) assertTrue(s, shown.contains(s));
        // 120 runs in 15 overs: 120 / 15 = 8.00.
        assertEquals("CRR: 8.00", b.summaryTitle.getText().toString());
        // 180 - 120 = 60 runs, 120 - 90 = 30 balls left.
        assertEquals("Need 60 In 30 Balls", b.titleTwo.getText().toString());
        // 60 runs over the remaining 5 overs: 60 / 5 = 12.00.
        assertEquals("RR: 12.00", b.titleOne.getText().toString());
        // Session over 20 is 120 balls, 90 bowled; session_2 152 against 120 runs.
        assertEquals("30", b.ballsText.getText().toString());
        assertEquals("32", b.titleThree.getText().toString());
        assertEquals(View.VISIBLE, b.rowOne.getVisibility());
        assertEquals(View.GONE, b.rowTwo.getVisibility());
        assertEquals(View.VISIBLE, b.layoutFour.getVisibility());
        assertEquals(1, b.listFour.getAdapter().getItemCount());
        assertEquals(2, b.listOne.getAdapter().getItemCount());
        // Speech is off by default.
        assertNull(shadowOf(fragment.tts).getLastSpokenText());
    }

    @Test
    public void newMessagePlaysItsAnimationAndSpeaksItsCall() throws Exception {
        // With both flags true before opening, both speech engines speak; without them nothing is
        // spoken, as the first test checks.
        PrefsStore.helper.putBoolean(RuntimeEnvironment.getApplication(), "is_mute", true);
        PrefsStore.helper.putBoolean(RuntimeEnvironment.getApplication(), "is_mute_market", true);
        FragmentMatchSummaryBinding b = open("T20");
        assertEquals("1 Run", shadowOf(fragment.tts).getLastSpokenText());
        assertEquals("45 | 47", shadowOf(fragment.ttsMarket).getLastSpokenText());
        // Replacing the quoted message plays an update; FOUR has an animation, so the animation
        // shows and its call is spoken.
        change("\"1 Run\"", "\"FOUR\"");
        assertEquals("Its Four", shadowOf(fragment.tts).getLastSpokenText());
        assertEquals(View.VISIBLE, b.animationView.getVisibility());
        assertEquals("FOUR", b.bottomText.getText().toString());
        // A message without an animation shows as text.
        change("\"FOUR\"", "\"Drinks Break\"");
        assertEquals(View.GONE, b.animationView.getVisibility());
        assertEquals(View.VISIBLE, b.bottomText.getVisibility());
    }

    @Test
    public void hundredBallCountsBallsAndTestShowsTheLead() throws Exception {
        // In 100B the over field is read as balls, so 60 means 60 of 120 balls bowled.
        change("\"over\":\"15.0\"", "\"over\":\"60\"");
        change("\"last4overs\":[{", "\"old\":[{");
        FragmentMatchSummaryBinding b = open("100B");
        assertEquals("RPB", b.optionOneText.getText().toString());
        // 120 runs in 60 balls: 2.00 per ball.
        assertEquals("CRR: 2.00", b.summaryTitle.getText().toString());
        // Still 60 runs, now in 120 - 60 = 60 balls.
        assertEquals("Need 60 In 60 Balls", b.titleTwo.getText().toString());
        assertEquals(6, b.listThree.getAdapter().getItemCount());
        // The first activity is torn down before a second one opens on the edited data.
        controller.pause().stop().destroy();
        // Before the start of play (live_match 0, no target) the weather comes from matches_info.
        change("\"target\":\"180\",\"max_ball\":\"120\",\"live_match\":\"1\"", "\"target\":\"0\",\"max_ball\":\"120\",\"live_match\":\"0\"");
        b = open("test");
        // With target 0 the 120 runs read as a lead, not a chase.
        assertEquals("IND Lead by 120 run", b.titleTwo.getText().toString());
        assertEquals(View.VISIBLE, b.includedFooter.mCloudsLayout.getVisibility());
        assertEquals(View.VISIBLE, b.layoutSeven.getVisibility());
        assertEquals(View.VISIBLE, b.bottomLayout.getVisibility());
    }

    @Test
    public void oneRunShortWithBallsLeftStillNeedsThatRun() throws Exception {
        // 180 - 179 = 1 run still needed with 30 balls left.
        change("\"run\":\"120\"", "\"run\":\"179\"");
        FragmentMatchSummaryBinding b = open("T20");
        assertEquals("Need 1 In 30 Balls", b.titleTwo.getText().toString());
        // 1 run over 5 overs: 0.20.
        assertEquals("RR: 0.20", b.titleOne.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void playerTapsOpenTheirProfiles() {
        FragmentMatchSummaryBinding b = open("T20");
        Tap.on(b.getRoot(), "Rohit");
        Intent batsman = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), batsman.getComponent().getClassName());
        // Ids come from the live data: p1 batting for t1, p3 bowling for t2.
        assertEquals("p1", batsman.getStringExtra("player_id"));
        assertEquals("t1", batsman.getStringExtra("team_id"));
        Tap.on(b.getRoot(), "Starc");
        Intent bowler = shadowOf(activity).getNextStartedActivity();
        assertEquals("p3", bowler.getStringExtra("player_id"));
        assertEquals("t2", bowler.getStringExtra("team_id"));
    }
}
