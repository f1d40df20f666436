/*
 * Video header image exposing, through SourceDescriptor, its URL as the episode video id and its
 * image-media fragment as the video.
 */
package app.evtaza

data class ImagePublishedMediaVideoImage(
    val typename: String,
    val url: String?,
    val image: OnImagePublishedMedia1,
) : SourceDescriptor {
    override fun getEpisodeVideoId(): String? = url
    override fun getVideo(): OnImagePublishedMedia1 = image

    override fun toString(): String =
        "ImagePublishedMediaVideoImage(__typename=$typename, _url=$url, onImagePublishedMedia=$image)"
}
