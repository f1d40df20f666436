package catchup.reels

import app.content4.MediaTypeFilter
import app.teaser.ReelId

/**
 * Arguments for opening the "show all" screen of a catch-up media reel.
 */
data class CatchupMediaReelsShowAllNavArgs(
    val reelId: ReelId?,
    val reelTitle: String?,
    val mediaType: MediaTypeFilter?,
) {
    /**
     * Each field may be null; toString prints null for any that is missing.
     */
    override fun toString(): String =
        "CatchupMediaReelsShowAllNavArgs(reelId=$reelId, " +
            "reelTitle=$reelTitle, mediaType=$mediaType)"
}
