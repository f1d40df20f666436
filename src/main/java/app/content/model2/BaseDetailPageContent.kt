/*
 * Holds a detail page's id, badges, headline and two image objects; toString prints it under the
 * OnBaseDetailPagePublishedContent label with id shown as "_id".
 */
package app.content.model2

data class BaseDetailPageContent(
    val id : kotlin.String,
    val badges : List<kotlin.String?>?,
    val headline : kotlin.String,
    val audioImage : TeaserLink,
    val videoImage : ImageNode
) {
    override fun toString(): kotlin.String =
        "OnBaseDetailPagePublishedContent(_id=$id, badges=$badges, headline=$headline, audioImage=$audioImage, videoImage=$videoImage)"
}
