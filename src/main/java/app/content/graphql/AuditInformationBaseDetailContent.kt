/*
 * Wraps an OnAuditInformationPublishedContent2 as the ImageHolderProvider that
 * OtherAudioContentDetailFragment takes; getImageHolder returns the wrapped value unchanged.
 */
package app.content.graphql

data class AuditInformationBaseDetailContent(
    val __typename: String,
    val onAuditInformationPublishedContent: OnAuditInformationPublishedContent2
): ImageHolderProvider{
    override fun getImageHolder() = onAuditInformationPublishedContent

    /**
     * Prints the same label as AuditInformationOnBaseDetailPageContent, so log lines from the two
     * wrappers differ only in field values.
     */
    override fun toString() =
        "AuditInformationPublishedContentOnBaseDetailPagePublishedContent(__typename=${__typename}, onAuditInformationPublishedContent=${onAuditInformationPublishedContent})"
}
