/*
 * Implements HeaderImageSupertype, with action returning publishedMedia, and prints its fields
 * under the ImagePublishedMediaHeaderImage label using the small_16x9 name.
 */
package app.content.graphql

data class PublishedMediaHeaderImageFragment(
    val typename: String,
    override val small16x9: String?,
    val publishedMedia: OnImagePublishedMedia
) : HeaderImageSupertype
{
    override val action: OnImagePublishedMedia get() = publishedMedia

    override fun toString(): String =
        "ImagePublishedMediaHeaderImage(__typename=$typename, small_16x9=$small16x9, onImagePublishedMedia=$publishedMedia)"
}
