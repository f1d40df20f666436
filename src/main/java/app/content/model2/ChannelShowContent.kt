/*
 * Holds a channel show's id, teaser texts, badges, headline, overline and header image. Only id,
 * headline and headerImage are non-null. toString labels it OnChannelShowPublishedContent and
 * prints id as "_id".
 */
package app.content.model2

data class ChannelShowContent(
    val id : kotlin.String,
    val teaserOverline : kotlin.String?,
    val teaserHeadline : kotlin.String?,
    val badges : List<kotlin.String?>?,
    val headline : kotlin.String,
    val overline : kotlin.String?,
    val headerImage : HeaderImage
) {
    override fun toString(): kotlin.String =
        "OnChannelShowPublishedContent(_id=$id, teaserOverline=$teaserOverline, teaserHeadline=$teaserHeadline, badges=$badges, headline=$headline, overline=$overline, headerImage=$headerImage)"
}
