/*
 * Pairs a podcast season's name with its id as a PodcastAction.
 */
package app.content.model

import app.content4.ContentId

data class Season(override val name: String, override val id: ContentId) : PodcastAction
