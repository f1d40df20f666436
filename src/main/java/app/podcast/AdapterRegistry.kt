package app.podcast

import app.content4.ContentId

/** A podcast of either kind ([AudioPodcast], [VideoPodcast]), known by its id. */
sealed interface AdapterRegistry {
    val podcastId: ContentId
}
