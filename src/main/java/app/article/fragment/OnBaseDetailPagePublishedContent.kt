/*
 * Wraps a required header image, which can be any VideoPoster.
 */
package app.article.fragment

data class OnBaseDetailPagePublishedContent(
    val headerImage: VideoPoster
)
