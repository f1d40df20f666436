/*
 * TeaserDetail implementation in which every content field, including the radio one, is nullable,
 * so none is guaranteed present.
 */
package app.content5

/**
 * Each on-field needs a null check before it is read.
 */
data class OtherTeaserDetail(
    override val `__typename`: String,
    override val `_id`: String,
    override val onRadioDetailPublishedContent: RadioDetailPublishedContent?,
    override val onAudioTeaserDetailPublishedContent: AudioTeaserDetailPublishedContent?,
    override val onVideoTeaserDetailPublishedContent: VideoTeaserDetailPublishedContent?,
    override val onAudioPodcastPublishedContent: AudioPodcastPublishedContent?,
    override val onVideoPodcastPublishedContent: VideoPodcastPublishedContent?,
    override val onLivestreamVideoPublishedContent: LivestreamVideoPublishedContent?,
) : TeaserDetail
