/*
 * Holds the fields that BaseDetailPageContentAdapter reads for a detail page. The id, headline and
 * both images are non-null; the teaser texts, overline and badges may be null. toString uses the
 * OnBaseDetailPagePublishedContent1 label.
 */
package app.content.model2

data class BaseDetailPageContent1(
    val id : kotlin.String,
    val teaserOverline : kotlin.String?,
    val teaserHeadline : kotlin.String?,
    val badges : List<kotlin.String?>?,
    val headline : kotlin.String,
    val overline : kotlin.String?,
    val audioImage : UrlHolder,
    val videoImage : MetadataNode
) {
    override fun toString(): kotlin.String =
        "OnBaseDetailPagePublishedContent1(_id=$id, teaserOverline=$teaserOverline, teaserHeadline=$teaserHeadline, badges=$badges, headline=$headline, overline=$overline, audioImage=$audioImage, videoImage=$videoImage)"
}
