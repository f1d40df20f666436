/*
 * Teaser content for a hero entry: its typename, an optional related season, and the
 * VideoTeaserDetail fragment data, which is non-null.
 */
package app.content

import fragment.VideoTeaserDetail

data class VideoTeaserContent(
    val typename: String,
    val relatedSeason: RelatedSeason?,
    val videoTeaserDetail: VideoTeaserDetail,
) {
    override fun toString() =
        "OnVideoTeaserDetailPublishedContent(__typename=$typename, relatedSeason=$relatedSeason, videoTeaserDetail=$videoTeaserDetail)"
}
