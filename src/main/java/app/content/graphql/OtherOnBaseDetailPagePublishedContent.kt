/*
 * Same ImageHolder wrapper shape as AuditInformationOnBaseDetailPageContent, but it keeps the
 * generated data class toString.
 */
package app.content.graphql

data class OtherOnBaseDetailPagePublishedContent(
    val __typename: String,
    val onAuditInformationPublishedContent: OnAuditInformationPublishedContent
): ImageHolder{
    override fun getImage() = onAuditInformationPublishedContent
}
