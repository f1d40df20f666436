/*
 * Holds a required _id, and toString prints it under the Timeline label.
 */
package app.article.fragment

data class Timeline2(
  val _id: String
) {
  override fun toString(): String = "Timeline(_id=${_id})"
}
