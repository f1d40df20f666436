package app.content.model2

data class NewsReelModel(val newsTeaserList: List<*>?) {
    /**
     * Elements are untyped, so check each item's type before using it.
     */
    override fun toString(): String =
        "OnNewsReelModelGraphType(newsTeaserList=$newsTeaserList)"
}
