/*
 * Teaser image reference whose uri may be null.
 */
package app.content5

data class TeaserImage(
    val uri: String?,
)
