/*
 * The decoded section fragment, with a required id, an optional title and a required detail, as
 * built by BrightcoveSectionAdapter.parse.
 */
package app.content.published

data class BrightcoveSection(
  val sectionId: String,
  val title: String?,
  val detail: PublishedContentDetail
) : com.apollographql.apollo3.api.Fragment.Data {
  override fun toString(): String = "BrightcoveSection(_id=$sectionId, title=$title, detail=$detail)"
}
