/*
 * Fragment data for a news article: __typename, headerImage and headline are required, and every
 * other field, including nested author, publish time and timeline objects, may be null.
 */
package app.article.fragment

import com.apollographql.apollo3.api.Fragment
data class NewsArticleItem(
  val __typename: String,
  val topics: List<Any?>?,
  val isBreakingNews: Boolean?,
  val isTrending: Boolean?,
  val headerImage: VideoThumbnail,
  val authorDetails: AuthorDetails?,
  val headline: String,
  val teaserHeadline: String?,
  val overline: String?,
  val teaserOverline: String?,
  val subline: String?,
  val publishedAt: PublishedAt?,
  val timeline: Timeline2?,
  val tags: List<Any?>?,
  val path: String?,
  val isHeaderImageVisible: Boolean?,
  val location: String?
) : Fragment.Data
