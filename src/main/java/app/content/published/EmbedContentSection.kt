/*
 * The decoded embed fragment: a required id, content type and type name, plus a title and embed
 * item that may each be null.
 */
package app.content.published

data class EmbedContentSection(
  val sectionId: String,
  val title: String?,
  val embedContentItem: String?,
  val contentType: ContentType,
  val typeName: String
) : com.apollographql.apollo3.api.Fragment.Data {
  override fun toString(): String =
    "EmbedContentSection(_id=$sectionId, title=$title, embedContentItem=$embedContentItem, " +
      "_contentType=$contentType, __typename=$typeName)"
}
