/*
 * ValueHolder item whose payload may be null, so getPayload can return null, unlike
 * VideoSeasonItem.
 */
package app.content

data class VideoSeasonOtherItem(
    val typename: String,
    @get:JvmName("payload") val payload: VideoSeasonContent?,
) : ValueHolder {
    override fun toString() = "OtherItem(__typename=$typename, onVideoSeasonPublishedContent=$payload)"
    override fun getPayload() = payload
}
