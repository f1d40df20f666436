/*
 * Base class for coroutine dispatchers that register under the continuation interceptor key and
 * pass work to an abstract dispatchRunnable. Context lookup and removal accept either the
 * interceptor key itself or the polymorphic dispatcherKey, and that key's safe cast decides
 * whether this instance matches. Subclasses implement dispatchRunnable; dispatchSafely forwards to
 * it, and withParallelism wraps this dispatcher in a LimitedDispatcher.
 */
package app.dispatch

import concurrency.LimitedDispatcher
import concurrency.ParallelismCheck
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class DispatcherBase : AbstractCoroutineContextElement,
    ContinuationInterceptor {

    companion object {
        public val dispatcherKey: DispatcherKey<DispatcherBase, ContinuationInterceptor> = DispatcherKey(
            ContinuationInterceptor.Key,
            SafeCastLambda.instance,
        )
    }

    constructor() : super(ContinuationInterceptor.Key)

    /**
     * Removes this element when asked by the interceptor key, or by a DispatcherKey that is this
     * key or whose topmost key is this key and whose safe cast accepts this instance. Any other
     * key leaves the context unchanged.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        when(key) {
            is app.dispatch.DispatcherKey<*, *> -> {
                val thisKey = this.key
                if (thisKey === key || key.topmostKey === thisKey) {
                    if (key.safeCast(this) != null) {
                        return EmptyCoroutineContext
                    }
                }
            }
            ContinuationInterceptor.Key -> {
                return EmptyCoroutineContext
            }
            else -> {
            }
        }
        return this
    }

    /**
     * Follows the same matching as minusKey: returns this instance cast to E for a matching key,
     * and null otherwise.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var result: E? = null
        when(key) {
            is app.dispatch.DispatcherKey<*, *> -> {
                val thisKey = this.key
                if (thisKey === key || key.topmostKey === thisKey) {
                    key.safeCast(this)?.let {
                        @Suppress("UNCHECKED_CAST")
                        result = it as E
                    }
                }
            }
            ContinuationInterceptor.Key -> {
                @Suppress("UNCHECKED_CAST")
                result = this as E?
            }
            else -> {
                result = null
            }
        }
        return result
    }

    open fun dispatchSafely(
        context: CoroutineContext,
        block: Runnable,
    ) {
        dispatchRunnable(context, block)
    }

    /**
     * True for every dispatcher except a MainDispatcherHolder.
     */
    open fun isDispatchNeeded(): Boolean =
        this as? MainDispatcherHolder == null

    abstract fun dispatchRunnable(
        context: CoroutineContext,
        block: Runnable,
    )

    open fun withParallelism(
        parallelism: Int,
    ): DispatcherBase {
        // Invalid parallelism is rejected before this dispatcher is wrapped in a limit.
        ParallelismCheck.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    override fun toString(): String {
        return "${javaClass.simpleName}@${CoroutineLauncher.hexAddress(this)}"
    }

}
