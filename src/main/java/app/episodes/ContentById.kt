/*
 * Video counterpart of AudioContentById: holds the nullable ByIdNodeData node and prints with the
 * same Content(...) label, so log lines from the two look alike.
 */
package app.episodes

class ContentById(
  val byId: ByIdNodeData?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContentById) return false
    if (byId != other.byId) return false

    return true
  }

  override fun hashCode(): Int = byId?.hashCode() ?: 0

  override fun toString(): String = "Content(byId=$byId)"
}
