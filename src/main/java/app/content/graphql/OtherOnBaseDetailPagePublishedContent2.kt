/*
 * Holds a typename and a private audit-information fragment, and satisfies ImageHolderProvider by
 * returning that fragment unchanged from getImageHolder.
 */
package app.content.graphql

data class OtherOnBaseDetailPagePublishedContent2(
    val __typename: String,
    private val onAuditInformationPublishedContent: OnAuditInformationPublishedContent2,
) : ImageHolderProvider {
    // Prints the model name without the numeric suffix.
    override fun toString(): String =
        "OtherOnBaseDetailPagePublishedContent(__typename=${__typename}, onAuditInformationPublishedContent=${onAuditInformationPublishedContent})"

    override fun getImageHolder() = onAuditInformationPublishedContent
}
