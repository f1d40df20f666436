/*
 * One teaser entry whose element content may be null.
 */
package app.content.published

data class TeaserBlockList(
  val content: PublishedElementContent?,
)
