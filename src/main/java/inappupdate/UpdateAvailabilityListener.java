package inappupdate;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the info fetched once when the manager is built; a flow starts only when the availability is 2.
 */
final class UpdateAvailabilityListener extends Lambda implements Function1 {
   final boolean immediate;
   final InAppUpdateManager manager;

   UpdateAvailabilityListener(boolean immediate, InAppUpdateManager manager) {
      super(1);
      this.immediate = immediate;
      this.manager = manager;
   }

   public final void handleUpdateInfo(AppUpdateInfo result) {
      if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
         Log.e("INAPP_UPDATE", "UPDATE IS AVAILABLE");
         // immediate maps to type 1 (IMMEDIATE) and otherwise to type 0 (FLEXIBLE), and that type
         // becomes the manager's updateType.
         if (immediate) {
            InAppUpdateManager target = manager;
            Intrinsics.checkNotNull(result);
            InAppUpdateManager.startUpdate(target, result, AppUpdateType.IMMEDIATE);
         } else {
            InAppUpdateManager target = manager;
            Intrinsics.checkNotNull(result);
            InAppUpdateManager.startUpdate(target, result, AppUpdateType.FLEXIBLE);
         }
      } else {
         Log.e("INAPP_UPDATE", "UPDATE IS NOT AVAILABLE");
      }

   }

   @Override
   public Object invoke(Object value) {
      this.handleUpdateInfo((AppUpdateInfo)value);
      return Unit.INSTANCE;
   }
}
