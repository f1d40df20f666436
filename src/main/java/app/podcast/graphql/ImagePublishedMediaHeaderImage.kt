/*
 * Header image whose type matched ImagePublishedMedia, so its blurhash part is present.
 */
package app.podcast.graphql

data class ImagePublishedMediaHeaderImage(
    val __typename: String,
    override val _url: String?,
    override val onImagePublishedMedia: OnImagePublishedMedia,
) : HeaderImage
