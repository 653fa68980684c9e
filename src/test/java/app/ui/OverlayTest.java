/*
 * Drives the floating score overlay end to end under Robolectric, using the screen, match and data
 * helpers inherited from LiveMatchTest. One test follows the permission path from the Live tab's
 * float button to a started SticketViewService. The other tests start the service directly with a
 * selected match and read its view back from the shadow window manager. Repeated startCommand
 * calls with rising start ids check how the service reacts to the same or a different selected
 * match, and a tap on the overlay is checked for the activity it starts.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.core.AppConstants;
import app.data.FirestoreHelper;
import app.databinding.ScoreSessionBinding;
import com.renrobex.criclinegurupro.MainActivity;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.renrobex.criclinegurupro.stickyview.SticketViewService;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The floating score: started from the Live tab's float button, drawn by SticketViewService. */
public class OverlayTest extends LiveMatchTest {
    /**
     * The test application: its shadow records started services and activities, and its window
     * manager holds the overlay's views.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void floatButtonAsksForThePermissionThenStartsTheOverlay() {
        // Without the overlay permission, the Float tap must start no service; it must show an
        // options sheet instead.
        ShadowSettings.setCanDrawOverlays(false);
        Tap.on(open("T20").getRoot(), "Float");
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
        // The sheet is looked up by the tag "PointableDetailBS" in the fragment's child manager; a
        // failed cast or a null here means another sheet, or none, was shown.
        OptionsSheet sheet = (OptionsSheet) fragment.getChildFragmentManager().findFragmentByTag("PointableDetailBS");
        Tap.on(sheet.requireView(), "Allow");
        // Allow must launch the overlay permission settings for a result, which the shadow
        // activity hands back below.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // Back from the settings with the permission: no ad loads, so the overlay starts at once.
        ShadowSettings.setCanDrawOverlays(true);
        // The permission is granted before the result is delivered, so the result arrives with
        // overlays already allowed.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertEquals(SticketViewService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The match from the opened screen, key m1, must become the selected match that the
        // service reads.
        assertEquals("m1", FirestoreHelper.Companion.selectedMatch().getKey());
    }

    /**
     * Takes the most recently added window view as the overlay and returns the data binding
     * attached to it; with no window views, the index -1 makes get throw.
     */
    private ScoreSessionBinding overlay() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return DataBindingUtil.getBinding(windows.getViews().get(windows.getViews().size() - 1));
    }

    @Test
    public void overlayShowsTheSelectedMatchAndFollowsItsScore() throws Exception {
        FirestoreHelper.Companion.setMatch(match("T20"));
        // create followed by startCommand with flags 0 and start id 1 acts as the first start of
        // the service.
        ServiceController<SticketViewService> service = Robolectric.buildService(SticketViewService.class).create().startCommand(0, 1);
        shadowOf(getMainLooper()).idle();
        ScoreSessionBinding b = overlay();
        assertEquals("IND v AUS", b.rightText.getText().toString());
        // The figures fit runs over overs from the data's 120 runs in 15.0 overs: 120 / 15 = 8.00,
        // and after the change 150 / 15 = 10.00; RR falls by 6.00 as runs rise by 30, which is 30
        // runs over 5 overs.
        assertEquals("CRR: 8.00", b.titleText.getText().toString());
        assertEquals("RR: 12.00", b.leftText.getText().toString());
        // The same binding is read again after the data change, with no restart of the service, so
        // the overlay must update in place.
        change("\"run\":\"120\"", "\"run\":\"150\"");
        assertEquals("CRR: 10.00", b.titleText.getText().toString());
        assertEquals("RR: 6.00", b.leftText.getText().toString());
        Tap.on(b.getRoot(), "Close");
        // Close must stop the service from inside, not through stopService.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void runsBeforeTheFirstBallShowAZeroRunRate() throws Exception {
        // The data is edited before the match is selected and the service started, so the first
        // render already sees 1 run at 0.0 overs; the rate must then read 0.00 rather than 1
        // divided by zero.
        change("\"run\":\"120\",\"wicket\":\"3\",\"over\":\"15.0\"", "\"run\":\"1\",\"wicket\":\"0\",\"over\":\"0.0\"");
        FirestoreHelper.Companion.setMatch(match("T20"));
        Robolectric.buildService(SticketViewService.class).create().startCommand(0, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals("CRR: 0.00", overlay().titleText.getText().toString());
    }

    @Test
    public void sameMatchStopsAnotherSwitchesAndATapOpensTheApp() {
        FirestoreHelper.Companion.setMatch(match("T20"));
        ServiceController<SticketViewService> service = Robolectric.buildService(SticketViewService.class).create().startCommand(0, 1);
        shadowOf(getMainLooper()).idle();
        View handle = overlay().rightLayout;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, with no move in between, make a tap rather
        // than a drag of the overlay handle.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The extra under the sticky-view key marks the launch as coming from the overlay, and the
        // parcelled match must carry key m1.
        assertTrue(tap.getBooleanExtra(AppConstants.getKeyStickyView(), false));
        assertEquals("m1", tap.<MatchDetailModel>getParcelableExtra("match_data").getKey());

        // A second match built from the same data differs only in its key and short name.
        MatchDetailModel other = match("T20");
        other.setKey("m2");
        other.setShort_name("ENG v NZ");
        FirestoreHelper.Companion.setMatch(other);
        // Start id 2 with a different selected match must switch the overlay's text and keep the
        // service running.
        service.startCommand(0, 2);
        assertEquals("ENG v NZ", overlay().rightText.getText().toString());
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        // Start id 3 with m2 still selected repeats the match already shown, and must stop the
        // service.
        service.startCommand(0, 3);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
