package app.podcast.graphql

import app.content.graphql3.CommonPodcastEpisodes
import app.content.graphql3.ContentNode
import app.content.model.AuditInformation
import app.content.graphql3.CommonPodcastDetailsFields
import app.content4.AdId
import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.EmptyImage
import app.content4.ImageUrls
import app.content4.ItemCursor
import app.content4.MediaUrl
import app.content4.PageInfo
import app.content.detail.DetailErrorHandler
import app.core.createStateFlow
import app.podcast.model.Episode
import app.podcast.model.EpisodesPage
import app.podcast.model.Podcast
import app.radio.model.StationType
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.DataState
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * The page of [podcastId]'s episodes that follows the episode [after] (the API's cursor of an
 * episode is its id), as a flow of states: Loading, then the [EpisodesPage] or the error.
 */
fun ApolloClientHolder.fetchEpisodesPage(podcastId: ContentId, after: ContentReference?): Flow<DataState<*>> =
    createStateFlow(requestErrors) {
        val data = fetchPodcastEpisodes(podcastId.value, after?.id?.value).dataAssertNoErrors
        data.umbraco.content.byId?.onAudioPodcastPublishedContent?.audioPodcastEpisodeList?.commonPodcastEpisodes
            ?.toEpisodesPage(podcastId)
            ?: ApiErrorResult(ApiError("No audio podcast with id ${podcastId.value}"))
    }

/** The same for the video podcast [podcastId]: the page after the episode whose id is [after]. */
fun ApolloClientHolder.fetchVideoEpisodesPage(podcastId: ContentId, after: String?): Flow<DataState<*>> =
    createStateFlow(requestErrors) {
        fetchVideoPodcastEpisodes(podcastId.value, after).dataAssertNoErrors.umbraco.content.byId?.onVideoPodcastPublishedContent
            ?.videoPodcastEpisodeList?.commonPodcastEpisodes?.toEpisodesPage(podcastId)
            ?: ApiErrorResult(ApiError("No video podcast with id ${podcastId.value}"))
    }

/**
 * The video podcast page's request: the video podcast [podcastId] with its first episodes as a
 * [Podcast] (Loading first), or the error result when the id is no video podcast.
 */
fun ApolloClientHolder.fetchVideoPodcast(podcastId: String): Flow<DataState<*>> =
    createStateFlow(requestErrors) {
        fetchPodcastDetails(podcastId).dataAssertNoErrors.umbraco.content.byId?.onVideoPodcastPublishedContent?.toPodcast()
            ?: ApiErrorResult(ApiError("No video podcast with id $podcastId"))
    }

// A request that fails gives the network error, or the API's error with its message: the podcast
// use case's handler.
private val requestErrors = DetailErrorHandler(3, null, 17)

/** The episodes of one page of a podcast's episode list (those with their media), and its paging. */
fun CommonPodcastEpisodes.toEpisodesPage(podcastId: ContentId): EpisodesPage = EpisodesPage(
    edges.orEmpty().mapNotNull { edge -> edge.node?.content()?.toEpisode(podcastId, edge.cursor) },
    PageInfo(
        hasNextPage = pageInfo.hasNextPage,
        hasPreviousPage = pageInfo.hasPreviousPage,
        startCursor = pageInfo.startCursor?.let(::ItemCursor),
        endCursor = pageInfo.endCursor?.let(::ItemCursor),
    ),
)

/**
 * One episode from its PodcastEpisodeFields. ContentNode names its accessors apart from the
 * fragment's fields: typename() is headline, headline() is overline, overline() is _id, title() is
 * _url, teaser() is headerImage, headerImage() the media fields and link() the audit information.
 * A node without media (nothing to play) gives null.
 */
fun ContentNode.toEpisode(podcastId: ContentId, cursor: String?): Episode? {
    val media = headerImage() ?: return null
    val image = teaser()
    val audit = link()
    return Episode(
        podcastId = podcastId,
        episodeContentReference = ContentReference(ContentId(overline()), if (teaserText() == "VideoTeaserDetailPublishedContent") ContentType.VIDEO else ContentType.AUDIO),
        mediaId = BrightcoveMediaId(media.mediaId),
        title = typename(),
        itemCursor = cursor?.let(::ItemCursor),
        imageSrc = image.href()?.let { ImageUrls(defaultUrl = it, blurHash = image.image()?.blurHashString) } ?: EmptyImage,
        overline = headline(),
        description = media.markdownDescription,
        duration = media.duration?.let { Duration.parseOrNull(it) } ?: Duration.ZERO,
        relativePathUrl = title()?.let(::MediaUrl),
        auditInformation = AuditInformation(
            publishedDate = audit.publishedAt.unixSeconds?.let {
                LocalDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), ZoneId.systemDefault())
            },
            authorName = audit.author,
        ),
    )
}

/** An audio podcast from the GetAudioPodcastDetails selection, with its first episodes. */
fun AudioPodcastContentUnion.toPodcast(): Podcast = podcast(
    ContentId(_id), adUnitId, ContentType.AUDIO_PODCAST, station, showName, text, headerImage,
    audioPodcastEpisodeList?.commonPodcastEpisodes, commonPodcastDetailsFields, categories,
)

/** A video podcast from the GetVideoPodcastDetails selection, with its first episodes. */
fun VideoPodcastContentUnion.toPodcast(): Podcast = podcast(
    ContentId(_id), adUnitId, ContentType.VIDEO_PODCAST, station, showName, text, headerImage,
    videoPodcastEpisodeList?.commonPodcastEpisodes, commonPodcastDetailsFields, categories,
)

private fun podcast(
    id: ContentId,
    adUnitId: String?,
    contentType: ContentType,
    station: String?,
    showName: String?,
    text: String?,
    headerImage: HeaderImage,
    episodes: CommonPodcastEpisodes?,
    details: CommonPodcastDetailsFields,
    categories: List<Any?>?,
) = Podcast(
    id = id,
    adId = adUnitId?.let(::AdId),
    contentType = contentType,
    stationType = StationType.entries.firstOrNull { it.name == station },
    showName = showName,
    title = details.headline,
    overline = details.overline,
    description = text.orEmpty(),
    firstEpisodesPage = episodes?.toEpisodesPage(id) ?: EpisodesPage(emptyList(), PageInfo(false, false, null, null)),
    headerImageSrc = headerImage._url?.let { ImageUrls(defaultUrl = it, blurHash = headerImage.onImagePublishedMedia?.blurHashString) } ?: EmptyImage,
    relativePathUrl = MediaUrl(details._url.orEmpty()),
    episodesCount = episodes?.totalCount ?: 0,
    categories = categories.orEmpty().filterNotNull(),
)

/**
 * The podcast screen's request (PodcastUseCase.observePodcast): the audio podcast [podcastId] with
 * its first episodes as a [Podcast], or the error result when the id is no audio podcast.
 */
class FetchPodcastDetailsLambda(
    private val source: ApolloClientHolder,
    private val podcastId: String,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        source.fetchPodcast(podcastId).dataAssertNoErrors.umbraco.content.byId?.onAudioPodcastPublishedContent?.toPodcast()
            ?: ApiErrorResult(ApiError("No audio podcast with id $podcastId"))
}
