/*
 * Opens the Settings tab of MainActivity, started through MainActivityTest.launch with empty start
 * data, and checks what each menu row starts: the terms and privacy screens with their isPrivacy
 * flag, rankings, a share chooser, and an email intent. Mail apps are registered with the shadow
 * package manager so that the contact rows can find a handler. The email intent must target one
 * specific package; when only another mail app exists, or none, both contact rows start nothing
 * and show a toast.
 */
package com.renrobex.criclinegurupro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import app.databinding.BottomNavBinding;
import app.ui.Tap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SettingsTabTest {
    /** Opens the Settings tab and returns its view. */
    private static View settings(MainActivity activity) {
        // The content frame's first child holds the bottom navigation. Tapping its Settings item
        // and idling the looper switches the shown fragment.
        Tap.on(BottomNavBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
                .bottomNavigationView, "Settings");
        shadowOf(getMainLooper()).idle();
        // The view of the fragment now shown holds the menu rows.
        return MainActivityTest.shown(activity).requireView();
    }

    /** Installs an app that takes a text/plain ACTION_SEND. */
    private static void installMailApp(MainActivity activity, String packageName) throws Exception {
        ComponentName mail = new ComponentName(packageName, "Compose");
        // An intent resolves to the component only if it matches this filter: ACTION_SEND, the
        // default category, and type text/plain.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        // The activity must be known to the package manager before a filter can be added to it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, send);
    }

    @Test
    public void settingsActionsFireTheirIntents() throws Exception {
        StartData.use("{}");
        MainActivity activity = MainActivityTest.launch(true);
        View menu = settings(activity);
        ShadowActivity started = shadowOf(activity);
        // Drops intents started during launch, so each getNextStartedActivity below returns the
        // one a tap started.
        started.clearNextStartedActivities();

        Tap.on(menu, "Terms & Conditions");
        Intent terms = started.getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), terms.getComponent().getClassName());
        // The default passed is the opposite of the expected value, so the check also fails when
        // the extra is missing.
        assertFalse(terms.getBooleanExtra("isPrivacy", true));
        Tap.on(menu, "Privacy Policy");
        assertTrue(started.getNextStartedActivity().getBooleanExtra("isPrivacy", false));
        Tap.on(menu, "Rankings");
        assertEquals(RankingActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
        Tap.on(menu, "Share");
        // Share starts a chooser, and the actual send intent is wrapped in its EXTRA_INTENT.
        Intent share = started.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        // With no mail app installed, the contact row starts nothing and shows the toast.
        Tap.on(menu, "Contact us");
        assertNull(started.getNextStartedActivity());
        assertEquals("No app available to send email.", ShadowToast.getTextOfLatestToast());
        // After an app with that package is installed, the alternate row sends to it directly,
        // with the support address as the first recipient.
        installMailApp(activity, "com.google.android.gm");
        Tap.on(menu, "Contact us (alternate mail)");
        Intent email = started.getNextStartedActivity();
        assertEquals("com.google.android.gm", email.getPackage());
        assertEquals("support@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void contactUsWithoutGmailShowsTheToast() throws Exception {
        StartData.use("{}");
        MainActivity activity = MainActivityTest.launch(true);
        // Installs a mail app under another package, so both rows still find no handler of the
        // package they target.
        installMailApp(activity, "com.example.mail");
        View menu = settings(activity);
        shadowOf(activity).clearNextStartedActivities();
        for (String row : new String[] {"Contact us", "Contact us (alternate mail)"}) {
            // The toast is reset for each row, so the text checked is the one this tap showed.
            ShadowToast.reset();
            Tap.on(menu, row);
            // The row text is the assertion message, so a failure names the row.
            assertNull(row, shadowOf(activity).getNextStartedActivity());
            assertEquals(row, "No app available to send email.", ShadowToast.getTextOfLatestToast());
        }
    }
}
