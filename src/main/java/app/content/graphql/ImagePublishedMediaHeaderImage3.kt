/*
 * Holds a header image variant whose onImagePublishedMedia is always present, printed under the
 * label ImagePublishedMediaHeaderImage.
 */
package app.content.graphql

data class ImagePublishedMediaHeaderImage3(
    val typename: String,
    val small16x9: String?,
    val onImagePublishedMedia: OnImagePublishedMedia4
) : MarkerInterface {
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage(__typename=$typename, small_16x9=$small16x9, onImagePublishedMedia=$onImagePublishedMedia)"
}
