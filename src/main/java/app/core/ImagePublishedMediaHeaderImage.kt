/*
 * Header image that is ImagePublishedMedia, so its media fragment is non-null.
 */
package app.core

public data class ImagePublishedMediaHeaderImage(
    public val __typename: String,
    override val _url: String?,
    public override val onImagePublishedMedia: OnImagePublishedMedia,
) : ImageHeader
