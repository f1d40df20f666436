package app.content5

/**
 * The explore page's livestreamDetail. A null list is distinct from an empty one.
 */
data class LivestreamDetailRef(
    val livestreamTeaserList: List<Show?>?
) {
    override fun toString(): String = "LivestreamDetail(livestreamTeaserList=$livestreamTeaserList)"
}
