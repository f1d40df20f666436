/*
 * Detail-page content of a teaser: id and headline are required, the other texts and badges may be
 * null, and every teaser carries both an audio and a video image.
 */
package app.evtaza

data class OnBaseDetailPagePublishedContent(
    val id: String,
    val teaserOverline: String?,
    val teaserHeadline: String?,
    val badges: List<String?>?,
    val headline: String,
    val overline: String?,
    val audioImage: Labeled,
    val videoImage: SourceDescriptor,
) {
    override fun toString(): String =
        "OnBaseDetailPagePublishedContent(_id=$id, teaserOverline=$teaserOverline, teaserHeadline=$teaserHeadline" +
            ", badges=$badges, headline=$headline, overline=$overline, audioImage=$audioImage, videoImage=$videoImage" +
            ")"
}
