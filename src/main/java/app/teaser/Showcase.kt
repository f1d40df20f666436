/*
 * A titled reel of ReelMediumTeaser items whose toString shows the id through ReelId.describe, as
 * "ReelId(value=x)".
 */
package app.teaser

data class Showcase(
    val id: String,
    val teasers: List<ReelMediumTeaser>,
    val title: String,
) : Reel {
    override fun toString(): String {
        return "Showcase(id=${ReelId.describe(id)}, teasers=$teasers, title=$title)"
    }
}
