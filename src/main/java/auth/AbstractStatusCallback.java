package auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Each callback throws until a subclass overrides the one it expects. A result that arrives on any
 * other path fails instead of being dropped.
 */
public abstract class AbstractStatusCallback extends SignInCallbackBase {
    @Override
    public void onSignInResult(GoogleSignInAccount account, Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onServiceResult(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onServiceStatus(Status status) {
        throw new UnsupportedOperationException();
    }
}
