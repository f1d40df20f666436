/*
 * Home content holding an optional explore section with hero reel and livestream data.
 */
package app.content5

data class HomeContentData(
    val explore: ExploreDetail?
) {
    override fun toString(): String = "HomeContent(explore=$explore)"
}
