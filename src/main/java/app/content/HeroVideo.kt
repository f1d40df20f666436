package app.content

/**
 * slot may be null here, unlike in TeaserHeroVideo, where it is required.
 */
data class HeroVideo(
    val typename: String,
    override val slot: VideoTeaserContent2?,
)  : SlotProvider {
    override fun toString() = "OtherHeroVideo(__typename=$typename, onVideoTeaserDetailPublishedContent=$slot)"
}
