/*
 * Wraps OnAuditInformationPublishedContent as the ImageHolder that OtherVideoContentDetailFragment
 * takes for onBaseDetailPagePublishedContent; getImage returns it unchanged.
 */
package app.content.graphql

data class AuditInformationOnBaseDetailPageContent(
    val __typename: String,
    val onAuditInformationPublishedContent: OnAuditInformationPublishedContent
): ImageHolder{
    override fun getImage() = onAuditInformationPublishedContent

    override fun toString() =
        "AuditInformationPublishedContentOnBaseDetailPagePublishedContent(__typename=${__typename}, onAuditInformationPublishedContent=${onAuditInformationPublishedContent})"
}
