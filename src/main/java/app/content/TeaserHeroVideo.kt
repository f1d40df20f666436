package app.content

/**
 * slot is non-null here. HeroVideo is the counterpart where it may be null.
 */
data class TeaserHeroVideo(
    val typename: String,
    override val slot: VideoTeaserContent2,
)  : SlotProvider {
    override fun toString() =
        "VideoTeaserDetailPublishedContentHeroVideo(__typename=$typename, onVideoTeaserDetailPublishedContent=$slot)"
}
