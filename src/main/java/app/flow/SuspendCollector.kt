/*
 * Runs as a two-argument suspend lambda built as a resumable state machine that emits
 * Loading.INSTANCE, awaits a QueryInput from suspendFunction, resolves it with
 * WrapperAdapter.resolveQuery and emits the outcome. The label field records which suspending call
 * is pending, and scope keeps the ValueCollector alive across suspensions. Each step sets label
 * before it calls, so a later resume jumps straight to the next step.
 */
package app.flow


import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.ResultKt
import androidx.core.view.O0_2
import app.core2.WrapperAdapter
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import coroutines.Continuation2
import kotlin.coroutines.Continuation
import flow.QueryInput
import kotlin.coroutines.jvm.internal.SuspendLambda

import lang.UnitValue
import app.result.Loading
import streams.ValueCollector

/**
 * Two-argument suspend lambda that emits Loading.INSTANCE, then gets a QueryInput from
 * suspendFunction, resolves it through collector and emits the result to the same ValueCollector.
 */
class SuspendCollector(
    suspendFunction: Function1,
    collector: WrapperAdapter,
    completion: Continuation2?
) : SuspendLambda(2, completion), Function2 {

    /**
     * Resume point: 0 before start, 1 to 3 after the emit, fetch and resolve calls, and 4 after
     * the final emit.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the ValueCollector passed to create while the coroutine is suspended.
     */
    @JvmField
    var scope: Any? = null

    @JvmField
    val suspendFunction: SuspendLambda = suspendFunction as SuspendLambda

    @JvmField
    val collector: WrapperAdapter = collector

    /**
     * Builds a fresh instance for each run, so label and scope always start at 0 and the given
     * collector.
     */
    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        val continuation = SuspendCollector(suspendFunction as Function1, collector, completion)
        continuation.scope = value
        return continuation
    }

    /**
     * Starts a new instance from label 0 with Unit as the first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as ValueCollector?, completion as Continuation2?) as SuspendCollector)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        val target: ValueCollector
        // Where to continue: 1 = fetch the input, 2 = resolve it, 3 = emit the resolved value
        val step: Int
        // On resume, the result is whatever the pending call returned: the QueryInput for label 2
        // and the resolved value for label 3.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                target = scope as ValueCollector
                this.scope = target
                this.label = 1
                if (target.emit(Loading.INSTANCE, this) === suspended) {
                    return suspended
                }
                step = 1
            }
            1 -> {
                target = scope as ValueCollector
                ResultKt.throwOnFailure(value)
                step = 1
            }
            2 -> {
                target = scope as ValueCollector
                ResultKt.throwOnFailure(value)
                step = 2
            }
            3 -> {
                target = scope as ValueCollector
                ResultKt.throwOnFailure(value)
                step = 3
            }
            // Label 4 means the final emit has finished, so the coroutine completes.
            4 -> {
                ResultKt.throwOnFailure(value)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Step 1 runs on the first pass after an emit that did not suspend, and also on resume
        // after that emit.
        if (step == 1) {
            this.scope = target
            this.label = 2
            value = (suspendFunction as Function1).invoke(this)
            if (value === suspended) {
                return suspended
            }
        }
        // Reached from step 1 or 2, and value then holds the QueryInput.
        if (step <= 2) {
            val input = value as QueryInput
            this.scope = target
            this.label = 3
            value = WrapperAdapter.resolveQuery(collector, input, this)
            if (value === suspended) {
                return suspended
            }
        }
        // Clears scope before the last emit because target is already held locally.
        this.scope = null
        this.label = 4
        if (target.emit(value, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
