/*
 * Season number, title and id of a video season. All three fields are non-null, and toString
 * labels the id as _id.
 */
package app.content

data class VideoSeasonContent(
    val seasonNumber: Int,
    val title: String,
    val contentId: String,
) {
    override fun toString() =
        "OnVideoSeasonPublishedContent(seasonNumber=$seasonNumber, title=$title, _id=$contentId)"
}
