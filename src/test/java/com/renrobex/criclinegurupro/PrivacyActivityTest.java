/*
 * Drives PrivacyActivity under Robolectric: it opens the screen with an intent, reads its views
 * through the AdWebBinding layout, and checks the heading, the HTML given to the web view, the
 * Back button, and the heading chosen by the isPrivacy extra.
 */
package com.renrobex.criclinegurupro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import app.databinding.AdWebBinding;
import app.ui.Tap;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    /**
     * Builds the activity and runs its lifecycle through setup. It then binds the first child of
     * the content frame, which is the root of the layout the activity set.
     */
    private static AdWebBinding open(Intent intent) {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        return AdWebBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void showsThePolicyUnderTheHeadingItWasOpenedFor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class);
        AdWebBinding privacy = open(intent);
        assertEquals("Privacy Policy", privacy.textView.getText().toString());
        // The web view must have received exactly the raw privacy_policy resource read as UTF-8;
        // the shadow records the last loadDataWithBaseURL call.
        try (InputStream html = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.privacy_policy)) {
            assertEquals(new String(html.readAllBytes(), StandardCharsets.UTF_8), shadowOf(privacy.webView).getLastLoadDataWithBaseURL().data);
        }
        Tap.on(privacy.getRoot(), "Back");
        assertTrue(((PrivacyActivity) privacy.getRoot().getContext()).isFinishing());

        // Reuses the same intent with isPrivacy set to false, which opens a second activity that
        // must show the terms heading instead.
        assertEquals("Terms & Condition", open(intent.putExtra("isPrivacy", false)).textView.getText().toString());
    }
}
