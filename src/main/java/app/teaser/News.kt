/*
 * A reel of news teasers that also carries an orientation and a target platform, and toString
 * prints every field, with the id shown as "ReelId(value=x)".
 */
package app.teaser

data class News(
    val id: String,
    val teasers: List<NewsTeaser>,
    val title: String,
    val orientation: HeaderImageSupertype,
    val targetPlatform: CoroutineLauncher,
) : Reel {
    override fun toString(): String {
        return "News(id=${ReelId.describe(id)}, teasers=$teasers, title=$title, orientation=$orientation, targetPlatform=$targetPlatform)"
    }
}
