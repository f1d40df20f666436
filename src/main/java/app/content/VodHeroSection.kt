/*
 * Video hero section with a latest episode, logo and video, all nullable; its toString uses the
 * name HeroSection.
 */
package app.content

data class VodHeroSection(
    val heroSeasonLatestEpisode: NamedEntry?,
    val heroLogo: VodHeroLogo?,
    val heroVideo: SlotProvider?
) {
    override fun toString(): String =
        "HeroSection(heroSeasonLatestEpisode=$heroSeasonLatestEpisode, heroLogo=$heroLogo, heroVideo=$heroVideo)"
}
