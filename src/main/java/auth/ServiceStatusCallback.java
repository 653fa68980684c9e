package auth;

import com.google.android.gms.common.api.Status;

/**
 * Passes the status from onServiceStatus to its operation as the result. Every other callback
 * still throws.
 */
final class ServiceStatusCallback extends AbstractStatusCallback {
   final ClientServiceOperationAlt operation;

   ServiceStatusCallback(ClientServiceOperationAlt operation) {
      this.operation = operation;
   }

   @Override
   public final void onServiceStatus(Status status) {
      this.operation.setResult(status);
   }
}
