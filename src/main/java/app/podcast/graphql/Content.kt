/*
 * Content field of the response; byId holds the nullable published content union.
 */
package app.podcast.graphql

data class Content(
    val byId: PublishedContentUnion?,
)
