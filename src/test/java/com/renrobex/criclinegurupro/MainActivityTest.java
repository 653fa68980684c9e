/*
 * Checks MainActivity's start-up under Robolectric: the terms dialog, the bottom navigation, the
 * start-up popup and the bucket URL taken from settings. Each test sets the start data with
 * StartData.use and then calls launch, which may store the terms agreement first and then idles
 * 300 ms so start-up work runs. Dialogs are read through ShadowDialog and wrapped in their
 * generated bindings through the first child of the dialog's content. launch and shown are shared
 * with NewsTest.
 */
package com.renrobex.criclinegurupro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.core.AppConstants;
import app.core.BucketConfig;
import app.core.PrefsStore;
import app.databinding.BottomNavBinding;
import app.databinding.MatchSummaryItemBinding;
import app.databinding.PlayerSelectionItemBinding;
import app.ui.AdsFragment;
import app.ui.MenuFragment;
import app.ui.NewsFeedFragment;
import app.ui.NewsFragment;
import app.ui.SeriesHomeFragment;
import app.ui.Tap;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity launch(boolean agreed) {
        // Storing is_agree_terms before the activity is built makes it skip the terms dialog, as
        // the second test asserts.
        if (agreed) PrefsStore.helper.putBoolean(RuntimeEnvironment.getApplication(), "is_agree_terms", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 300 ms of main-looper time lets delayed start-up steps run before the test reads the
        // screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        return activity;
    }

    /**
     * Null until a fragment is placed in the container, as while the terms dialog is waiting.
     */
    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static View content(Dialog dialog) {
        // The first child of the dialog's content frame is the root of its inflated layout, which
        // the bindings below wrap.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void termsGateOpensTheDashboardOnceAccepted() {
        StartData.use("{}");
        MainActivity activity = launch(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shown(activity));
        PlayerSelectionItemBinding terms = PlayerSelectionItemBinding.bind(content(dialog));
        // Ticking the first box alone must keep mTitleText invisible; it must show once the second
        // box is ticked by tapping its label.
        terms.mFirstCheckBox.setChecked(true);
        assertEquals(View.INVISIBLE, terms.mTitleText.getVisibility());
        Tap.on(content(dialog), "I have read and agree to the terms of use.");
        assertTrue(terms.mSecondCheckBox.isChecked());
        assertEquals(View.VISIBLE, terms.mTitleText.getVisibility());

        // A tap on the link opens the terms and leaves the box as it was.
        Spanned text = (Spanned) terms.mSubtitleText.getText();
        // Calls the first clickable span's onClick directly, triggering the link without a real
        // touch.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms.mSubtitleText);
        Tap.on(content(dialog), "I have read and agree to the terms of use.");
        assertTrue(terms.mSecondCheckBox.isChecked());
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), link.getComponent().getClassName());
        // isPrivacy must be false, meaning the terms page; the default of true makes a missing
        // extra fail the check.
        assertFalse(link.getBooleanExtra("isPrivacy", true));

        Tap.on(content(dialog), "Accept");
        // Accept must dismiss the dialog, store the agreement and place NewsFragment once the
        // looper has run.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(PrefsStore.helper.getBooleanDefaultFalse(activity, "is_agree_terms"));
        assertTrue(shown(activity) instanceof NewsFragment);
    }

    @Test
    public void eachTabReplacesTheContainerOnce() {
        StartData.use("{}");
        MainActivity activity = launch(true);
        assertNull(ShadowDialog.getLatestDialog());
        BottomNavBinding nav = BottomNavBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(shown(activity) instanceof NewsFragment);
        // Each row pairs a fragment class with the label that shows it; Home comes last, so the
        // starting fragment must be reached again by a tap.
        Object[][] tabs = {
            {AdsFragment.class, "Fixtures"},
            {SeriesHomeFragment.class, "Series"},
            {NewsFeedFragment.class, "News"},
            {MenuFragment.class, "Settings"},
            {NewsFragment.class, "Home"},
        };
        for (Object[] tab : tabs) {
            Tap.on(nav.bottomNavigationView, (String) tab[1]);
            shadowOf(getMainLooper()).idle();
            Fragment fragment = shown(activity);
            assertEquals(tab[0], fragment.getClass());
            assertEquals(tab[1], nav.textView.getText().toString());
            // A second tap on the selected tab must keep the same fragment instance rather than
            // replace it.
            Tap.on(nav.bottomNavigationView, (String) tab[1]);
            shadowOf(getMainLooper()).idle();
            assertSame(fragment, shown(activity));
        }
        // Tab taps are checked through log output under the FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("tab_click")));
    }

    @Test
    public void forcedPopupOpensTheStoreAndSettingsSetTheBucketUrl() {
        // The start data uses single quotes; the popup is type force, status 1 and vcode 2, and
        // the bucket URL has spaces on both sides.
        StartData.use("{'popup': {'p': {'popType': 'force', 'status': '1', 'vcode': '2', 'title': 'New version', 'msg': 'Please update'}},"
                + " 'settings': {'s': {'bucket_url': ' https://b.example/o/ '}}}");
        MainActivity activity = launch(true);
        assertEquals("https://b.example/o/", BucketConfig.provider.getOrCreateInstance().getBucketUrl());
        Dialog dialog = ShadowDialog.getLatestDialog();
        MatchSummaryItemBinding popup = MatchSummaryItemBinding.bind(content(dialog));
        assertEquals("New version", popup.valueText.getText().toString());
        assertEquals("Please update", popup.subtitleText.getText().toString());
        assertEquals(View.GONE, popup.iconOne.getVisibility());
        // A forced popup must not be cancellable.
        assertFalse(shadowOf(dialog).isCancelable());
        Tap.on(content(dialog), "Update");
        // Update must open the store page for this package through a market URI.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void popupNeedsForceStatusOneAndANewerVersion() {
        // Each case breaks one condition of the popup shown in the previous test: status 0, vcode
        // 1, or type soft.
        String[][] cases = {{"force", "0", "2"}, {"force", "1", "1"}, {"soft", "1", "2"}};
        for (String[] c : cases) {
            StartData.use("{'popup': {'p': {'popType': '" + c[0] + "', 'status': '" + c[1] + "', 'vcode': '" + c[2] + "'}}}");
            launch(true);
            // The joined case is the failure message, naming the case that showed a dialog.
            assertNull(String.join("/", c), ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void blankOrMissingBucketUrlFallsBackToTheDefault() {
        for (String settings : new String[] {"{'bucket_url': '  '}", "{'other': 'x'}"}) {
            // A different URL is set first, so the assertion proves the launch replaced it with
            // the default.
            BucketConfig.provider.getOrCreateInstance().setBucketUrl("https://old.example/");
            StartData.use("{'settings': {'s': " + settings + "}}");
            // launch(false) leaves the terms dialog up; the settings are still expected to be
            // applied.
            launch(false);
            assertEquals(settings, AppConstants.bucketUrl, BucketConfig.provider.getOrCreateInstance().getBucketUrl());
        }
    }
}
