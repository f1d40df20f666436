/*
 * Run inside transformLatest, as the controller does, so each new upstream value cancels the
 * stream forwarded for the previous one. Variant 0 turns a player into lifecycle states, 1
 * forwards errors, 2 polls position, 3 feeds session states to analytics with the user id, and any
 * other number forwards stopChannel commands to the player.
 */
package app.playback

import app.nordatec.BasePlaybackController
import app.authinfo.SessionHolder
import app.authinfo.userId
import app.playback.state.LifecycleState
import app.playerflow.PlayerStateFlow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

// The variant selects which stream is forwarded for each upstream value.
class SessionStateCollector(controller: PlaybackSessionController, id: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    private val controller = controller
    private val variant = id

    override suspend fun invoke(session: FlowCollector<Any?>, value: Any?) {
        when (variant) {
            0 -> {
                // A null player, or one whose playback or player is null, yields a single NONE.
                val playback = value as BasePlaybackController?
                val flow = playback?.playback?.player?.let {
                    // flowOn runs the callbackFlow producer on dataSource, while values are
                    // collected on the caller's context.
                    callbackFlow(PlayerStateFlow(it))
                        .flowOn(controller.dataSource)
                }
                    ?: flowOf(
                        LifecycleState.NONE
                    )
                session.emitAll(flow)
            }

            // The upstream value is ignored. A SharedFlow never completes, so this runs until it
            // is cancelled.
            1 -> {
                session.emitAll(controller.errorChannel)
            }

            2 -> {
                // ticker sends a Unit every 500 ms, and CollectUpdates reads the position on each
                // tick.
                val playback = value as BasePlaybackController?
                val interval = ticker(
                    500.milliseconds.inWholeMilliseconds
                )
                val fromTicker = interval.receiveAsFlow()

                val scopeCollector = CollectUpdates(
                    controller,
                    playback
                )

                // mapLatest cancels a read still running when the next tick arrives.
                val collector = fromTicker.mapLatest(scopeCollector)

                try {
                    session.emitAll(collector)
                } finally {
                    // Cancelling the ticker channel stops its producer once this collection ends
                    // or is cancelled by a player change.
                    interval.cancel()
                }
            }

            3 -> {
                // A null holder gives a null userId, which is still passed to the analytics
                // emitter.
                val holder = value as SessionHolder?
                val userId = holder?.userId
                val sessionState = controller.sessionStateFlow


                val deferredResult = AnalyticsParamsEmitter(
                    userId,
                    controller
                )

                // Only non-null session states reach the emitter, and each one is forwarded
                // unchanged after the emitter runs.
                session.emitAll(
                    sessionState
                        .filterNotNull()
                        .onEach(deferredResult.asSuspend())
                )
            }

            else -> {
                // The non-null cast holds because the controller feeds this variant only from
                // playerState.filterNotNull().
                val playback = value as BasePlaybackController
                val stopSignal = controller.stopChannel

                val emitter = PlaybackEventHandler(
                    controller,
                    playback
                )

                // stopChannel has no replay, so commands emitted before this collection starts
                // never reach this player.
                session.emitAll(
                    stopSignal.onEach(emitter)
                )
            }
        }
    }

}
