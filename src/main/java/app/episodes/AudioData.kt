package app.episodes

import q3.w_2

class AudioData(
  val umbraco: UmbracoContent,
) : w_2 {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioData) return false
    if (umbraco != other.umbraco) return false

    return true
  }

  /**
   * umbraco is non-null, so it supplies the whole hash.
   */
  override fun hashCode(): Int = umbraco.hashCode()

  override fun toString(): String = "Data(umbraco=$umbraco)"
}
