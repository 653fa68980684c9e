package app.compat;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compat variant: uses the platform's native suppressed exceptions when the Android
 * SDK level is unknown or at least 19, otherwise defers to the base implementation.
 */

public abstract class SuppressedExceptionsCompat extends PlatformImplementations {
   /**
    * True when the SDK level is unknown (off Android, or the lookup failed) or is at least the
    * given level.
    */
   private boolean isSdkAtLeast(int sdk) {
      Integer i = SdkVersion.SDK_INT;
      return i == null || i >= sdk;
   }

   @Override
   public void addSuppressed(Throwable cause, Throwable exception) {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      if (this.isSdkAtLeast(19)) {
         cause.addSuppressed(exception);
      } else {
         super.addSuppressed(cause, exception);
      }

   }

   private static final class SdkVersion {
      public static final SdkVersion INSTANCE = new SdkVersion();
      public static final Integer SDK_INT;

      static {
         Integer result = null;

         try {
            // Looked up by reflection so the class still loads off Android; any failure leaves the
            // level unknown.
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
               result = (Integer)value;
            }
         } catch (Throwable e) {
            result = null;
         }

         // Only a positive SDK level counts as known
         SDK_INT = result != null && result > 0 ? result : null;
      }
   }
}
