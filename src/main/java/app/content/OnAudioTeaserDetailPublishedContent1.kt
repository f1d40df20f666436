/*
 * Minimal child content with a required id and an optional name, matching the podcast children
 * selection.
 */
package app.content

data class OnAudioTeaserDetailPublishedContent1(
    val _name: String?,
    val _id: String
)
