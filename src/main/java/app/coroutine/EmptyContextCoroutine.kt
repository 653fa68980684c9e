/*
 * Runs a suspending block that takes a receiver as a coroutine with an empty context. The first
 * resume calls the block with this object as its continuation. The next resume returns the block's
 * result to completion, and any further resume raises an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class EmptyContextCoroutine(
    completion: Continuation<Any?>,
    private val block: Function2<*, *, *>,
    private val receiver: Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * Steps from 0 (not started) to 1 (block running) to 2 (done).
     */
    private var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1; result.getOrThrow(); return (block as Function2<Any?, Continuation<Any?>, Any?>)(
                    receiver,
                    this
                ) // run block with ourself as continuation
            }

            1 -> {
                label = 2; return result.getOrThrow() // we are done here
            }

            else -> {
                error("This coroutine had already completed")
            }

        }
    }
}
