/*
 * Wraps the ContentById lookup under umbraco in video responses; equality and hashing follow
 * content1, though toString labels it content.
 */
package app.episodes

class Umbraco(
  val content1: ContentById,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Umbraco) return false
    if (content1 != other.content1) return false

    return true
  }

  override fun hashCode(): Int = content1.hashCode()

  override fun toString(): String = "Umbraco(content=$content1)"
}
