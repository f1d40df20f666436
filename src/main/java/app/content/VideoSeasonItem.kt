package app.content

/**
 * payload is non-null here. VideoSeasonOtherItem is the counterpart where it may be null.
 */
data class VideoSeasonItem(
    val typename: String,
    override val payload: VideoSeasonContent,
) : ValueHolder {
    override fun toString() =
        "VideoSeasonPublishedContentItem(__typename=$typename, onVideoSeasonPublishedContent=$payload)"
}
