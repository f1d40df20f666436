package app.playback

import app.nordatec.BasePlaybackController
import app.content4.BrightcoveMediaId
import app.playback.state.AudioStreamType
import app.playback.state.PlaybackEvent
import media.getVideoId
import flow.toContentFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Forwards a [PlaybackEvent] to [controller] on [dispatcher].
 *
 * A start event first signals [stateChannel] and, unless it is an audio stream,
 * waits for the cross-device resume position before loading the video.
 */
internal suspend fun PlaybackSessionController.handlePlaybackEvent(
    controller: BasePlaybackController,
    event: PlaybackEvent,
) {
    when (event) {
        is PlaybackEvent.Start -> {
            // Signals stateChannel before the resume lookup below, which can suspend for a while.
            stateChannel.emit(Unit)
            // Audio streams skip the cross-device lookup and load with a null resume position.
            val resumePosition = if (event.streamType !is AudioStreamType) {
                val mediaId = event.video.getVideoId()
                val remoteResumeFlow = repository.observeIxveTroResume(
                    listOf(BrightcoveMediaId(mediaId)),
                ).distinctUntilChanged().map { it.resumePosition }.toContentFlow()
                // Suspends until the flow emits, so loading waits for a remote position; throws
                // NoSuchElementException if the flow completes empty.
                remoteResumeFlow.first()
            }else{
                null
            }
            // Only controller calls switch to dispatcher; the lookup above runs in the caller's
            // context.
            withContext(dispatcher) {
                // The screen whose player this is may have gone while the position was looked up: its
                // released view would make a player that no screen reaches.
                if (playerState.value !== controller) return@withContext
                controller.loadVideo(event, remoteResume = resumePosition)
            }
        }

        PlaybackEvent.Release -> withContext(dispatcher) {
            controller.release()
        }

        PlaybackEvent.Stop -> withContext(dispatcher) {
            controller.stop()
        }

        PlaybackEvent.Reset -> withContext(dispatcher) {
            controller.reset()
        }

        is PlaybackEvent.Seek -> withContext(dispatcher) {
            controller.seek(event.position)
        }
    }
}
