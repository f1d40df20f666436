package app.content.graphql

/**
 * Audit data in which publishedAt is non-null, so its parser fails when that field is absent.
 */
data class OnAuditInformationPublishedContent2(
    val author: String?,
    val publishedAt: PublishedAt3,
) {
    // Prints the model name without the numeric suffix.
    override fun toString(): String =
        "OnAuditInformationPublishedContent(author=${author}, publishedAt=${publishedAt})"
}
