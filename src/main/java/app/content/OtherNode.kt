/*
 * Fallback Node for other typenames, where the child content may be null.
 */
package app.content

data class OtherNode(
    val __typename: String,
    val onAudioTeaserDetailPublishedContent: OnAudioTeaserDetailPublishedContent1?
) : Node
