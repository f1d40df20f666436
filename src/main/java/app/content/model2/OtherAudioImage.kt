package app.content.model2

data class OtherAudioImage(
    val typename: String,
    override val url: String?,
    override val media: ImagePublishedMedia?,
) : AudioImage {
    /**
     * typename prints as __typename and media as onImagePublishedMedia, not under their property
     * names.
     */
    override fun toString(): String {
        return "OtherAudioImage(__typename=$typename, _url=$url, onImagePublishedMedia=$media)"
    }
}
