/*
 * Holds the optional Tag for the hero's latest podcast episode.
 */
package app.evtaza

data class HeroSection(
    val heroPodcastLatestEpisode: Tag?
)
