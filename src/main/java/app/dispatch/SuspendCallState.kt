/*
 * Continuation frame that holds a suspended call's state. When resumed, it records the Result,
 * flags the label and calls runWithTimeout again with a zero timeout and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendCallState(
    completion: Continuation<Any?>,
) : ContinuationImpl(
    completion = completion,
) {

    public var ref: Ref.ObjectRef<*>? = null

    public var result: Any? = null

    public var label: Int = 0

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower label bits.
        label = label or Int.MIN_VALUE
        return CoroutineLauncher.runWithTimeout(0L, null, this)
    }

}
