/*
 * Runs a suspending block that takes a receiver as a coroutine under a given context. The first
 * resume invokes the block with this object as its continuation. The resume after that passes the
 * block's result on to completion, and any later resume raises an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<*, *, *>,
    private val receiver: Any?,
) : ContinuationImpl(completion, context) {
    /**
     * 0 means not started, 1 means the block is running, and 2 means finished.
     */
    private var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // getOrThrow rethrows a failure handed in at start before the block ever runs.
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
