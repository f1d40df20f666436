/*
 * Wraps an optional HeroSeasonLatestEpisode; toString prints the class name as HeroSection.
 */
package app.evtaza

data class HeroSection2(val heroSeasonLatestEpisode: HeroSeasonLatestEpisode?) {
	override fun toString(): String {
		return "HeroSection(heroSeasonLatestEpisode=" + this.heroSeasonLatestEpisode + ")"
	}
}
