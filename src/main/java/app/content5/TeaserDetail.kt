package app.content5

/**
 * teaserDetail of a hero teaser of the explore page (GetExplorePage): __typename, _id and one
 * fragment per content type, the one of its own type non-null. The variants spell the fields in
 * three ways: after the response (__typename, _id, on...: RadioDetailPublishedContentTeaserDetail,
 * LivestreamVideoPublishedContentTeaserDetail, OtherTeaserDetail), as in
 * PublishedContentTeaserDetail (contentId, radioDetail, ...) and as in the podcast and video teaser
 * variants (publishedId, radioDetailContent, ...). Each variant overrides one spelling; the others
 * read it.
 */
interface TeaserDetail {
    val `__typename`: String get() = typename
    val typename: String get() = `__typename`

    val `_id`: String get() = publishedId
    val publishedId: String get() = contentId
    val contentId: String get() = `_id`

    val onRadioDetailPublishedContent: RadioDetailPublishedContent? get() = radioDetailContent
    val radioDetailContent: RadioDetailPublishedContent? get() = radioDetail
    val radioDetail: RadioDetailPublishedContent? get() = onRadioDetailPublishedContent

    val onAudioTeaserDetailPublishedContent: AudioTeaserDetailPublishedContent? get() = audioTeaserContent
    val audioTeaserContent: AudioTeaserDetailPublishedContent? get() = audioTeaserDetail
    val audioTeaserDetail: AudioTeaserDetailPublishedContent? get() = onAudioTeaserDetailPublishedContent

    val onVideoTeaserDetailPublishedContent: VideoTeaserDetailPublishedContent? get() = videoTeaserContent
    val videoTeaserContent: VideoTeaserDetailPublishedContent? get() = videoTeaserDetail
    val videoTeaserDetail: VideoTeaserDetailPublishedContent? get() = onVideoTeaserDetailPublishedContent

    val onAudioPodcastPublishedContent: AudioPodcastPublishedContent? get() = audioPodcastContent
    val audioPodcastContent: AudioPodcastPublishedContent? get() = audioPodcast
    val audioPodcast: AudioPodcastPublishedContent? get() = onAudioPodcastPublishedContent

    val onVideoPodcastPublishedContent: VideoPodcastPublishedContent? get() = videoPodcastContent
    val videoPodcastContent: VideoPodcastPublishedContent? get() = videoPodcast
    val videoPodcast: VideoPodcastPublishedContent? get() = onVideoPodcastPublishedContent

    val onLivestreamVideoPublishedContent: LivestreamVideoPublishedContent? get() = livestreamContent
    val livestreamContent: LivestreamVideoPublishedContent? get() = livestreamVideo
    val livestreamVideo: LivestreamVideoPublishedContent? get() = onLivestreamVideoPublishedContent
}
