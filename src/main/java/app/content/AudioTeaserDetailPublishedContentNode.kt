/*
 * Node variant for podcast children whose inner content is always present.
 */
package app.content

data class AudioTeaserDetailPublishedContentNode(
    val __typename: String,
    val onAudioTeaserDetailPublishedContent: OnAudioTeaserDetailPublishedContent1
) : Node
