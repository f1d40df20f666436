/*
 * Holds a HeroSeasonLatestEpisode of any other typename, carrying the typename, a required id and
 * a nullable video teaser detail part.
 */
package app.evtaza

internal data class OtherHeroSeasonLatestEpisode(val typename: String, val id: String, val onVideoTeaserDetailPublishedContent: OnVideoTeaserDetailPublishedContent?): HeroSeasonLatestEpisode {
	override fun toString(): String {
		return "OtherHeroSeasonLatestEpisode(__typename=" + this.typename + ", _id=" + this.id + ", onVideoTeaserDetailPublishedContent=" + this.onVideoTeaserDetailPublishedContent + ")"
	}
}
