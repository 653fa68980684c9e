/*
 * Checks under Robolectric that the getters of PrefsStore.helper return the supplied defaults for
 * unset keys, and the stored values once the put methods have run. The keys cover the terms flag,
 * the key "112" and the language.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {
    /**
     * Robolectric gives each test a fresh application context, so preferences written in one test
     * are not seen by the other.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unsetKeysReadAsTheirDefaults() {
        // The terms consent starts off, an over's expanded flag starts on.
        assertFalse(PrefsStore.helper.getBooleanDefaultFalse(context, AppConstants.keyAgreeTerms));
        assertTrue(PrefsStore.helper.getBooleanDefaultTrue(context, "112"));
        // The default passed in is what comes back when the language key has never been written.
        assertEquals(AppConstants.valueEnglish, PrefsStore.helper.getStringValue(context, AppConstants.keyLanguage, AppConstants.valueEnglish));
    }

    @Test
    public void storedValuesReplaceTheDefaults() {
        // Each stored value is the opposite of its default, so a getter that ignored storage would
        // fail.
        PrefsStore.helper.putBoolean(context, AppConstants.keyAgreeTerms, true);
        PrefsStore.helper.putBoolean(context, "112", false);
        PrefsStore.helper.putStringValue(context, AppConstants.keyLanguage, AppConstants.valueHindi);
        assertTrue(PrefsStore.helper.getBooleanDefaultFalse(context, AppConstants.keyAgreeTerms));
        assertFalse(PrefsStore.helper.getBooleanDefaultTrue(context, "112"));
        // English is passed as the default, so getting Hindi back shows the stored value wins.
        assertEquals(AppConstants.valueHindi, PrefsStore.helper.getStringValue(context, AppConstants.keyLanguage, AppConstants.valueEnglish));
    }
}
