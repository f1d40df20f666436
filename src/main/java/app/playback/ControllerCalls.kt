package app.playback

import app.nordatec.BasePlaybackController
import app.playback.state.PlaybackEvent
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import resume.IxveTroResume
import kotlin.time.Duration

// The controller calls of handlePlaybackEvent: release, stop and reset run the package's lambdas;
// load and seek do what VideoLoadLambda and SeekLambda (left out) do.

/** Plays the start event's video from [remoteResume] when known, else from the event's position. */
internal fun BasePlaybackController.loadVideo(event: PlaybackEvent.Start, remoteResume: Duration?) {
    playVideo(event.video, remoteResume ?: event.position, event.sourceUrl)
}

internal fun BasePlaybackController.release() = ReleaseLambda(this, null).invokeSuspend(Unit)

internal fun BasePlaybackController.stop() = StopLambda(this, null).invokeSuspend(Unit)

internal fun BasePlaybackController.reset() = ResetLambda(this, null).invokeSuspend(Unit)

/** Seeks the player; a negative position seeks to 0 ms. */
internal fun BasePlaybackController.seek(position: Duration) {
    if (playback.player == null) {
        playback.addAll(emptyList())
    }
    playback.player?.seekTo(position.coerceAtLeast(Duration.ZERO).inWholeMilliseconds)
}

/** The saved position of the first resume entry (null when none), loading and errors kept. */
internal val DataState<List<IxveTroResume>>.resumePosition: DataState<Duration?>
    get() = when (this) {
        is ApiSuccessResult -> ApiSuccessResult(data.firstOrNull()?.playHeadPosition)
        is ApiErrorResult -> this
        Loading -> Loading
    }

/** Forwards each [PlaybackEvent] of the stop channel to [controller] for [playback]. */
class PlaybackEventHandler(
    private val controller: PlaybackSessionController,
    private val playback: BasePlaybackController,
) : suspend (PlaybackEvent) -> Unit {
    override suspend fun invoke(event: PlaybackEvent) {
        controller.handlePlaybackEvent(playback, event)
    }
}
