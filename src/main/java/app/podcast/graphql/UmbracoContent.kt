/*
 * Wraps the content field of umbraco for the details query data.
 */
package app.podcast.graphql

data class UmbracoContent(
    val content: ContentById,
) {
    override fun toString(): String = "Umbraco(content=${content})"
}
