/*
 * Header image variant like ImagePublishedMediaHeaderImage3, except that onImagePublishedMedia may
 * be null here, and it prints as OtherHeaderImage.
 */
package app.content.graphql

data class OtherHeaderImage4(
    val typename: String,
    val small16x9: String?,
    val onImagePublishedMedia: OnImagePublishedMedia4?
) : MarkerInterface {
    override fun toString(): String =
        "OtherHeaderImage(__typename=$typename, small_16x9=$small16x9, onImagePublishedMedia=$onImagePublishedMedia)"
}
