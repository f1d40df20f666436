/*
 * A content node that pairs its GraphQL type name with the "2" variant of the video teaser detail
 * fields.
 */
package app.content.graphql

data class VideoTeaserDetailPublishedContentNode(
    val __typename: String,
    val onVideoTeaserDetailPublishedContent: OnVideoTeaserDetailPublishedContent2
) : PublishedContentNodeInterface
