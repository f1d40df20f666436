/*
 * Holds a required mediaId and an optional duration kept as text.
 */
package app.article.fragment

data class OnBaseMediaDetailPagePublishedContent(
    val __typename: String,
    val mediaId: String,
    val duration: String?
)
