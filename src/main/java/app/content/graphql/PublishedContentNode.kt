/*
 * Wraps a typename and an optional video teaser, printed under the OtherNode label.
 */
package app.content.graphql

data class PublishedContentNode(
    val typename: String,
    val publishedContent: OnVideoTeaserDetailPublishedContent2?
) : PublishedContentNodeInterface {
    override fun toString(): String =
        "OtherNode(__typename=$typename, onVideoTeaserDetailPublishedContent=$publishedContent)"
}
