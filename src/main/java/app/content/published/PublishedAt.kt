/*
 * Publication time as a nullable Int of seconds; callers must handle null.
 */
package app.content.published

data class PublishedAt(
  val unixSeconds: Int?,
)
