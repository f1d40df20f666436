/*
 * Groups the cover image, logo and latest episode, each nullable; the episode can be any
 * LabeledItem.
 */
package app.content

data class HeroSection(
    val heroCoverImage: HeroCoverImage?,
    val heroLogo: HeroLogo?,
    val heroPodcastLatestEpisode: LabeledItem?
)
