/*
 * HeaderImage for other typenames, where both the URL and the media fragment may be null.
 */
package app.podcast.graphql

data class OtherHeaderImage(
    val __typename: String,
    override val _url: String?,
    override val onImagePublishedMedia: OnImagePublishedMedia?,
) : HeaderImage
