/*
 * Has the same shape as ChannelShowContent except that the header image is a HeaderImage1.
 * toString uses the OnChannelShowPublishedContent1 label and prints id as "_id".
 */
package app.content.model2

data class ChannelShowContent1(
    val id : kotlin.String,
    val teaserOverline : kotlin.String?,
    val teaserHeadline : kotlin.String?,
    val badges : List<kotlin.String?>?,
    val headline : kotlin.String,
    val overline : kotlin.String?,
    val headerImage : HeaderImage1
) {
    override fun toString(): kotlin.String =
        "OnChannelShowPublishedContent1(_id=$id, teaserOverline=$teaserOverline, teaserHeadline=$teaserHeadline, badges=$badges, headline=$headline, overline=$overline, headerImage=$headerImage)"
}
