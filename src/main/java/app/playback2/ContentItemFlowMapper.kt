/*
 * Turns optional download metadata into a SuccessState that wraps a DownloadPlayable for the
 * current video. Each metadata field is used when present; otherwise the image and headline fall
 * back to the video's poster URL and name.
 */
package app.playback2

import media.getPosterImageUrl
import media.getVideoId
import app.bytes.DownloadMetaData
import app.audio.content.DownloadPlayable
import app.playback.state.ContentSource
import app.playback.state.DownloadsState
import app.playback.state.PlayerMetaData
import app.playback.state.SuccessState
import kotlin.time.Duration.Companion.milliseconds

class ContentItemFlowMapper(
    val source: ContentSource,
    val content: PlayerMetaData
) : suspend (DownloadMetaData?) -> SuccessState {

    override suspend fun invoke(metaData: DownloadMetaData?): SuccessState {
        // The cast throws ClassCastException unless source is a DownloadsState, so this mapper
        // fits download sources only.
        val downloadsState = source as DownloadsState
        // With null metaData, headerImageSrc is the poster URL and headline is video.name, while
        // overline and relativePathUrl stay null.
        return SuccessState(
            DownloadPlayable(
                source = downloadsState,
                videoId = content.video.getVideoId(),
                duration = content.video.durationLong.milliseconds,
                headerImageSrc = metaData?.imageSrc ?: content.video.getPosterImageUrl(),
                overline = metaData?.overline,
                headline = metaData?.headline ?: content.video.name,
                relativePathUrl = metaData?.relativePathUrl
            )
        )
    }
}
