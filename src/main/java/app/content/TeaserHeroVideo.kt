/*
 * Hero video entry whose slot is non-null, so getSlot always yields a value.
 */
package app.content

data class TeaserHeroVideo(
    val typename: String,
    @get:JvmName("slot") val slot: OnVideoTeaserDetailPublishedContent1,
)  : SlotProvider {
    override fun toString() =
        "VideoTeaserDetailPublishedContentHeroVideo(__typename=$typename, onVideoTeaserDetailPublishedContent=$slot)"
    /**
     * JvmName gives the slot property a getter named slot(), so it does not clash with this
     * override.
     */
    override fun getSlot() = slot
}
