package app.content.model

import app.content4.ContentId

/**
 * The podcast or season that a content detail belongs to.
 */
sealed interface PodcastAction {
    val name: String
    val id: ContentId
}
