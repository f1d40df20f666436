/*
 * Episode record whose season link and name may be null, and whose toString labels it
 * LatestEpisode instead of the class name, the same prefix the audio episode prints.
 */
package app.preview

import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.MediaUrl

data class SeasonLatestEpisode(
    val relatedSeason: RelatedSeason?,
    val url: MediaUrl,
    val id: ContentId,
    val name: String?,
    val brightcoveMediaId: BrightcoveMediaId,
) {
    override fun toString(): String =
        "LatestEpisode(relatedSeason=$relatedSeason, url=$url, id=$id, name=$name, brightcoveMediaId=$brightcoveMediaId)"
}
