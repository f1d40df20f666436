/*
 * Audio header image; as Labeled its getTitle returns the URL, so a null URL gives a null title.
 */
package app.evtaza

data class ImagePublishedMediaAudioImage(
    val typename: String,
    val url: String?,
    val image: OnImagePublishedMedia,
) : Labeled {
    override fun getTitle(): String? = url

    override fun toString(): String =
        "ImagePublishedMediaAudioImage(__typename=$typename, _url=$url, onImagePublishedMedia=$image)"
}
