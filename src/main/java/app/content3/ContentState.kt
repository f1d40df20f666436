/*
 * Holds the whole screen state while content is shown, as the counterpart to ErrorState under
 * ContentStateBase.
 */
package app.content3

import app.content.ErrorReason
import app.preview.AudioHeroContent
import kotlinx.coroutines.flow.StateFlow

data class ContentState(
    val heroSection: AudioHeroContent,
    val audioLivestream: List<*>,
    val isVideoLivestreamLoading: Boolean,
    val evtaZaPagedItems: StateFlow<*>,
    val localPaginationInfo: Map<*, *>,
    val isBookmarkSubmitting: Boolean,
    val isBookmarked: Boolean,
    val isRefreshing: Boolean,
    val isUserLoggedIn: Boolean,
    val showGeoBlockedError: Boolean,
    val errorReason: ErrorReason?,
) : ContentStateBase {
    /**
     * Replaces the generated text with a Content(...) label that lists all eleven properties.
     * Equals, hashCode and copy remain the generated ones, so every property still counts for
     * equality.
     */
    override fun toString(): String =
        "Content(heroSection=" + heroSection + ", audioLivestream=" + audioLivestream +
            ", isVideoLivestreamLoading=" + isVideoLivestreamLoading +
            ", evtaZaPagedItems=" + evtaZaPagedItems + ", localPaginationInfo=" + localPaginationInfo +
            ", isBookmarkSubmitting=" + isBookmarkSubmitting + ", isBookmarked=" + isBookmarked +
            ", isRefreshing=" + isRefreshing + ", isUserLoggedIn=" + isUserLoggedIn +
            ", showGeoBlockedError=" + showGeoBlockedError + ", errorReason=" + errorReason + ")"
}
