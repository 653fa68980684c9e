package inappupdate;

import android.app.Activity;
import android.view.View;

import androidx.core.internal.view.SupportMenu;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;

import n5.A_2;

import q3.c_2;

import t3.b_2;

import z5.l_2;
import z5.m_2;

/**
 * Fetches update info on creation and may start a flow, then shows a restart snackbar when install
 * state 11 arrives.
 */
public final class InAppUpdateManager implements b_2 {
   private final int REQUEST_CODE = 500;
   private Activity activity;
   private int updateType;
   private q3.b_2 appUpdateManager;

   public InAppUpdateManager(Activity activity, boolean immediate) {
      l_2.f(activity, "activity");
      this.activity = activity;
      // Starts as 1 whatever immediate is; launchUpdateFlow overwrites it with the type actually
      // started.
      this.updateType = 1;
      q3.b_2 manager = c_2.a(this.activity);
      l_2.e(manager, "create(...)");
      this.appUpdateManager = manager;
      Task task = this.appUpdateManager.b();
      y5.l_2 onSuccess = new UpdateAvailabilityListener(immediate, this);
      task.addOnSuccessListener(result -> invokeOnSuccess(onSuccess, result));
      // Stays registered until unregisterListener is called, so the two calls should be paired
      // with the activity's lifecycle.
      this.appUpdateManager.e(this);
   }

   private static final void invokeOnSuccess(y5.l_2 function, Object result) {
      l_2.f(function, "$tmp0");
      function.invoke(result);
   }

   // Accessors used by the update callback classes
   public static final void onUpdateDownloaded(InAppUpdateManager manager) {
      manager.showInstallSnackbar();
   }

   public static final int getUpdateType(InAppUpdateManager manager) {
      return manager.updateType;
   }

   public static final void startUpdate(InAppUpdateManager manager, q3.a_2 info, int type) {
      manager.launchUpdateFlow(info, type);
   }

   private final void showInstallSnackbar() {
      View view = this.activity.findViewById(2131296690);
      // -2 keeps the snackbar shown until it is dismissed or RESTART is pressed.
      Snackbar snackbar = Snackbar.make(view, "An update has just been downloaded.", -2);
      snackbar.setAction("RESTART", it -> showInstallSnackbar$lambda$0(this, it));
      snackbar.n0(SupportMenu.CATEGORY_MASK);
      snackbar.V();
   }

   private static final void showInstallSnackbar$lambda$0(InAppUpdateManager this$0, View it) {
      l_2.f(this$0, "this$0");
      this$0.appUpdateManager.a();
   }

   private static final void dispatchUpdateInfo(y5.l_2 function, Object result) {
      l_2.f(function, "$tmp0");
      function.invoke(result);
   }

   private final void launchUpdateFlow(q3.a_2 info, int type) {
      this.appUpdateManager.c(info, type, this.activity, this.REQUEST_CODE);
      // Stored only after launching, so registerListener branches on the type of the last flow
      // started.
      this.updateType = type;
   }

   @Override
   public void a(Object state) {
      this.handleInstallState((InstallState)state);
   }

   public final void unregisterListener() {
      this.appUpdateManager.d(this);
   }

   public final void registerListener() {
      // Re-fetches the info on every call: with type 0 a status of 11 shows the snackbar again;
      // with type 1 and c() of 3 the flow is relaunched with type 1.
      Task task = this.appUpdateManager.b();
      final class InstallStateListener extends m_2 implements y5.l_2 {
         InstallStateListener() {
            super(1);
         }

         public final void handleUpdateState(q3.a_2 info) {
            if (InAppUpdateManager.getUpdateType(InAppUpdateManager.this) == 0) {
               if (info.a() == 11) {
                  InAppUpdateManager.onUpdateDownloaded(InAppUpdateManager.this);
               }
            } else if (InAppUpdateManager.getUpdateType(InAppUpdateManager.this) == 1 && info.c() == 3) {
               InAppUpdateManager manager = InAppUpdateManager.this;
               l_2.c(info);
               InAppUpdateManager.startUpdate(manager, info, 1);
            }

         }

         @Override
         public Object invoke(Object result) {
            this.handleUpdateState((q3.a_2)result);
            return A_2.a;
         }
      };
      y5.l_2 onSuccess = new InstallStateListener();
      task.addOnSuccessListener(result -> dispatchUpdateInfo(onSuccess, result));
   }

   public void handleInstallState(InstallState state) {
      l_2.f(state, "state");
      if (state.c() == 11) {
         this.showInstallSnackbar();
      }

   }
}
