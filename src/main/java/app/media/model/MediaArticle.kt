/*
 * Holds one media article as an immutable value and exposes it through ArticleInfo by reading
 * stored fields under other names in getters. equals and hashCode walk all nineteen constructor
 * fields in declaration order. A new field therefore has to be added to both, and to toString, to
 * keep them in step. toString first builds wrapped forms of the ids, author, duration and
 * location, then joins everything into one Media(...) line.
 */
package app.media.model

import app.content4.BrightcoveMediaId
import app.content4.ImageSource
import app.content4.ContentType
import androidx.fragment.app.G0_2
import durations.Duration
import hashing.HashUtils
import java.time.LocalDateTime

/**
 * Nullable text fields may be null, while both ImageSource values, the content type and the media
 * id are required. tags and topics are untyped lists, so they take part in equality element by
 * element through List equality.
 */
class MediaArticle(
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
    val isHeaderImageVisible: Boolean,
    val timelineId: String?,
    val author: String?,
    val authorImageSrc: ImageSource,
    val contentType: ContentType,
    val brightcoveMediaId: String,
    val duration: Long,
    val location: String?
) : ArticleInfo {

    /**
     * ArticleInfo reads these fields under other names: isPinned from isBreakingNews, news from
     * tags, summary from headline, link from subline and productId from articleId.
     */
    override val isPinned: Boolean
        get() = isBreakingNews

    override val news: List<*>
        get() = tags

    override val summary: String
        get() = headline

    override val link: String?
        get() = subline

    /**
     * isBreaking is backed by isTrendingNews, not isBreakingNews, so changing either flag alters a
     * different ArticleInfo property.
     */
    override val isBreaking: Boolean
        get() = isTrendingNews

    override val productId: String
        get() = articleId

    /**
     * Returns false at the first field that differs. The class is final, so the is-check admits
     * only MediaArticle. Nullable fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaArticle) {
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
        if (isHeaderImageVisible != other.isHeaderImageVisible) {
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
        if (contentType != other.contentType) {
            return false
        }
        if (brightcoveMediaId != other.brightcoveMediaId) {
            return false
        }
        // Duration is the only field whose test is not ==; it is delegated to Duration.same.
        if (!Duration.same(duration, other.duration)) {
            return false
        }
        return location == other.location
    }

    /**
     * Each step adds one field's hash and multiplies by 31, with null counting as 0 and Int
     * overflow wrapping. For an articleId hash of 1 and a headline hash of 2, the first line gives
     * (1*31+2)*31 = 1023. The three booleans and the long duration are folded in by HashUtils with
     * the same 31.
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
        result = HashUtils.mixBoolean(result, 31, isHeaderImageVisible)
        result = (result + (timelineId?.hashCode() ?: 0)) * 31
        result = (result + (author?.hashCode() ?: 0)) * 31
        result = (result + authorImageSrc.hashCode()) * 31
        result = (result + contentType.hashCode()) * 31
        result = (result + brightcoveMediaId.hashCode()) * 31
        val durationSubValue = Duration.subValue
        result = HashUtils.mixLong(result, 31, duration)
        // location closes the chain and is added with no trailing multiply.
        return result + (location?.hashCode() ?: 0)
    }

    /**
     * Null timelineId, author and location print as the bare word null; set values are wrapped, so
     * author x prints as Author(value=x). The article id, media id and duration go through their
     * own formatters instead of being appended raw.
     */
    override fun toString(): String {
        val articleIdStr = G0_2.U(articleId)
        val timelineIdStr = if (timelineId == null) "null" else "TimelineId(value=$timelineId)"
        val authorStr = if (author == null) "null" else "Author(value=$author)"
        val brightcoveMediaIdStr = BrightcoveMediaId.describe(brightcoveMediaId)
        val durationStr = Duration.format(duration)
        val locationStr = if (location != null) "ArticleLocation(value=$location)" else "null"
        return buildString {
            append("Media(articleId=")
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
            append(", isHeaderImageVisible=")
            append(isHeaderImageVisible)
            append(", timelineId=")
            append(timelineIdStr)
            append(", author=")
            append(authorStr)
            append(", authorImageSrc=")
            append(authorImageSrc)
            append(", contentType=")
            append(contentType)
            append(", brightcoveMediaId=")
            append(brightcoveMediaIdStr)
            append(", duration=")
            append(durationStr)
            append(", location=")
            append(locationStr)
            append(")")
        }
    }
}
