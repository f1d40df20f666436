/*
 * Reacts to a video-load result for the inline player. Only ApiSuccessResult is handled; other
 * DataState values do nothing. VideoError navigates to the first destination the router emits.
 * VideoLoaded records an Awaiting start in pendingAction, then starts playbackPlayer at
 * currentPosition with a state that describes the audio or podcast. VideoLoading raises isLoading.
 * currentPosition is fixed at construction, so each handler carries one requested start.
 */
package app.lanvolia


import app.result.ApiSuccessResult
import app.content4.ContentReference
import datastate.DataState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import playback.AudioMedia
import playback.PodcastMedia
import app.playback.state.EmbeddedSectionState
import app.playback.state.PodcastEpisodeState
import video.VideoError
import video.VideoLoaded
import video.VideoLoading
import video.VideoResult
import kotlin.time.Duration

internal class PlayerActionHandler(
    private val viewModel: LanvoLiaViewModel,
    private val currentPosition: Duration
) {
    /**
     * This suspends only in the error branch, while it waits for the router's first value.
     */
    suspend fun handle(result: DataState<VideoResult>) {
        if (result is ApiSuccessResult) {
            val contentState = result.data
            when (contentState) {
                VideoError -> viewModel.apply {
                    // first() waits until the router flow emits. It throws NoSuchElementException
                    // if the flow completes empty.
                    appNavigator.navigate(navigationRouter.flow().first())
                }

                is VideoLoaded ->
                    viewModel.apply {
                        val lanvoLiaType = contentHolder.lanvoLiaType
                        // This id is what PlaybackPositionUpdater compares with the player's
                        // current media id. Video yields null, and since that updater only
                        // receives non-null ids, video never matches. The requested start
                        // therefore stays reported while this Awaiting is held.
                        val targetMediaId = when (lanvoLiaType) {
                            is AudioMedia -> lanvoLiaType.brightcoveSectionId
                            is PodcastMedia -> lanvoLiaType.episodeContentReference.id
                            else -> null
                        }
                        // The Awaiting is stored before playAt. Positions from the new playback
                        // are then already held at requestedStart until they come within
                        // tolerance.
                        pendingAction.update {
                            Awaiting(
                                requestedStart = currentPosition,
                                expectedAudioId = targetMediaId
                            )
                        }

                        val content = contentHolder.lanvoLiaType
                        val videoUrl = contentState.video
                        // VideoMedia falls to else, so no playback starts here for video.
                        when (content) {
                            is AudioMedia -> {
                                // Audio starts at currentPosition, like the podcast branch.
                                playbackPlayer.playAt(
                                    videoUrl,
                                    EmbeddedSectionState(
                                        brightcoveSectionId = content.brightcoveSectionId,
                                        originContentReference = content.originContentReference,
                                        originRelativePathUrl = content.originRelativePathUrl,
                                        image = content.image,
                                        overline = content.overline,
                                        title = content.title,
                                        totalDurationFromCms = content.totalDurationFromCms
                                    ),
                                    currentPosition
                                )
                            }

                            is PodcastMedia -> {
                                // A new reference is built from the episode's id and type.
                                val originContentReference = ContentReference(
                                    id = content.episodeContentReference.id,
                                    type = content.episodeContentReference.type
                                )
                                playbackPlayer.playAt(
                                    videoUrl,
                                    PodcastEpisodeState(
                                        episodeContentReference = originContentReference,
                                        podcastContentReference = content.podcastId
                                    ),
                                    currentPosition
                                )
                            }

                            else -> Unit
                        }
                    }

                // Nothing in this handler resets the flag to false.
                VideoLoading -> viewModel.isLoading.update { true }
            }
        }
    }
}
