/*
 * Gives three kotlinx.coroutines flow operators top-level forms that take the upstream flow first,
 * and each one just delegates to the extension imported under an alias.
 */
@file:JvmName("CoroutineFlowKt")

package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map as mapFlow
import kotlinx.coroutines.flow.stateIn as stateInFlow
import kotlinx.coroutines.flow.transformLatest as transformLatestFlow

// The flow operators that the Java files call, under plain JVM names.

fun <T> stateIn(upstream: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
    upstream.stateInFlow(scope, started, initialValue)

fun <T, R> map(upstream: Flow<T>, transform: suspend (T) -> R): Flow<R> = upstream.mapFlow(transform)

/**
 * A new upstream value cancels the transform still running for the previous one, so a slow
 * transform finishes only for the latest value.
 */
fun <T, R> transformLatest(upstream: Flow<T>, transform: suspend (kotlinx.coroutines.flow.FlowCollector<R>, T) -> Unit): Flow<R> =
    upstream.transformLatestFlow(transform)
