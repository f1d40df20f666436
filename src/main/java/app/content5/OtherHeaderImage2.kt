/*
 * HeaderImageSource2 implementation with a type name, optional url and optional image media.
 */
package app.content5

data class OtherHeaderImage2(
    val `__typename`: String,
    override val `_url`: String?,
    val onImagePublishedMedia: ImagePublishedMedia2?,
) : HeaderImageSource2
