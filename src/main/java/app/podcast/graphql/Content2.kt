/*
 * Holds the nullable byId lookup result, one step below UmbracoContent2.
 */
package app.podcast.graphql

data class Content2(
    val byId: ContentById2?,
) {
    override fun toString(): String = "Content(byId=$byId)"
}
