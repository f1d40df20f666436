/*
 * Podcast tied to an episode: a required id, an optional name and an optional page of children.
 */
package app.content

data class RelatedPodcast(
    val _id: String,
    val _name: String?,
    val _children: _Children?
)
