/*
 * Caps how many tasks run on the delegate executor at once with a semaphore of maxConcurrency
 * permits. A task that gets no permit, or that the delegate rejects, runs at once on the calling
 * thread; with maxConcurrency 2 and two tasks still in flight, a third runs inline.
 */
package app.limiter;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

class BoundedExecutor implements Executor {
    private final Executor delegate;
    private final Semaphore semaphore;

    BoundedExecutor(int maxConcurrency, Executor delegate) {
        this.semaphore = new Semaphore(maxConcurrency);
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        if (semaphore.tryAcquire()) {
            try {
                delegate.execute(
                    () -> {
                        try {
                            runnable.run();
                        } finally {
                            // The permit is given back only after run returns or throws, so it
                            // stays held for the whole task.
                            semaphore.release();
                        }
                    });
            } catch (RejectedExecutionException ignored) {
                // The permit is released before running inline, so a rejected task does not keep
                // it for good.
                semaphore.release();
                runnable.run();
            }
        } else {
            runnable.run();
        }
    }
}
