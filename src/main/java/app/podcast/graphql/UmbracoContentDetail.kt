/*
 * Wraps content as ContentByIdDetail for the episodes query data.
 */
package app.podcast.graphql

data class UmbracoContentDetail(
    val content: ContentByIdDetail,
) {
    override fun toString(): String = "Umbraco(content=${content})"
}
