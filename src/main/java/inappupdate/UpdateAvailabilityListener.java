package inappupdate;

import android.util.Log;

import n5.A_2;

import y5.l_2;

import z5.m_2;

/**
 * Handles the info fetched once when the manager is built; a flow starts only when c() returns 2.
 */
final class UpdateAvailabilityListener extends m_2 implements l_2 {
   final boolean immediate;
   final InAppUpdateManager manager;

   UpdateAvailabilityListener(boolean immediate, InAppUpdateManager manager) {
      super(1);
      this.immediate = immediate;
      this.manager = manager;
   }

   public final void handleUpdateInfo(q3.a_2 result) {
      if (result.c() == 2) {
         Log.e("INAPP_UPDATE", "UPDATE IS AVAILABLE");
         // immediate maps to type 0 and otherwise to type 1, and that type becomes the manager's
         // updateType.
         if (immediate) {
            InAppUpdateManager target = manager;
            z5.l_2.c(result);
            InAppUpdateManager.startUpdate(target, result, 0);
         } else {
            InAppUpdateManager target = manager;
            z5.l_2.c(result);
            InAppUpdateManager.startUpdate(target, result, 1);
         }
      } else {
         Log.e("INAPP_UPDATE", "UPDATE IS NOT AVAILABLE");
      }

   }

   @Override
   public Object invoke(Object value) {
      this.handleUpdateInfo((q3.a_2)value);
      return A_2.a;
   }
}
