/*
 * Picks the platform Random: defaultPlatformRandom returns a PlatformThreadLocalRandom when the
 * Android SDK level is 34 or higher or cannot be read, and otherwise defers to the superclass. The
 * nested holder reads the level once by reflection, so no Android class is referenced directly and
 * the code still runs where that class is absent.
 */
package app.compat;

import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkAwareDelegate extends SuppressedExceptionsCompat {
    private final boolean isSdkAtLeast(int apiLevel) {
        Integer sdkInt = Build$VERSION.SDK_INT;
        // A null level, as where android.os.Build cannot be loaded, counts as new enough; a level
        // of 33 against apiLevel 34 gives false.
        return sdkInt == null || sdkInt >= apiLevel;
    }

    @Override
    public Random defaultPlatformRandom() {
        if (isSdkAtLeast(34)) {
            return new PlatformThreadLocalRandom();
        }
        return super.defaultPlatformRandom();
    }

    private static final class Build$VERSION {
        public static final Build$VERSION INSTANCE = new Build$VERSION();
        /**
         * Evaluated once when the holder class is first initialised, then reused by every call.
         */
        public static final Integer SDK_INT = getStaticInt("android.os.Build$VERSION", "SDK_INT");

        // Reads a static Integer field by reflection; null when missing, not an Integer or not positive.
        private static Integer getStaticInt(String className, String fieldName) {
            try {
                Class clazz = Class.forName(className);
                Object value = clazz.getField(fieldName).get(null);
                if (!(value instanceof Integer)) {
                    value = null;
                }
                int intValue = ((Integer) value).intValue();
                if (intValue > 0) {
                    return Integer.valueOf(intValue);
                }
                return null;
            } catch (Throwable error) {
                return null;
            }
        }
    }
}
