@file:JvmName("FlowDefaults")

package flow

import kotlinx.coroutines.flow.SharingStarted

/** Shares from the start and never stops. */
@JvmField
val defaultStrategy: SharingStarted = SharingStarted.Eagerly

/**
 * Shares while collectors are subscribed; bit 1 of [defaults] keeps the default stop timeout (0)
 * instead of [stopTimeoutMillis].
 */
fun timedStrategy(defaults: Int, stopTimeoutMillis: Long): SharingStarted =
    SharingStarted.WhileSubscribed(if (defaults and 1 != 0) 0L else stopTimeoutMillis)
