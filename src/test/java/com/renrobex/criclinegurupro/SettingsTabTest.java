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
import android.view.ViewGroup;
import app.databinding.BottomNavBinding;
import app.databinding.PlayerLayoutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    @Test
    public void settingsActionsFireTheirIntents() throws Exception {
        StartData.use("{}");
        MainActivity activity = MainActivityTest.launch(true);
        BottomNavBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
                .bottomNavigationView.setSelectedItemId(R.id.bottom_nav_settings);
        shadowOf(getMainLooper()).idle();
        PlayerLayoutBinding menu = PlayerLayoutBinding.bind(MainActivityTest.shown(activity).requireView());
        ShadowActivity started = shadowOf(activity);
        started.clearNextStartedActivities();

        menu.statsLayout.performClick(); // terms
        Intent terms = started.getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), terms.getComponent().getClassName());
        assertFalse(terms.getBooleanExtra("isPrivacy", true));
        menu.headerLayout.performClick(); // privacy
        assertTrue(started.getNextStartedActivity().getBooleanExtra("isPrivacy", false));
        menu.nameLayout.performClick(); // rankings
        assertEquals(RankingActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
        menu.scoreLayout.performClick(); // share
        Intent share = started.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        menu.footerLayout.performClick(); // email
        assertNull(started.getNextStartedActivity());
        assertEquals("No app available to send email.", ShadowToast.getTextOfLatestToast());
        ComponentName mail = new ComponentName("com.google.android.gm", "Compose");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, send);
        menu.badgeLayout.performClick(); // the other email button
        Intent email = started.getNextStartedActivity();
        assertEquals("com.google.android.gm", email.getPackage());
        assertEquals("support@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }
}
