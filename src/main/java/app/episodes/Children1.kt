/*
 * Same edges, totalCount and pageInfo shape as Children but with a PageInfo page type; equals
 * rejects a Children value even when its contents match.
 */
package app.episodes

class Children1(
  val edges: List<*>?,
  val totalCount: Int?,
  val pageInfo: PageInfo,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Children1) return false
    if (edges != other.edges) return false
    if (totalCount != other.totalCount) return false
    if (pageInfo != other.pageInfo) return false

    return true
  }

  /**
   * With edges null and totalCount 5 (whose hash is 5), the result is 31 × (31 × 0 + 5) +
   * pageInfo.hashCode(), which is 155 plus the page info hash.
   */
  override fun hashCode(): Int {
    var result = edges?.hashCode() ?: 0
    result = 31 * result + (totalCount?.hashCode() ?: 0)
    result = 31 * result + pageInfo.hashCode()
    return result
  }

  override fun toString(): String =
      "_Children1(edges=$edges, totalCount=$totalCount, pageInfo=$pageInfo)"
}
