/*
 * A titled reel of competition teasers whose toString shows the id through ReelId.describe, as
 * "ReelId(value=x)".
 */
package app.teaser

data class Competition(
    val id: String,
    val teasers: List<CompetitionTeaser>,
    val title: String,
) : Reel {
    override fun toString(): String {
        return "Competition(id=${ReelId.describe(id)}, teasers=$teasers, title=$title)"
    }
}
