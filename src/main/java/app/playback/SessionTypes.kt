package app.playback

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The metadata (video and stream type) the session publishes on its replaying channel. */
typealias SessionError = app.playback.state.CorePlayerMetaData

/** The current item's metadata; a late collector gets the latest one. */
val PlaybackSessionController.content: Flow<SessionError>
    get() = errorChannel

/** A compiled suspend lambda of this package (a Java SuspendLambda) called as a Kotlin one. */
@Suppress("UNCHECKED_CAST")
internal fun <T, R> Function2<*, *, *>.asSuspend(): suspend (T) -> R {
    val lambda = this as (Any?, Any?) -> Any?
    return { value -> suspendCoroutineUninterceptedOrReturn<R> { continuation -> lambda(value, continuation) } }
}
