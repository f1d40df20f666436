package app.stations

import app.content4.ContentType

/**
 * The content type of a published content __typename: the table of UiUtils.fromTypeName
 * (app/ui/common, which stays out of the build).
 */
fun contentTypeOf(typeName: String): ContentType? = when (typeName) {
    "VideoTeaserDetailPublishedContent" -> ContentType.VIDEO
    "LivestreamVideoPublishedContent" -> ContentType.VIDEO_LIVESTREAM
    "AudioTeaserDetailPublishedContent" -> ContentType.AUDIO
    "NewsTeaserDetailPublishedContent" -> ContentType.NEWS
    "VideoSpecialsPublishedContent" -> ContentType.VIDEO_SPECIALS
    "AudioPodcastPublishedContent" -> ContentType.AUDIO_PODCAST
    "VideoPodcastPublishedContent" -> ContentType.VIDEO_PODCAST
    "RadioDetailPublishedContent" -> ContentType.RADIO
    "VideoSeasonPublishedContent" -> ContentType.VIDEO_SEASON
    else -> null
}
