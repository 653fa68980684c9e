package auth;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Shared base for the two sign-in operations.
 */
abstract class ClientOperationBase extends BaseImplementation.ApiMethodImpl {
   public ClientOperationBase(GoogleApiClient apiClient) {
      super(q2.a_2.c, apiClient);
   }

   @Override
   public final void setResult(Object result) {
      super.setResult((Result) result);
   }
}
