package app.content.published

/**
 * detail is non-null, matching the assertion in BrightcoveSectionAdapter.parse.
 */
data class BrightcoveSection(
  val sectionId: String,
  val title: String?,
  val detail: PublishedContentDetail
) : q3.o_2 {
  override fun toString(): String = "BrightcoveSection(_id=$sectionId, title=$title, detail=$detail)"
}
