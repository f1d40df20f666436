/*
 * A PodcastEvent that wraps the Episode named as the next one.
 */
package app.podcast.model

data class NextEpisode(val nextEpisode: Episode): PodcastEvent
