package app.podcast.graphql

/**
 * Umbraco level of the episodes response, wrapping ContentByIdDetail.
 */
internal data class UmbracoContentDetail(
    val content: ContentByIdDetail,
) {
    override fun toString(): String = "Umbraco(content=${content})"
}
