/*
 * Rebuilds the media to play from saved-state arguments and merges several player flows into one
 * screen state. contentHolder is built once, at construction, from SavedStateHandle keys. A
 * missing required key throws from requireNotNull, so the view model is not created. screenState
 * joins the ad loader's media state, the player state, the current media id, an adjusted playback
 * position and isLoading. ScreenStateBuilder turns them into the screen state, which is shared in
 * viewModelScope. pendingAction links the two helpers: PlayerActionHandler stores an Awaiting
 * there, and PlaybackPositionUpdater reads it and later resets it.
 */
package app.lanvolia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.EmptyImage
import app.content4.ImageUrls
import app.result.createAdLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds
import playback.AudioMedia
import media.InlinePlayerType
import playback.PodcastMedia
import playback.PrimeLanvoLiaArgs
import playback.VideoMedia
import navigation2.AppNavigator
import app.playback.state.LifecycleState
import routing.NavigationRouter
import search.SearchContext
import usecase.InlinePlayerEventTracker
import usecase.PlaybackPlayer

@HiltViewModel
internal class LanvoLiaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val appNavigator: AppNavigator,
    val analytics: SearchContext,
    val playbackPlayer: PlaybackPlayer,
    val fullscreenPlayer: PlaybackPlayer,
    val seekPlayer: PlaybackPlayer,
    val navigationRouter: NavigationRouter,
    val eventTracker: InlinePlayerEventTracker,
    imageLoaderRef: InlinePlayerEventTracker,
    isLoadingFlagRef: InlinePlayerEventTracker,
    playbackInteractorRef: PlaybackPlayer
) : ViewModel() {

    /**
     * The KEY_INLINE_PLAYER_TYPE integer is an index into InlinePlayerType.entries. An absent key
     * throws IllegalArgumentException, and an index outside the entries throws
     * IndexOutOfBoundsException. In every branch an absent image URL becomes EmptyImage and the
     * overline may stay null.
     */
    val contentHolder = PrimeLanvoLiaArgs(
        when (requireNotNull(savedStateHandle.get<Int>("KEY_INLINE_PLAYER_TYPE")).let { InlinePlayerType.entries[it] }) {
            // Video needs only the shared keys: media id, title, premium flag and duration in
            // milliseconds.
            InlinePlayerType.VIDEO ->
                VideoMedia(
                    brightcoveMediaId = requireNotNull(savedStateHandle.get<String>("KEY_BRIGHTCOVE_MEDIA_ID")),
                    imagePlaceholder = savedStateHandle.get<String>("KEY_IMAGE_URL")?.let { url ->
                        ImageUrls(url = url)
                    } ?: EmptyImage,
                    title = requireNotNull(savedStateHandle.get<String>("KEY_TITLE")),
                    isPremium = requireNotNull(savedStateHandle.get<Boolean>("KEY_IS_PREMIUM_CONTENT")),
                    overline = savedStateHandle.get<String>("KEY_OVERLINE"),
                    totalDurationFromCms = requireNotNull(savedStateHandle.get<Long>("KEY_TOTAL_DURATION_IN_MS")).milliseconds
                )

            // Audio also requires a section id, an origin reference and an origin path. The origin
            // type is stored as an index into ContentType.entries. The section id is what
            // PlayerActionHandler and ScreenStateBuilder later match against the player.
            InlinePlayerType.AUDIO ->
                AudioMedia(
                    brightcoveMediaId = requireNotNull(savedStateHandle.get<String>("KEY_BRIGHTCOVE_MEDIA_ID")),
                    imagePlaceholder = savedStateHandle.get<String>("KEY_IMAGE_URL")?.let { url ->
                        ImageUrls(url = url)
                    } ?: EmptyImage,
                    title = requireNotNull(savedStateHandle.get<String>("KEY_TITLE")),
                    brightcoveSectionId = requireNotNull(savedStateHandle.get<String>("KEY_BRIGHTCOVE_SECTION_ID")),
                    totalDurationFromCms = requireNotNull(savedStateHandle.get<Long>("KEY_TOTAL_DURATION_IN_MS")).milliseconds,
                    isPremium = requireNotNull(savedStateHandle.get<Boolean>("KEY_IS_PREMIUM_CONTENT")),
                    overline = savedStateHandle.get<String>("KEY_OVERLINE"),
                    originContentReference = ContentReference(
                        id = requireNotNull(savedStateHandle.get<String>("KEY_ORIGIN_CONTENT_REFERENCE_ID")),
                        type = ContentType.entries[
                            requireNotNull(savedStateHandle.get<Int>("KEY_ORIGIN_CONTENT_REFERENCE_TYPE"))
                        ]
                    ),
                    originRelativePathUrl = requireNotNull(savedStateHandle.get<String>("KEY_ORIGIN_RELATIVE_PATH_URL"))
                )

            // A podcast requires an episode reference, stored as id plus a ContentType index, and
            // a podcast id. The episode id is the value compared against the player's current
            // media.
            InlinePlayerType.PODCAST ->
                PodcastMedia(
                    brightcoveMediaId = requireNotNull(savedStateHandle.get<String>("KEY_BRIGHTCOVE_MEDIA_ID")),
                    episodeContentReference = ContentReference(
                        id = requireNotNull(savedStateHandle.get<String>("KEY_PODCAST_EPISODE_ID")),
                        type = ContentType.entries[
                            requireNotNull(savedStateHandle.get<Int>("KEY_PODCAST_EPISODE_TYPE"))
                        ]
                    ),
                    podcastId = requireNotNull(savedStateHandle.get<String>("KEY_PODCAST_ID")),
                    imagePlaceholder = savedStateHandle.get<String>("KEY_IMAGE_URL")?.let { url ->
                        ImageUrls(url = url)
                    } ?: EmptyImage,
                    title = requireNotNull(savedStateHandle.get<String>("KEY_TITLE")),
                    isPremium = requireNotNull(savedStateHandle.get<Boolean>("KEY_IS_PREMIUM_CONTENT")),
                    overline = savedStateHandle.get<String>("KEY_OVERLINE"),
                    totalDurationFromCms = requireNotNull(savedStateHandle.get<Long>("KEY_TOTAL_DURATION_IN_MS")).milliseconds
                )

        }
    )

    /**
     * This flag is set to true by PlayerActionHandler on VideoLoading. It enters the combine below
     * as the fifth value, which the lambda names geoBlocked, so it becomes showGeoBlockingError.
     */
    val isLoading = MutableStateFlow(false)
    /**
     * Starting at NoOpAction lets raw positions pass through unchanged until a start request is
     * recorded.
     */
    internal val pendingAction = MutableStateFlow<UiEvent>(UiEvent.NoOpAction)

    /**
     * The loader gets this view model and a provider of viewModelScope. Its controller's
     * mediaState is the first input to screenState.
     */
    val imageLoader = createAdLoader(this) { viewModelScope }

    /**
     * The third flow, the current media id, is ignored by the lambda, so it only triggers a fresh
     * emission when the id changes. The inner combine uses filterNotNull, so nothing is emitted
     * until a media id exists, and the initial value below is shown until then. A new
     * PlaybackPositionUpdater and ScreenStateBuilder are created for each emission.
     * WhileSubscribed starts the upstream flows on the first collector and stops them when none
     * remain.
     */
    val screenState = combine(
        imageLoader.controller.mediaState,
        imageLoaderRef.playerState(),
        isLoadingFlagRef.repository.currentMediaId,
        combine(
            playbackInteractorRef.repository.sessionController.playbackPosition,
            isLoadingFlagRef.repository.currentMediaId.filterNotNull(),
            pendingAction
        ) { position, mediaId, action ->
            PlaybackPositionUpdater(this)(position, mediaId, action)
        },
        isLoading
    ) { mediaState, playerState, _, position, geoBlocked ->
        ScreenStateBuilder(this).build(mediaState, playerState, position, geoBlocked)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        PrimeLanvoLiaScreenState(
            type = contentHolder.lanvoLiaType,
            mediaState = LifecycleState.NONE,
            currentPosition = 0.milliseconds,
            totalDuration = contentHolder.lanvoLiaType.totalDurationFromCms,
            showGeoBlockingError = false
        )
    )
}
