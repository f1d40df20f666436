/*
 * Holds one teaser detail for the video teaser case. videoTeaserContent is non-null while the
 * other five fragment fields remain nullable, so code holding this type can use the video teaser
 * fragment directly. Other code can still use it through the shared TeaserDetail fields.
 */
package app.content5

data class VideoTeaserDetailPublishedContentTeaserDetail(

	override val typename: String,
	override val publishedId: String,
	override val radioDetailContent: RadioDetailPublishedContent?,
	override val audioTeaserContent: AudioTeaserDetailPublishedContent?,
	override val videoTeaserContent: VideoTeaserDetailPublishedContent,
	override val audioPodcastContent: AudioPodcastPublishedContent?,
	override val videoPodcastContent: VideoPodcastPublishedContent?,
	override val livestreamContent: LivestreamVideoPublishedContent?,

) : TeaserDetail {
	// Uses the GraphQL field names in the string form
	override fun toString(): String {
		// Unfilled fragments appear as "null" in the output, which leaves only the video teaser
		// branch populated in normal use.
		return "VideoTeaserDetailPublishedContentTeaserDetail(__typename=$typename, _id=$publishedId" +
			", onRadioDetailPublishedContent=$radioDetailContent, onAudioTeaserDetailPublishedContent=$audioTeaserContent" +
			", onVideoTeaserDetailPublishedContent=$videoTeaserContent, onAudioPodcastPublishedContent=$audioPodcastContent" +
			", onVideoPodcastPublishedContent=$videoPodcastContent, onLivestreamVideoPublishedContent=$livestreamContent)"
	}
}
