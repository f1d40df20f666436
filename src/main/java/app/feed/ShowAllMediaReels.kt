/*
 * UI event that requests every item of one reel, identified by a ReelId, shown under reelTitle and
 * limited by a MediaTypeFilter. All three fields decide equality and hash.
 */
package app.feed

import app.content4.MediaTypeFilter
import app.teaser.ReelId

class ShowAllMediaReels(
    val reelId: ReelId,
    val reelTitle: String,
    val mediaType: MediaTypeFilter
) : UiEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowAllMediaReels) return false

        if (reelId != other.reelId) return false
        if (reelTitle != other.reelTitle) return false
        if (mediaType != other.mediaType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reelId.hashCode()
        result = 31 * result + reelTitle.hashCode()
        result = 31 * result + mediaType.hashCode()
        return result
    }

    /**
     * The printed label is ShowAllMediaReelsByID, not the class name.
     */
    override fun toString(): String =
        "ShowAllMediaReelsByID(reelId=$reelId, reelTitle=$reelTitle, mediaType=$mediaType)"
}
