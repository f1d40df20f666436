/*
 * Produces a playable for the current item from the video alone. It uses the same kind codes and
 * the same source casts as ContentItemMapperFunction. The fields that mapper takes from fetched
 * details are either filled from the video or set to null. A source of the wrong type for the kind
 * throws ClassCastException, just as it does there.
 */
package app.playback2

import media.getPosterImageUrl
import media.getVideoId
import app.audio.content.ContentPlayable
import app.audio.content.PodcastEpisodePlayable
import app.audio.content.StationPlayable
import app.playback.state.AudioStreamType
import app.playback.state.ContentSource
import app.playback.state.PlayerMetaData
import app.playback.state.PodcastEpisodeState
import app.playback.state.PreRecordedState
import kotlin.time.Duration.Companion.milliseconds

class ContentItemSupplier(
    val source: ContentSource,
    val content: PlayerMetaData,
    val kind: Int
) : () -> Any {
    /**
     * Собирает элемент без дополнительных данных, только из видео.
     * kind выбирает вид источника: 0 — станция, 1 — запись, иначе — эпизод подкаста.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val audioStream = source as AudioStreamType
                // The station title and image fall back to the video name and poster URL. Only the
                // stream URL still comes from the source's station.
                StationPlayable(
                    source = audioStream,
                    videoId = content.video.getVideoId(),
                    duration = content.video.durationLong.milliseconds,
                    headline = content.video.name,
                    headerImageSrc = content.video.getPosterImageUrl(),
                    finalUrl = audioStream.station.finalUrl,
                )
            }

            // No header is available here, so contentDetail is null, unlike the recording branch
            // of ContentItemMapperFunction.
            1 -> ContentPlayable(
                source = source as PreRecordedState,
                videoId = content.video.getVideoId(),
                duration = content.video.durationLong.milliseconds,
                contentDetail = null
            )

            else -> {
                val podcastEpisodeState = source as PodcastEpisodeState
                // The episode is null, so none of the podcast id, content reference or header data
                // reach the playable beyond the state object itself.
                PodcastEpisodePlayable(
                    source = podcastEpisodeState,
                    videoId = content.video.getVideoId(),
                    duration = content.video.durationLong.milliseconds,
                    episode = null
                )
            }
        }
    }

}
