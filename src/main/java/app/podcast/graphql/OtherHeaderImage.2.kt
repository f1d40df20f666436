/*
 * Header image of any other typename; the ImagePublishedMedia part may be null.
 */
package app.podcast.graphql

data class OtherHeaderImage(
    val __typename: String,
    override val _url: String?,
    override val onImagePublishedMedia: OnImagePublishedMedia?,
) : HeaderImage
