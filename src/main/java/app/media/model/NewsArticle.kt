/*
 * Holds one news article as an immutable value, with the same ArticleInfo mapping as the media
 * model but without content type, media id or duration. equals, hashCode and toString all follow
 * the constructor order. In that order isHeaderImageVisible comes after authorImageSrc, so it
 * enters the hash at a different position than in the media model. toString labels its output
 * News(...).
 */
package app.media.model

import app.content4.ImageSource
import androidx.fragment.app.G0_2
import hashing.HashUtils
import java.time.LocalDateTime

/**
 * Sixteen fields: tags and topics are untyped lists compared element by element, and the nullable
 * text fields may be null.
 */
class NewsArticle(
    val articleId: String,
    val headline: String,
    override val overline: String,
    val subline: String?,
    val tags: List<*>,
    val topics: List<*>,
    override val publishedAt: LocalDateTime?,
    val isBreakingNews: Boolean,
    val isTrendingNews: Boolean,
    override val imageSrc: ImageSource,
    val imageDescription: String?,
    val timelineId: String?,
    val author: String?,
    val authorImageSrc: ImageSource,
    val isHeaderImageVisible: Boolean,
    val location: String?
) : ArticleInfo {

    /**
     * isPinned, news, summary, link and productId read isBreakingNews, tags, headline, subline and
     * articleId; isBreaking reads isTrendingNews.
     */
    override val isPinned: Boolean
        get() = isBreakingNews

    override val news: List<*>
        get() = tags

    override val summary: String
        get() = headline

    override val link: String?
        get() = subline

    override val isBreaking: Boolean
        get() = isTrendingNews

    override val productId: String
        get() = articleId

    /**
     * Stops at the first differing field. Because the class is final, the is-check admits only
     * NewsArticle, so a MediaArticle with the same shared fields is never equal to it. Two nulls
     * in a nullable field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NewsArticle) {
            return false
        }
        if (articleId != other.articleId) {
            return false
        }
        if (headline != other.headline) {
            return false
        }
        if (overline != other.overline) {
            return false
        }
        if (subline != other.subline) {
            return false
        }
        if (tags != other.tags) {
            return false
        }
        if (topics != other.topics) {
            return false
        }
        if (publishedAt != other.publishedAt) {
            return false
        }
        if (isBreakingNews != other.isBreakingNews) {
            return false
        }
        if (isTrendingNews != other.isTrendingNews) {
            return false
        }
        if (imageSrc != other.imageSrc) {
            return false
        }
        if (imageDescription != other.imageDescription) {
            return false
        }
        if (timelineId != other.timelineId) {
            return false
        }
        if (author != other.author) {
            return false
        }
        if (authorImageSrc != other.authorImageSrc) {
            return false
        }
        if (isHeaderImageVisible != other.isHeaderImageVisible) {
            return false
        }
        return location == other.location
    }

    /**
     * Same 31-multiplier chain as the media model: add a field hash, then multiply, with null as 0
     * and overflow wrapping. For a null subline the step is (result + 0) * 31. Booleans go through
     * HashUtils.mixBoolean with 31.
     */
    override fun hashCode(): Int {
        var result = (articleId.hashCode() * 31 + headline.hashCode()) * 31
        result = (result + overline.hashCode()) * 31
        result = (result + (subline?.hashCode() ?: 0)) * 31
        result = (result + tags.hashCode()) * 31
        result = (result + topics.hashCode()) * 31
        result = (result + (publishedAt?.hashCode() ?: 0)) * 31
        result = HashUtils.mixBoolean(result, 31, isBreakingNews)
        result = HashUtils.mixBoolean(result, 31, isTrendingNews)
        result = (result + imageSrc.hashCode()) * 31
        result = (result + (imageDescription?.hashCode() ?: 0)) * 31
        result = (result + (timelineId?.hashCode() ?: 0)) * 31
        result = (result + (author?.hashCode() ?: 0)) * 31
        result = (result + authorImageSrc.hashCode()) * 31
        // The header flag is mixed in here, after authorImageSrc, following constructor order.
        result = HashUtils.mixBoolean(result, 31, isHeaderImageVisible)
        // location closes the chain with no trailing multiply.
        return result + (location?.hashCode() ?: 0)
    }

    /**
     * Null timelineId, author and location print as null; set values are wrapped, so timelineId t
     * prints TimelineId(value=t). The article id passes through G0_2.U before it is appended.
     */
    override fun toString(): String {
        val articleIdStr = G0_2.U(articleId)
        val timelineIdStr = if (timelineId == null) "null" else "TimelineId(value=$timelineId)"
        val authorStr = if (author == null) "null" else "Author(value=$author)"
        val locationStr = if (location != null) "ArticleLocation(value=$location)" else "null"
        return buildString {
            append("News(articleId=")
            append(articleIdStr)
            append(", headline=")
            append(headline)
            append(", overline=")
            append(overline)
            append(", subline=")
            append(subline)
            append(", tags=")
            append(tags)
            append(", topics=")
            append(topics)
            append(", publishedAt=")
            append(publishedAt)
            append(", isBreakingNews=")
            append(isBreakingNews)
            append(", isTrendingNews=")
            append(isTrendingNews)
            append(", imageSrc=")
            append(imageSrc)
            append(", imageDescription=")
            append(imageDescription)
            append(", timelineId=")
            append(timelineIdStr)
            append(", author=")
            append(authorStr)
            append(", authorImageSrc=")
            append(authorImageSrc)
            append(", isHeaderImageVisible=")
            append(isHeaderImageVisible)
            append(", location=")
            append(locationStr)
            append(")")
        }
    }
}
