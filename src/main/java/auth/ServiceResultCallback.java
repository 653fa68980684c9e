package auth;

import com.google.android.gms.common.api.Status;

/**
 * Passes the status from onServiceResult to its operation as the result. Every other callback
 * still throws.
 */
final class ServiceResultCallback extends AbstractStatusCallback {
   final ClientServiceOperation operation;

   ServiceResultCallback(ClientServiceOperation operation) {
      this.operation = operation;
   }

   @Override
   public final void onServiceResult(Status status) {
      this.operation.setResult(status);
   }
}
