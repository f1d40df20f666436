/*
 * Holds one teaser detail for the audio podcast case. audioPodcastContent is non-null while the
 * other five fragment fields stay nullable, so code holding this type can read the podcast data
 * without a null check. Other code can still use it through the shared TeaserDetail fields.
 */
package app.content5

data class AudioPodcastPublishedContentTeaserDetail(

	override val typename: String,
	override val publishedId: String,
	override val radioDetailContent: RadioDetailPublishedContent?,
	override val audioTeaserContent: AudioTeaserDetailPublishedContent?,
	override val videoTeaserContent: VideoTeaserDetailPublishedContent?,
	override val audioPodcastContent: AudioPodcastPublishedContent,
	override val videoPodcastContent: VideoPodcastPublishedContent?,
	override val livestreamContent: LivestreamVideoPublishedContent?,

) : TeaserDetail {
	// Uses the GraphQL field names in the string form
	override fun toString(): String {
		// Null fragments print as "null", so the output shows which of the six branches is filled.
		return "AudioPodcastPublishedContentTeaserDetail(__typename=$typename, _id=$publishedId" +
			", onRadioDetailPublishedContent=$radioDetailContent, onAudioTeaserDetailPublishedContent=$audioTeaserContent" +
			", onVideoTeaserDetailPublishedContent=$videoTeaserContent, onAudioPodcastPublishedContent=$audioPodcastContent" +
			", onVideoPodcastPublishedContent=$videoPodcastContent, onLivestreamVideoPublishedContent=$livestreamContent)"
	}
}
