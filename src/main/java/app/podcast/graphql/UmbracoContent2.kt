/*
 * Links QueryData to Content2, and toString prints Umbraco without the suffix.
 */
package app.podcast.graphql

data class UmbracoContent2(
    val content: Content2,
) {
    override fun toString(): String = "Umbraco(content=$content)"
}
