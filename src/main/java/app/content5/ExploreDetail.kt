/*
 * Explore section of home content, with an optional hero reel and an optional livestream
 * reference.
 */
package app.content5

data class ExploreDetail(
    val heroReelDetail: HeroReelDetail?,
    val livestreamDetail: LivestreamDetailRef?
) {
    override fun toString(): String =
        "Explore(heroReelDetail=$heroReelDetail, livestreamDetail=$livestreamDetail)"
}
