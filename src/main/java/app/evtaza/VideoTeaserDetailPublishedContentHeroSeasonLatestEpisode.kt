/*
 * Implements HeroSeasonLatestEpisode with a type name, an id and required teaser-detail content.
 */
package app.evtaza

data class VideoTeaserDetailPublishedContentHeroSeasonLatestEpisode(
    val __typename: String,
    val _id: String,
    val onVideoTeaserDetailPublishedContent: OnVideoTeaserDetailPublishedContent,
) : HeroSeasonLatestEpisode
