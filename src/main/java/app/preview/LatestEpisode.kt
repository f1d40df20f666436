/*
 * Immutable episode record whose generated equals, hashCode and toString cover all six fields, and
 * only the name may be null.
 */
package app.preview

import app.content.model.Podcast
import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentType
import app.content4.MediaUrl

data class LatestEpisode(
    val url: MediaUrl,
    val id: ContentId,
    val name: String?,
    val contentType: ContentType,
    val relatedContent: Podcast,
    val brightcoveMediaId: BrightcoveMediaId,
)
