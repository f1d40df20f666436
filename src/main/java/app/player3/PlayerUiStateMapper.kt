/*
 * Combiner for the view model's stateFlow that turns the lifecycle state, the player state, the
 * progress and the refresh tick into a mini player UI state. An idle player state yields
 * MiniPlayerIdle, and the loading, success and error states each yield Data wrapping
 * MiniPlayerData. The Unit argument is unused; it comes from the progress flow, so each of its
 * ticks makes the combine run again.
 */
package app.player3

import app.content4.EmptyImage
import app.playback.state.AudioStreamType
import app.playback.state.ErrorState
import app.playback.state.LifecycleState
import app.playback.state.LoadingState
import app.playback.state.PlayerState
import app.playback.state.StreamType
import app.playback.state.SuccessState
import app.playback.state.UiStateIdle
import kotlin.time.Duration

class PlayerUiStateMapper : suspend (LifecycleState, PlayerState, Duration, Unit) -> MiniPlayerUiState {
    override suspend operator fun invoke(
        state: LifecycleState,
        streamSource: PlayerState,
        progressMs: Duration,
        refresh: Unit,
    ): MiniPlayerUiState {
        // Only STARTED counts as playing and only BUFFERING as buffering. Any other state, PLAYING
        // included, sets neither flag, so a play/pause click then skips the pause branch.
        val isPlaying = state == LifecycleState.STARTED
        val isBuffering = state == LifecycleState.BUFFERING
        // Loading has no metadata yet, so it shows empty texts, no image and zero duration, which
        // makes progressFraction 0. Its stream type is cast to Audio, and any other type throws
        // ClassCastException. Success and error build the same data from their metadata.
        val miniPlayerData = when (streamSource) {
            is UiStateIdle -> return MiniPlayerIdle
            is LoadingState ->
                MiniPlayerData(
                    overline = "",
                    headline = "",
                    isPlaying = isPlaying,
                    isBuffering = isBuffering,
                    imageSrc = EmptyImage,
                    progress = progressMs,
                    totalDuration = Duration.ZERO,
                    audioStreamType = streamSource.streamType as StreamType.Audio
                )
            is SuccessState ->
                MiniPlayerData(
                    overline = streamSource.mediaMetaData.overline,
                    headline = streamSource.mediaMetaData.headline ?: "",
                    isPlaying = isPlaying,
                    isBuffering = isBuffering,
                    imageSrc = streamSource.mediaMetaData.imageSrc,
                    progress = progressMs,
                    totalDuration = streamSource.mediaMetaData.duration,
                    audioStreamType = streamSource.mediaMetaData.streamType
                )
            is ErrorState ->
                MiniPlayerData(
                    overline = streamSource.mediaMetaData.overline,
                    headline = streamSource.mediaMetaData.headline ?: "",
                    isPlaying = isPlaying,
                    isBuffering = isBuffering,
                    imageSrc = streamSource.mediaMetaData.imageSrc,
                    progress = progressMs,
                    totalDuration = streamSource.mediaMetaData.duration,
                    audioStreamType = streamSource.mediaMetaData.streamType
                )
        }
        // The station type is set only for AudioStreamType streams. The error is set only for
        // ErrorState, so an error still shows that state's metadata alongside its reason.
        return Data(
            miniPlayerData = miniPlayerData,
            stationType = (miniPlayerData.audioStreamType as? AudioStreamType)?.stationType,
            error = if (streamSource is ErrorState) streamSource.errorReason else null
        )
    }
}
