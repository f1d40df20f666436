/*
 * A titled reel of media teasers whose toString shows the id through ReelId.describe, as
 * "ReelId(value=x)".
 */
package app.teaser

data class Media(
    val id: String,
    val teasers: List<MediaTeaser>,
    val title: String,
) : Reel {
    override fun toString(): String {
        return "Media(id=${ReelId.describe(id)}, teasers=$teasers, title=$title)"
    }
}
