/*
 * Wraps the content object of an umbraco response, printed as Umbraco(...).
 */
package app.episodes

data class UmbracoContent(
    val content: AudioContentById,
) {
    override fun toString(): String = "Umbraco(content=$content)"
}
