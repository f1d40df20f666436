/*
 * Holds a required id plus an optional name and url.
 */
package app.content.graphql

data class RelatedPodcast(
    val _id: String,
    val _name: String?,
    val _url: String?,
)
