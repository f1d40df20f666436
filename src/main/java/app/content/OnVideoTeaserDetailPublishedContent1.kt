/*
 * Pairs a GraphQL typename with its video teaser detail fragment.
 */
package app.content

import app.fragment.VideoTeaserDetail

data class OnVideoTeaserDetailPublishedContent1(
    val __typename: String,
    val videoTeaserDetail: VideoTeaserDetail
)
