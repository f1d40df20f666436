package app.podcast.model

/**
 * What the podcast playlist handler reports to the screens: the next episode to play
 * ([NextEpisode]), no next episode ([Empty]), or nothing yet ([Idle]).
 */
sealed interface PodcastEvent

data object Empty : PodcastEvent

data object Idle : PodcastEvent
