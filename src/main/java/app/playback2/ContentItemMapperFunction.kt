/*
 * Builds the playable for the current item from a fetched detail value. In every branch, the id
 * and duration come from content.video. Both value and source are cast to what the branch expects,
 * so a mismatched kind, value or source throws ClassCastException. Duration reads durationLong as
 * milliseconds, so 90000 becomes 1m 30s.
 */
package app.playback2

import app.content.model.ContentDetailHeader
import media.getVideoId
import app.audio.content.ContentPlayable
import app.audio.content.PodcastEpisodePlayable
import app.audio.content.StationPlayable
import app.podcast.model.Episode
import app.radio.model.StationDetails
import app.playback.state.AudioStreamType
import app.playback.state.ContentSource
import app.playback.state.PlayerMetaData
import app.playback.state.PodcastEpisodeState
import app.playback.state.PreRecordedState
import kotlin.time.Duration.Companion.milliseconds

class ContentItemMapperFunction(
    val source: ContentSource,
    val content: PlayerMetaData,
    val kind: Int
) : (Any?) -> Any {
    // kind выбирает вид источника: 0 — станция, 1 — запись, иначе — эпизод подкаста
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val details = value as StationDetails
                // In the station branch, the headline and image come from the fetched
                // StationDetails, while the stream URL comes from the source's station, not from
                // the details.
                val audioStream = source as AudioStreamType
                StationPlayable(
                    source = audioStream,
                    videoId = content.video.getVideoId(),
                    duration = content.video.durationLong.milliseconds,
                    headline = details.headline,
                    headerImageSrc = details.headerImageSrc,
                    finalUrl = audioStream.station.finalUrl,
                )
            }

            1 -> {
                val header = value as ContentDetailHeader
                // The recording branch passes the whole header through as contentDetail without
                // reading any of its fields.
                ContentPlayable(
                    source = source as PreRecordedState,
                    videoId = content.video.getVideoId(),
                    duration = content.video.durationLong.milliseconds,
                    contentDetail = header
                )
            }

            else -> {
                val header = value as ContentDetailHeader
                val podcastEpisodeState = source as PodcastEpisodeState
                // The podcast branch assembles an Episode from three places. The podcast id and
                // content reference come from the source state. The id and duration come from the
                // video. The title, image, overline, date, URL and audit data come from the
                // header. The fifth argument is null here.
                PodcastEpisodePlayable(
                    source = podcastEpisodeState,
                    videoId = content.video.getVideoId(),
                    duration = content.video.durationLong.milliseconds,
                    episode = Episode(
                        podcastEpisodeState.podcastId,
                        podcastEpisodeState.episodeContentReference,
                        content.video.getVideoId(),
                        header.title,
                        null,
                        header.headerImageSrc,
                        header.overline,
                        header.date,
                        content.video.durationLong.milliseconds,
                        header.finalUrl,
                        header.auditInformation
                    )
                )
            }
        }
    }

}
