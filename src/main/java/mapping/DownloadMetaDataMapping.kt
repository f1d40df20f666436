package mapping

import app.bytes.DownloadMetaData
import app.content4.EmptyImage
import app.content4.ImageUrls
import download.metadata.PersistedDownloadMetaData

/**
 * A stored download row as the app's download metadata; a row without an image shows none.
 */
fun PersistedDownloadMetaData.toDownloadMetaData() = DownloadMetaData(
    contentId = contentId,
    contentType = contentType,
    overline = overline,
    headline = headline,
    imageSrc = imageUrl?.let { ImageUrls(it) } ?: EmptyImage,
    relativePathUrl = relativePathUrl,
    brightcoveMediaId = brightcoveMediaId,
    downloadedAt = createdAt,
)
