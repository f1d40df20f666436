package app.episodes

import app.content.graphql.ContentItem
import app.content.graphql.ContentItemAlt
import app.content.model.Audio
import app.content.model.AuditInformation
import app.content.model.Podcast
import app.content.model.Season
import app.content.model.Video
import app.content4.BrightcoveMediaId
import app.content4.Category
import app.content4.ContentId
import app.content4.ContentType
import app.content4.EmptyImage
import app.content4.ImageUrls
import app.content4.MediaUrl
import app.result.ApiError
import app.result.ApiErrorResult
import com.apollographql.apollo3.api.ApolloResponse
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.time.Duration

// The content detail queries' answers as the detail page's header (ContentDetailHeader): what
// ContentDetailRepository's flows carry. An answer without the content (unknown id, another
// content type, GraphQL errors) is the error result.

/** The badge that marks content for subscribers only. */
private const val PREMIUM_BADGE = "Premium"

/** GetVideoContentDetails' answer as a [Video] header, or the error result. */
fun ApolloResponse<Data>.toVideoDetail(): Any {
  val fragment: ContentItem = data?.umbraco?.content1?.byId?.videoContentDetailFragment
    ?: return ApiErrorResult(ApiError(errors?.firstOrNull()?.message ?: "no video content"))
  // ContentItem's getters under their fragment names: description = _id, link = headline,
  // subtitle = overline, publishedDate = text, imageUrl = mediaId, id = _url (RELATIVE),
  // thumbnailInfo = headerImage, links = relatedPodcast (altText = _id, url = _name),
  // promotion = relatedSeason, imageHolder = the audit information.
  val season = fragment.promotion
  val podcast = fragment.links
  val audit = fragment.imageHolder.image
  return Video(
    contentId = ContentId(fragment.description),
    contentType = ContentType.VIDEO,
    isPremiumContent = fragment.tags?.contains(PREMIUM_BADGE) == true,
    overline = fragment.subtitle,
    headline = fragment.link,
    imageSrc = fragment.thumbnailInfo.url?.let { ImageUrls(it, blurHash = fragment.thumbnailInfo.imageSet?.blurHashString) } ?: EmptyImage,
    text = fragment.publishedDate,
    relatedContent = when {
      season != null -> Season(season._name.orEmpty(), ContentId(season._id))
      podcast != null -> Podcast(podcast.url.orEmpty(), ContentId(podcast.altText))
      else -> null
    },
    mediaId = BrightcoveMediaId(fragment.imageUrl),
    relativePathUrl = MediaUrl(fragment.id.orEmpty()),
    duration = fragment.duration?.let { Duration.parseIsoStringOrNull(it) },
    auditInformation = AuditInformation(localDateTime(audit.publishedAt.unixSeconds), audit.author),
    category = fragment.category?.let { Category(it) },
  )
}

/** GetAudioContentDetails' answer as an [Audio] header, or the error result. */
fun ApolloResponse<AudioData>.toAudioDetail(): Any {
  val fragment: ContentItemAlt = data?.umbraco?.content?.byId?.audioContentDetailFragment
    ?: return ApiErrorResult(ApiError(errors?.firstOrNull()?.message ?: "no audio content"))
  val podcast = fragment.links
  val audit = fragment.imageHolder.imageHolder
  val image = fragment.thumbnailInfo.url
  return Audio(
    contentId = ContentId(fragment.description),
    contentType = ContentType.AUDIO,
    isPremiumContent = fragment.tags?.contains(PREMIUM_BADGE) == true,
    overline = fragment.subtitle,
    headline = fragment.link,
    imageSrc = if (image != null) ImageUrls(image) else EmptyImage,
    text = fragment.publishedDate,
    relatedContent = podcast?.let { Podcast(it._name.orEmpty(), ContentId(it._id)) },
    mediaId = BrightcoveMediaId(fragment.imageUrl),
    relativePathUrl = MediaUrl(fragment.id.orEmpty()),
    duration = fragment.duration?.let { Duration.parseIsoStringOrNull(it) },
    auditInformation = AuditInformation(localDateTime(audit.publishedAt.unixSeconds), audit.author),
    category = fragment.category?.let { Category(it) },
  )
}

private fun localDateTime(unixSeconds: Int?): LocalDateTime? =
  unixSeconds?.let { LocalDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), ZoneId.systemDefault()) }
