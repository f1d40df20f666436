/*
 * Destination listing all media of one reel, filtered by media type; toString uses the label
 * ShowAllMediaReelsByID, describes the id via ReelId.describe, and prints the title unchanged.
 */
package app.destination

import app.content4.MediaTypeFilter
import app.teaser.ReelId

data class ShowAllMediaReels @JvmOverloads constructor(
    val reelId: String,
    @Suppress("MemberVisibilityCanBePrivate") val reelTitle: String,
    val mediaType: MediaTypeFilter,
) : DetailDestination
{
    override fun toString(): String = "ShowAllMediaReelsByID(reelId=${ReelId.describe(reelId)}, reelTitle=$reelTitle, mediaType=$mediaType)"
}
