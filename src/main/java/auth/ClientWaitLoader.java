package auth;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Waits in the background up to five seconds for connection signals. The semaphore starts with no
 * permits.
 */
public final class ClientWaitLoader extends AsyncTaskLoader
        implements com.google.android.gms.common.api.internal.r_2 {
    private final Set clients;
    private final Semaphore connectionSignal = new Semaphore(0);

    public ClientWaitLoader(Context context, Set set) {
        super(context);
        this.clients = set;
    }

    @Override
    public final Object loadInBackground() {
        int i = 0;
        for (GoogleApiClient client : (Set<GoogleApiClient>) clients) {
            // Only clients for which g(this) returns true are counted, and that count is how many
            // permits the wait needs.
            if (client.g(this)) {
                i++;
            }
        }
        try {
            // The tryAcquire result is ignored, so the load returns null after at most five
            // seconds either way. With a count of zero it returns at once.
            this.connectionSignal.tryAcquire(i, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // The interrupt flag is restored so that code further up the thread still sees the
            // interrupt.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    protected final void onStartLoading() {
        // Permits left over from an earlier load are drained so they cannot satisfy this load's
        // wait.
        this.connectionSignal.drainPermits();
        forceLoad();
    }
}
