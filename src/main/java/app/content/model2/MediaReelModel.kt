package app.content.model2

/**
 * Elements are untyped, so check each item's type before using it.
 */
data class MediaReelModel(val mediaTeaserList: List<*>?) {
    override fun toString(): String =
        "OnMediaReelModelGraphType(mediaTeaserList=$mediaTeaserList)"
}
