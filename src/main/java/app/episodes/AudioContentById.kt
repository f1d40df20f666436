/*
 * Holds the possibly null byId node of an audio lookup; equality and hashing use that field alone,
 * and a null node hashes to 0.
 */
package app.episodes

class AudioContentById(
  val byId: AudioContentNode?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioContentById) return false
    if (byId != other.byId) return false

    return true
  }

  override fun hashCode(): Int = byId?.hashCode() ?: 0

  override fun toString(): String = "Content(byId=$byId)"
}
