/*
 * TeaserDetail implementation whose radio content is non-null, while the other five content kinds
 * stay nullable.
 */
package app.content5

data class RadioDetailPublishedContentTeaserDetail(
    override val `__typename`: String,
    override val `_id`: String,
    override val onRadioDetailPublishedContent: RadioDetailPublishedContent,
    override val onAudioTeaserDetailPublishedContent: AudioTeaserDetailPublishedContent?,
    override val onVideoTeaserDetailPublishedContent: VideoTeaserDetailPublishedContent?,
    override val onAudioPodcastPublishedContent: AudioPodcastPublishedContent?,
    override val onVideoPodcastPublishedContent: VideoPodcastPublishedContent?,
    override val onLivestreamVideoPublishedContent: LivestreamVideoPublishedContent?,
) : TeaserDetail
