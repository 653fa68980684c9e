/*
 * Checks Google Play for an app update and drives the in-app update flow for one activity. The
 * constructor creates the Play Core AppUpdateManager, fetches update info asynchronously and hands
 * it to UpdateAvailabilityListener, which starts a flow through startUpdate. The constructor also
 * registers this object for install states, and each DOWNLOADED state shows a snackbar whose
 * RESTART action completes the update. updateType is the state these paths share: launchUpdateFlow
 * sets it, and the callback built in registerListener reads it to decide how to resume.
 * registerListener undoes unregisterListener and also fetches the info again.
 */
package inappupdate;

import android.app.Activity;
import android.content.IntentSender;
import android.graphics.Color;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InAppUpdateManager implements InstallStateUpdatedListener {
   /**
    * The request code passed to startUpdateFlowForResult for every flow this class starts.
    */
   private final int REQUEST_CODE = 500;
   private Activity activity;
   /**
    * Starts as IMMEDIATE whatever the immediate flag is, and changes only when launchUpdateFlow
    * starts a flow.
    */
   private int updateType;
   private AppUpdateManager appUpdateManager;

   public InAppUpdateManager(Activity activity, boolean immediate) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.updateType = AppUpdateType.IMMEDIATE;
      AppUpdateManager manager = AppUpdateManagerFactory.create(this.activity);
      Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
      this.appUpdateManager = manager;
      Task task = this.appUpdateManager.getAppUpdateInfo();
      Function1 onSuccess = new UpdateAvailabilityListener(immediate, this);
      task.addOnSuccessListener(result -> invokeOnSuccess(onSuccess, result));
      // The listener is registered right after the asynchronous info request, so install states
      // can reach onStateUpdate before UpdateAvailabilityListener has run.
      this.appUpdateManager.registerListener(this);
   }

   /**
    * Adapts the Task success callback to the Kotlin Function1 that handles the info.
    */
   private static final void invokeOnSuccess(Function1 function, Object result) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(result);
   }

   // Accessors used by the update callback classes
   public static final void onUpdateDownloaded(InAppUpdateManager manager) {
      manager.showInstallSnackbar();
   }

   public static final int getUpdateType(InAppUpdateManager manager) {
      return manager.updateType;
   }

   public static final void startUpdate(InAppUpdateManager manager, AppUpdateInfo info, int type) {
      manager.launchUpdateFlow(info, type);
   }

   private final void showInstallSnackbar() {
      // The snackbar is anchored to the view with this resource id in the activity's current
      // layout.
      View view = this.activity.findViewById(2131296690);
      Snackbar snackbar = Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
      // RESTART calls completeUpdate, which installs the downloaded update and restarts the app.
      snackbar.setAction("RESTART", it -> onRestartClicked(this, it));
      snackbar.setActionTextColor(Color.RED);
      snackbar.show();
   }

   private static final void onRestartClicked(InAppUpdateManager this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.appUpdateManager.completeUpdate();
   }

   private static final void dispatchUpdateInfo(Function1 function, Object result) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(result);
   }

   private final void launchUpdateFlow(AppUpdateInfo info, int type) {
      // The checked exception the Play API declares is passed on unchecked, as the Kotlin original did.
      try {
         this.appUpdateManager.startUpdateFlowForResult(info, type, this.activity, this.REQUEST_CODE);
      } catch (IntentSender.SendIntentException e) {
         throw new RuntimeException(e);
      }
      // Set only after startUpdateFlowForResult returns; when it throws, the earlier type stays.
      this.updateType = type;
   }

   @Override
   public void onStateUpdate(InstallState state) {
      this.handleInstallState(state);
   }

   public final void unregisterListener() {
      // Until registerListener is called again, DOWNLOADED install states no longer show the
      // snackbar.
      this.appUpdateManager.unregisterListener(this);
   }

   public final void registerListener() {
      // Registers for install states again after unregisterListener, and re-fetches the info on
      // every call: with type 0 a status of 11 shows the snackbar again;
      // with type 1 and an availability of 3 the flow is relaunched with type 1.
      this.appUpdateManager.registerListener(this);
      Task task = this.appUpdateManager.getAppUpdateInfo();
      final class InstallStateListener extends Lambda implements Function1 {
         InstallStateListener() {
            super(1);
         }

         public final void handleUpdateState(AppUpdateInfo info) {
            // updateType is read when the info arrives, so a flow launched after registerListener
            // was called decides which branch runs.
            if (InAppUpdateManager.getUpdateType(InAppUpdateManager.this) == AppUpdateType.FLEXIBLE) {
               if (info.installStatus() == InstallStatus.DOWNLOADED) {
                  InAppUpdateManager.onUpdateDownloaded(InAppUpdateManager.this);
               }
            } else if (InAppUpdateManager.getUpdateType(InAppUpdateManager.this) == AppUpdateType.IMMEDIATE && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
               InAppUpdateManager manager = InAppUpdateManager.this;
               Intrinsics.checkNotNull(info);
               InAppUpdateManager.startUpdate(manager, info, AppUpdateType.IMMEDIATE);
            }

         }

         @Override
         public Object invoke(Object result) {
            this.handleUpdateState((AppUpdateInfo)result);
            return Unit.INSTANCE;
         }
      };
      Function1 onSuccess = new InstallStateListener();
      task.addOnSuccessListener(result -> dispatchUpdateInfo(onSuccess, result));
   }

   /**
    * Each DOWNLOADED state shows a new indefinite snackbar, whatever updateType holds; other
    * statuses are ignored.
    */
   public void handleInstallState(InstallState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      if (state.installStatus() == InstallStatus.DOWNLOADED) {
         this.showInstallSnackbar();
      }

   }
}
