package app.bookmarks3

import app.content4.ContentType

/**
 * The content API's type name of a bookmarked content type, the reverse of
 * ContentType.fromTypeName (app/ui/common/UiUtils).
 */
internal fun ContentType.toMutationVocabulary(): String = when (this) {
    ContentType.NEWS -> "NewsTeaserDetailPublishedContent"
    ContentType.RADIO -> "RadioDetailPublishedContent"
    ContentType.AUDIO_PODCAST -> "AudioPodcastPublishedContent"
    ContentType.VIDEO_PODCAST -> "VideoPodcastPublishedContent"
    ContentType.VIDEO -> "VideoTeaserDetailPublishedContent"
    ContentType.VIDEO_SEASON -> "VideoSeasonPublishedContent"
    ContentType.VIDEO_SPECIALS -> "VideoSpecialsPublishedContent"
    ContentType.AUDIO -> "AudioTeaserDetailPublishedContent"
    ContentType.VIDEO_LIVESTREAM -> "LivestreamVideoPublishedContent"
}
