/*
 * Robolectric tests of the Splash launch screen, each starting it and checking what the "uuid"
 * preference holds afterwards. The helper run() builds the activity, advances the main looper,
 * checks that exactly one MainActivity start was recorded and that Splash is finishing, then hands
 * the activity back as a Context for reading preferences. Tests that need an existing id write it
 * with PrefsStore before calling run().
 */
package com.renrobex.criclinegurupro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.core.PrefsStore;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /** Runs Splash until the ad report or the 5 s fallback, and returns the one screen it opened. */
    private static Splash run() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Six seconds is past the 5 s fallback, so the next screen has been opened whichever path
        // opens it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second recorded start would mean both paths opened a screen, so this null check proves
        // that only one did.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void signsInThenOpensTheDashboard() {
        // The default for a missing key is "", so a non-empty value shows that the launch stored
        // an id.
        assertFalse(PrefsStore.helper.getStringValue(run(), "uuid", "").isEmpty());
    }

    @Test
    public void aLaterStartAfterAFailedAdLoadOpensTheDashboardOnTheAdReport() {
        PrefsStore.helper.putStringValue(RuntimeEnvironment.getApplication(), "uuid", "u-1");
        run();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // One second is below the 5 s fallback, so MainActivity must be opened here by something
        // other than the fallback timer.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedUidSkipsTheSignIn() {
        PrefsStore.helper.putStringValue(RuntimeEnvironment.getApplication(), "uuid", "u-1");
        // Reading "u-1" back after run() shows that the launch left the stored id unchanged.
        assertEquals("u-1", PrefsStore.helper.getStringValue(run(), "uuid", ""));
    }
}
