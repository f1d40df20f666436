package app.podcast

import app.color.PodcastRepository

/**
 * A plain class, so equality is by identity, not by repository.
 */
class PodcastRepositoryHolder(
    public val repository: PodcastRepository,
    // Not used beyond construction; every variant stores the repository the same way.
    variant: Int,
)
