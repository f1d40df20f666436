/*
 * Season list item whose payload is non-null, exposed through ValueHolder; JvmName keeps the
 * property getter from clashing with getPayload.
 */
package app.content

data class VideoSeasonItem(
    val typename: String,
    @get:JvmName("payload") val payload: VideoSeasonContent,
) : ValueHolder {
    override fun toString() =
        "VideoSeasonPublishedContentItem(__typename=$typename, onVideoSeasonPublishedContent=$payload)"
    override fun getPayload() = payload
}
