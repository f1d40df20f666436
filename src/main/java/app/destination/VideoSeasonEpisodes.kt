/*
 * Destination for a season's episodes, with a flag for showing the seasons dropdown; toString
 * describes the id via ContentId.describe.
 */
package app.destination

import app.content4.ContentId

data class VideoSeasonEpisodes @JvmOverloads constructor(
    val seasonId: String,
    val showSeasonsDropdown: Boolean,
) : DetailDestination
{
    override fun toString(): String = "VideoSeasonEpisodes(seasonId=${ContentId.describe(seasonId)}, showSeasonsDropdown=$showSeasonsDropdown)"
}
