package rpc.core;

import com.google.common.base.MoreObjects;
import java.util.concurrent.TimeUnit;

/**
 * A {@link V_2} which forwards its method calls to the instance returned by {@link #delegate()}.
 */
public abstract class ForwardingDuration extends V_2 {

    /**
     * Constructor for use by subclasses.
     */
    protected ForwardingDuration() {
    }

    protected abstract V_2 delegate();

    @Override
    public ForwardingDuration c(long timeStamp, TimeUnit
            timeUnit) {
        // Forwards to the delegate, then returns this wrapper rather than the delegate's result,
        // so chained calls keep going through the wrapper.
        delegate().c(timeStamp, timeUnit);
        return self();
    }

    protected final ForwardingDuration self() {
        return this;
    }

    @Override
    public ForwardingDuration d() {
        delegate().d();
        return self();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
