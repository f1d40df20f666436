/*
 * Pairs a content type's alias with its GraphQL type name; ContentTypeAdapter requires both.
 */
package app.content.published

data class ContentType(
  val alias: String,
  val typeName: String
) {
  override fun toString(): String = "_ContentType(alias=$alias, __typename=$typeName)"
}
