/*
 * Wraps a single optional unixSeconds integer read by PublishedAtAdapter.
 */
package app.article.fragment

data class PublishedAt(
  val unixSeconds: Int?
)
