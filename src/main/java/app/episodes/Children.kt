/*
 * Holds one page of child edges with its total count and paging info, the shape of the _children
 * selection in EpisodesBySeasonQuery; edges is an untyped list, so element types are not checked
 * here.
 */
package app.episodes

class Children(
  val edges: List<*>?,
  val totalCount: Int?,
  val pageInfo: ContentPageInfo,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Children) return false
    if (edges != other.edges) return false
    if (totalCount != other.totalCount) return false
    if (pageInfo != other.pageInfo) return false

    return true
  }

  /**
   * Null edges and totalCount each add 0; with both null the result is 31 × (31 × 0 + 0) +
   * pageInfo.hashCode(), which is just the page info hash.
   */
  override fun hashCode(): Int {
    var result = edges?.hashCode() ?: 0
    result = 31 * result + (totalCount?.hashCode() ?: 0)
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  override fun toString(): String =
      "_Children(edges=$edges, totalCount=$totalCount, pageInfo=$pageInfo)"
}
