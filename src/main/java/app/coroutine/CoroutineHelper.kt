@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

object CoroutineHelper {
    /**
     * Creates a coroutine that runs this block with the given receiver and reports to [completion],
     * without intercepting it.
     */
    fun Function2<*, *, *>.createCoroutine(
        receiver: Any?,
        completion: Continuation<Any?>
    ): Continuation<*> {
        // The probe's result replaces completion so a debug probe can observe the coroutine.
        // Without a probe it is completion itself.
        val probeCompletion = probeCoroutineCreated(completion)
        // A compiled suspend lambda builds its own state machine through create. Either way the
        // returned coroutine is not yet started.
        return if (this is BaseContinuationImpl)
            create(receiver, probeCompletion)
        else {
            val context = probeCompletion.context
            // RestrictedContinuationImpl accepts only an empty context, so any other context needs
            // ContextCoroutine.
            if (context == EmptyCoroutineContext)
                EmptyContextCoroutine(
                    probeCompletion,
                    this,
                    receiver
                )
            else ContextCoroutine(
                probeCompletion,
                context,
                this,
                receiver
            )
        }
    }

    /**
     * Returns the intercepted continuation when this is a [ContinuationImpl], else this continuation.
     */
    fun Continuation<Any?>.interceptContinuation(): Continuation<Any?> =
        (this as? ContinuationImpl)?.intercepted() ?: this
}
