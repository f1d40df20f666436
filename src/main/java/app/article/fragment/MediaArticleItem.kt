/*
 * Article data for an Apollo fragment, in which only __typename and headline are non-null. topics
 * and tags are lists whose elements have no fixed type, and headerMedia may be either
 * MediaContainer class in this package.
 */
package app.article.fragment

import com.apollographql.apollo3.api.Fragment

data class MediaArticleItem(
    val __typename: String,
    val topics: List<Any>?,
    val isBreakingNews: Boolean?,
    val isTrending: Boolean?,
    val headline: String,
    val teaserHeadline: String?,
    val overline: String?,
    val teaserOverline: String?,
    val subline: String?,
    val publishedAt: PublishedAt2?,
    val timeline: Timeline3?,
    val tags: List<Any>?,
    val path: String?,
    val authorDetails: AuthorInfo?,
    val isHeaderImageVisible: Boolean?,
    val location: String?,
    val headerMedia: MediaContainer?
) : Fragment.Data
