/*
 * HeaderImageSource4 implementation with a type name, optional url and optional image media.
 */
package app.content5

data class OtherHeaderImage4(
    val `__typename`: String,
    override val `_url`: String?,
    val onImagePublishedMedia: ImagePublishedMedia4?,
) : HeaderImageSource4
