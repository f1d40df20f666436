package app.content5

/**
 * Teaser detail of a livestream: only the livestream fragment is non-null.
 */
data class LivestreamVideoPublishedContentTeaserDetail(
    override val `__typename`: String,
    override val `_id`: String,
    override val onRadioDetailPublishedContent: RadioDetailPublishedContent?,
    override val onAudioTeaserDetailPublishedContent: AudioTeaserDetailPublishedContent?,
    override val onVideoTeaserDetailPublishedContent: VideoTeaserDetailPublishedContent?,
    override val onAudioPodcastPublishedContent: AudioPodcastPublishedContent?,
    override val onVideoPodcastPublishedContent: VideoPodcastPublishedContent?,
    override val onLivestreamVideoPublishedContent: LivestreamVideoPublishedContent,
) : TeaserDetail
