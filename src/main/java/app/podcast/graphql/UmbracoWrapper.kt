/*
 * Holds Content rather than Content2, yet prints the same text as UmbracoContent2.
 */
package app.podcast.graphql

data class UmbracoWrapper(
    val content: Content,
) {
    override fun toString(): String = "Umbraco(content=$content)"
}
