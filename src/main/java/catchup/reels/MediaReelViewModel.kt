package catchup.reels

import androidx.lifecycle.SavedStateHandle
import app.content4.MediaTypeFilter
import app.evtaza.ApolloContainer
import app.evtaza.fetchMediaReel
import catchup.AudioCatchupViewModel
import navigation.MediaReelsRoute
import navigation2.AppNavigator

/**
 * The view model of a reel's "show all" page (app.catchup.CatchupMediaReelsRoute's arguments in the
 * saved state): all the reel's teasers of its media type, page by page, under the reel's [title].
 */
class MediaReelViewModel private constructor(
    container: ApolloContainer,
    appNavigator: AppNavigator,
    val title: String?,
    reelId: String,
    mediaType: MediaTypeFilter,
) : AudioCatchupViewModel(container, appNavigator, mediaType, { fetchMediaReel(reelId, mediaType, it) }) {

    /** Throws IllegalArgumentException when the arguments lack the reel or its media type. */
    constructor(savedStateHandle: SavedStateHandle, container: ApolloContainer, appNavigator: AppNavigator) : this(
        container,
        appNavigator,
        savedStateHandle.get<String>("reelTitle"),
        requireNotNull(savedStateHandle.get<String>("reelId")),
        requireNotNull(MediaReelsRoute.mediaTypeNavType.get(savedStateHandle, "mediaType")),
    )
}
