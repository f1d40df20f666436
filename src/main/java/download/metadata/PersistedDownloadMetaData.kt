/*
 * Immutable record of one download: content id and type, a required headline, optional overline
 * and image URL, relative path, Brightcove media id and creation instant.
 */
package download.metadata

import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentType
import app.content4.RelativePathUrl
import app.content4.MediaUrl
import time.MillisInstant

data class PersistedDownloadMetaData(
    val contentId: ContentId,
    val contentType: ContentType,
    val overline: String?,
    val headline: String,
    val imageUrl: String?,
    val relativePathUrl: RelativePathUrl,
    val brightcoveMediaId: BrightcoveMediaId,
    val createdAt: MillisInstant,
)
