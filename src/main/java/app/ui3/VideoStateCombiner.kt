/*
 * Combines four upstream values into one screen state, with kind choosing the screen. Kind 0 maps
 * a progress state, a video lookup state, a media key and the selected video id into a playback
 * state for a VideoPlayerViewModel owner. Any other kind maps news, per-content loading states,
 * lifecycle and layout into news detail state for a NewsDetailViewModel owner. The arguments
 * arrive untyped and are cast by position, so callers must pass them in that order.
 */
package app.ui3

import androidx.lifecycle.ViewModel
import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.layout.LayoutConfig
import app.media.MediaKey
import app.news.NewsFailed
import app.news.NewsLoaded
import app.news.NewsLoading
import app.news.NewsState
import app.playback.state.LifecycleState
import app.player.VideoLookup
import app.player.VideoLookupFound
import app.player.VideoLookupNotFound
import app.player.VideoLookupUnavailable
import app.progress.WatchProgress
import app.result.DataError
import app.result.DataLoading
import app.result.DataState
import app.result.DataSuccess
import app.result.ApiSuccessResult
import newsdetail.LoadingState
import newsdetail.NewsDetailData
import newsdetail.NewsDetailError
import newsdetail.NewsDetailLoading
import newsdetail.NewsDetailViewModel
import playback.content.PlaybackError
import playback.content.PlaybackIdle
import playback.content.PlaybackNotFound
import playback.content.PlaybackUnavailable
import playback.content.VideoContent
import kotlin.time.Duration

@Suppress("UNCHECKED_CAST")
class VideoStateCombiner(
    private val owner: ViewModel,
    private val kind: Int,
) : suspend (Any?, Any?, Any?, Any?) -> Any {
    override suspend fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        return when (kind) {
            0 -> {
                val progressState = arg1 as DataState<*>
                val lookupState = arg2 as DataState<*>
                val mediaKey = arg3 as MediaKey?
                val videoId = arg4 as BrightcoveMediaId?
                var state: Any = PlaybackIdle
                // The state starts as PlaybackIdle, which is also the result while the lookup is
                // loading.
                when (lookupState) {
                    is DataLoading -> Unit
                    is DataSuccess<*> -> when (val lookup = lookupState.data as VideoLookup) {
                        VideoLookupNotFound -> state = PlaybackNotFound
                        is VideoLookupFound -> {
                            // The owner must be a VideoPlayerViewModel here, or the cast throws.
                            val viewModel = owner as VideoPlayerViewModel
                            when (progressState) {
                                // Player state stays idle until the saved progress is known.
                                is DataLoading -> Unit
                                is DataSuccess<*> -> {
                                    val args = viewModel.args
                                    // Explicit VideoArgs take precedence over stored progress;
                                    // otherwise the first WatchProgress entry is used, and an
                                    // empty list falls back to zero below.
                                    val position = if (args is VideoArgs) {
                                        args.position
                                    } else {
                                        (progressState.data as List<WatchProgress>).firstOrNull()?.position
                                    }
                                    val video = lookup.video
                                    // Marks whether the looked-up video is the one currently
                                    // selected; with no selection, the left side is null.
                                    val isCurrentVideo = videoId?.value == video.id
                                    // Example: LiveVideoArgs with an empty progress list start at
                                    // Duration.ZERO, while VideoArgs at 90s start at 90s whatever
                                    // was stored.
                                    state = VideoContent(video, position ?: Duration.ZERO, mediaKey, viewModel.playbackToken, isCurrentVideo)
                                }
                                is DataError -> {
                                    val args = viewModel.args
                                    // When progress fails to load, playback still starts: at the
                                    // VideoArgs position, or at zero for live arguments.
                                    val position = if (args is VideoArgs) args.position else Duration.ZERO
                                    val video = lookup.video
                                    val isCurrentVideo = videoId?.value == video.id
                                    state = VideoContent(video, position, mediaKey, viewModel.playbackToken, isCurrentVideo)
                                }
                            }
                        }
                        VideoLookupUnavailable -> state = PlaybackUnavailable
                    }
                    is DataError -> state = PlaybackError(lookupState.error)
                }
                state
            }
            else -> {
                // In the news branch, the arguments are news state, loading states by content id,
                // lifecycle state and layout config, in that order.
                val newsState = arg1 as NewsState
                val loadingStates = arg2 as Map<ContentId, LoadingState>
                val lifecycleState = arg3 as LifecycleState
                val layoutConfig = arg4 as LayoutConfig
                when (newsState) {
                    NewsLoading -> NewsDetailLoading(layoutConfig)
                    is NewsFailed -> NewsDetailError(newsState.error)
                    is NewsLoaded -> {
                        val viewModel = owner as NewsDetailViewModel
                        // A loaded article needs a content id in the owner's args, and a null one
                        // throws IllegalArgumentException.
                        val contentId = requireNotNull(viewModel.args.contentId?.let { ContentId(it) })
                        // The started flag is true only while the lifecycle state is exactly
                        // STARTED.
                        NewsDetailData(
                            contentId,
                            newsState.content,
                            viewModel.events,
                            loadingStates,
                            lifecycleState == LifecycleState.STARTED,
                            newsState.refreshing,
                            newsState.error,
                            viewModel.analytics,
                        )
                    }
                }
            }
        }
    }
}
