/*
 * HeaderImageSource3 implementation with a type name, optional url and optional image media.
 */
package app.content5

data class OtherHeaderImage3(
    val `__typename`: String,
    override val `_url`: String?,
    val onImagePublishedMedia: ImagePublishedMedia3?,
) : HeaderImageSource3
