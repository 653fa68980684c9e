package u5;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compat variant: uses the platform's native suppressed exceptions when the Android
 * SDK level is unknown or at least 19, otherwise defers to the base implementation.
 */

public abstract class a_2 extends PlatformImplementations {
   /**
    * True when the SDK level is unknown (off Android, or the lookup failed) or is at least the
    * given level.
    */
   private boolean c(int sdk) {
      Integer i = a_3.b;
      return i == null || i >= sdk;
   }

   @Override
   public void addSuppressed(Throwable cause, Throwable exception) {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      if (this.c(19)) {
         cause.addSuppressed(exception);
      } else {
         super.addSuppressed(cause, exception);
      }

   }

   private static final class a_3 {
      public static final a_3 a = new a_3();
      public static final Integer b;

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
         b = result != null && result > 0 ? result : null;
      }
   }
}
