/*
 * Teaser detail that carries a typename, a content id and one slot per published content kind:
 * radio detail, audio teaser, video teaser, audio podcast, video podcast and livestream video.
 * Only the audio teaser slot is required. Every other slot may be null, so code reading them must
 * handle the missing cases.
 */
package app.content5

data class PublishedContentTeaserDetail(
    override val typename: String,
    override val contentId: String,
    override val radioDetail: RadioDetailPublishedContent?,
    override val audioTeaserDetail: AudioTeaserDetailPublishedContent,
    override val videoTeaserDetail: VideoTeaserDetailPublishedContent?,
    override val audioPodcast: AudioPodcastPublishedContent?,
    override val videoPodcast: VideoPodcastPublishedContent?,
    override val livestreamVideo: LivestreamVideoPublishedContent?
) : TeaserDetail {
    override fun toString(): String =
        "AudioTeaserDetailPublishedContentTeaserDetail(__typename=$typename, _id=$contentId" +
                ", onRadioDetailPublishedContent=$radioDetail, onAudioTeaserDetailPublishedContent=$audioTeaserDetail" +
                ", onVideoTeaserDetailPublishedContent=$videoTeaserDetail, onAudioPodcastPublishedContent=$audioPodcast" +
                ", onVideoPodcastPublishedContent=$videoPodcast, onLivestreamVideoPublishedContent=$livestreamVideo)"
}
