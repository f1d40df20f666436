/*
 * Builds the screen state from the combined player inputs. Live player values are used only when
 * the player's current source is this screen's media. Otherwise the state falls back to NONE, zero
 * position and the CMS duration. Audio matches on section id and podcast on episode id.
 */
package app.lanvolia

import playback.AudioMedia
import playback.PodcastMedia
import app.playback.state.ContentSource
import app.playback.state.EmbeddedSectionState
import app.playback.state.Failure
import app.playback.state.LifecycleState
import app.playback.state.LoadingState
import app.playback.state.PlayerState
import app.playback.state.PodcastEpisodeState
import app.playback.state.UiStateIdle
import kotlin.time.Duration

internal class ScreenStateBuilder(
    private val viewModel: LanvoLiaViewModel
) {
    fun build(
        mediaState: LifecycleState?,
        playerState: PlayerState,
        position: Duration,
        geoBlocked: Boolean
    ): PrimeLanvoLiaScreenState {
        // A loading stream counts only if it is a ContentSource; an idle player has no source.
        val currentSource = when (playerState) {
            is LoadingState -> playerState.streamType as? ContentSource
            is UiStateIdle -> null
            is Failure -> playerState.metadata.source
        }

        // Video media never matches, because only embedded-section and podcast sources are
        // compared.
        val isThisPlayer = when (currentSource) {
            is EmbeddedSectionState -> {
                val currentAudio = viewModel.contentHolder.lanvoLiaType as? AudioMedia
                currentAudio?.brightcoveSectionId == currentSource.brightcoveSectionId
            }

            is PodcastEpisodeState -> {
                val currentPodcast = viewModel.contentHolder.lanvoLiaType as? PodcastMedia
                currentPodcast?.episodeContentReference?.id == currentSource.episodeContentReference.id
            }

            else -> false
        }

        // Only a Failure supplies a player duration; loading and idle give null.
        val durationFromPlayer = when (playerState) {
            is LoadingState -> null
            UiStateIdle -> null
            is Failure -> playerState.metadata.duration
        }

        return PrimeLanvoLiaScreenState(
            type = viewModel.contentHolder.lanvoLiaType,
            mediaState = mediaState.takeIf { isThisPlayer } ?: LifecycleState.NONE,
            currentPosition = position.takeIf { isThisPlayer } ?: Duration.ZERO,
            totalDuration = if (isThisPlayer) {
                durationFromPlayer
            } else {
                // The elvis applies to the whole if expression. Both a foreign source and a null
                // player duration give the CMS duration, so a matching source that is loading
                // still shows the CMS value.
                null
            } ?: viewModel.contentHolder.lanvoLiaType.totalDurationFromCms,
            showGeoBlockingError = geoBlocked
        )
    }
}
