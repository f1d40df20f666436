/*
 * Pairs a podcast's display name with its id as a PodcastAction.
 */
package app.content.model

import app.content4.ContentId

data class Podcast(override val name: String, override val id: ContentId) : PodcastAction
