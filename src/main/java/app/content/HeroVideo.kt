/*
 * Hero video entry exposed through SlotProvider. Its slot may be null, unlike TeaserHeroVideo's,
 * so getSlot can return null; JvmName keeps the property getter from clashing with getSlot.
 */
package app.content

data class HeroVideo(
    val typename: String,
    @get:JvmName("slot") val slot: OnVideoTeaserDetailPublishedContent1?,
)  : SlotProvider {
    override fun toString() = "OtherHeroVideo(__typename=$typename, onVideoTeaserDetailPublishedContent=$slot)"
    override fun getSlot() = slot
}
