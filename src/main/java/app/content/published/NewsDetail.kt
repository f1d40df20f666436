/*
 * Apollo fragment data for a news detail; the teaser list, its entries and their content are each
 * nullable.
 */
package app.content.published

data class NewsDetail(
  val headerImage: MediaHeaderImage,
  val headline: String,
  val subline: String?,
  val _url: String?,
  val teaserBlockList: List<TeaserBlockList?>?,
  val publishedAt: PublishedAt,
) : com.apollographql.apollo3.api.Fragment.Data
