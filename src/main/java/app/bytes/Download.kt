/*
 * Pairs a Brightcove video with its download metadata and flags video content.
 */
package app.bytes

import app.content4.ContentType
import com.brightcove.player.model.Video

data class Download(
    val video: Video,
    val metaData: DownloadMetaData,
) {
    val isVideo = metaData.contentType == ContentType.VIDEO
}
