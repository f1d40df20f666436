/*
 * Holds the stored details of one downloaded item: its content id and type, display text, image,
 * media path, Brightcove id and download time.
 */
package app.bytes

import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentType
import app.content4.ImageSource
import app.content4.MediaUrl
import app.time.MillisInstant

data class DownloadMetaData(
    val contentId: ContentId,
    val contentType: ContentType,
    val overline: String?,
    val headline: String,
    val imageSrc: ImageSource,
    val relativePathUrl: MediaUrl,
    val brightcoveMediaId: BrightcoveMediaId,
    val downloadedAt: MillisInstant,
)
