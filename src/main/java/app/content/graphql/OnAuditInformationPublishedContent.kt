/*
 * Nullable author plus publish time, reached by callers through the getImage of the ImageHolder
 * wrappers.
 */
package app.content.graphql

data class OnAuditInformationPublishedContent(
    val author: String?,
    val publishedAt: PublishedAt2
)
