package auth;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Runs startOperation on the sign-in service. A failed result is the Status itself, so callers
 * always receive a Status.
 */
final class ClientServiceOperation extends ClientOperationBase {
   ClientServiceOperation(GoogleApiClient apiClient) {
      super(apiClient);
   }

   @Override
   protected final Result createFailedResult(Status status) {
      return status;
   }

   @Override
   protected final void doExecute(Api.AnyClient client) {
      // The cast holds only when the connected client is a SignInApiClient; any other client
      // throws ClassCastException.
      SignInApiClient signInClient = (SignInApiClient) client;
      ((SignInService) signInClient.getService()).startOperation(new ServiceResultCallback(this), signInClient.getOptions());
   }
}
