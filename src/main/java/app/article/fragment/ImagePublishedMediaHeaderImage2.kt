/*
 * Header image whose fields are exposed through the VideoPoster getters, and whose
 * ImagePublishedMediaItem is required.
 */
package app.article.fragment

data class ImagePublishedMediaHeaderImage2 (
    val __typename: String,
    val _url: String?,
    val lg_9x16: String?,
    val lg_16x9: String?,
    val lg_1x1: String?,
    val lg_2x3: String?,
    val imagePublishedMediaItem: app.article.fragment.ImagePublishedMediaItem
) : app.article.fragment.VideoPoster {
    /**
     * getTypeName gives _url, getSquareImageUrl gives lg_1x1, getImageUrl gives lg_16x9, getTitle
     * gives lg_2x3, getCaption gives lg_9x16, and getAspectRatio gives the item.
     */
    override fun getTypeName(): String? = _url
    override fun getSquareImageUrl(): String? = lg_1x1
    override fun getImageUrl(): String? = lg_16x9
    override fun getAspectRatio(): app.article.fragment.ImagePublishedMediaItem = imagePublishedMediaItem
    override fun getTitle(): String? = lg_2x3
    override fun getCaption(): String? = lg_9x16

    /**
     * The printed name has no trailing 2.
     */
    override fun toString(): String =
        "ImagePublishedMediaHeaderImage(__typename=$__typename, _url=$_url, lg_9x16=$lg_9x16, lg_16x9=$lg_16x9" +
            ", lg_1x1=$lg_1x1, lg_2x3=$lg_2x3, imagePublishedMediaItem=$imagePublishedMediaItem)"
}
