package app.content.detail

import app.content.ApolloClientHolder
import app.content.LoadRelatedSeasonsContinuation
import app.content.ValueHolder
import app.content.graphql3.PageInfo as SeasonPageInfo
import app.content.model.SeasonWithVideoEpisodesPage
import app.content.model.VideoPodcastEpisode
import app.content4.AdId
import app.content4.ContentId
import app.content4.EmptyImage
import app.content4.ImageUrls
import app.content4.ItemCursor
import app.content4.PageInfo
import app.core.createStateFlow
import app.episodes.Edge
import app.episodes.Edge1
import app.episodes.UmbracoData
import app.episodes.fetchEpisodesBySeason
import app.preview.Season
import app.preview.SeasonInfo
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.DataState
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

// The season page's requests: a season's (or the specials') episodes, and the seasons of its show.

// A request that fails gives the network error, or the API's error with its message.
private val requestErrors = DetailErrorHandler(3, null, 5)

/**
 * One page of the episodes of season (or specials) [seasonId], as a SeasonWithVideoEpisodesPage
 * (Loading first): the [limit] episodes before the cursor [before], the season's last ones without
 * it, newest first: app.detail.ContentLoader (kind 3) pages backward from a page's start cursor and
 * puts the page before below, so the whole list runs from the newest episode to the first. The
 * page before is there while its page info has a previous page. An id that is neither gives the
 * error result.
 */
@Suppress("UNCHECKED_CAST")
fun ContentDetailRepository.seasonEpisodes(seasonId: String, limit: Int, before: String?): Flow<DataState<*>> =
    createStateFlow(requestErrors) {
        val byId = (fetchEpisodesBySeason(contentDetailGraphQlDataSource, seasonId, limit, before) as ApolloResponse<UmbracoData>)
            .dataAssertNoErrors.umbraco.content.byId
        val season = byId?.onVideoSeasonPublishedContent
        val specials = byId?.onVideoSpecialsPublishedContent
        when {
            season != null -> seasonPage(season._id, season.adUnitId, season._children?.edges?.map { (it as Edge).cursor to it.node }, season._children?.pageInfo)
            specials != null -> seasonPage(specials._id, specials.adUnitId, specials._children?.edges?.map { (it as Edge1).cursor to it.node }, specials._children?.pageInfo)
            else -> ApiErrorResult(ApiError("No season with id $seasonId"))
        }
    }

private fun seasonPage(id: String, adUnitId: String?, edges: List<Pair<String, app.episodes.ItemNode?>>?, pageInfo: SeasonPageInfo?) =
    SeasonWithVideoEpisodesPage(
        seasonId = ContentId(id),
        adId = adUnitId?.let(::AdId),
        pageInfo = PageInfo(
            hasNextPage = pageInfo?.hasNextPage ?: false,
            hasPreviousPage = pageInfo?.hasPreviousPage ?: false,
            startCursor = pageInfo?.startCursor?.let(::ItemCursor),
            endCursor = pageInfo?.endCursor?.let(::ItemCursor),
        ),
        // The server lists a page's edges oldest first.
        episodes = edges.orEmpty().asReversed().mapNotNull { (cursor, node) ->
            node?.episodeBySeasonFragment?.onVideoTeaserDetailPublishedContent?.let { episode ->
                VideoPodcastEpisode(
                    episodeId = ContentId(episode._id),
                    episodeCursor = ItemCursor(cursor),
                    title = episode.headline,
                    overline = episode.overline,
                    imageSrc = episode.headerImage.small16x9?.let { ImageUrls(defaultUrl = it, blurHash = episode.headerImage.onImagePublishedMedia?.blurHashString) } ?: EmptyImage,
                    totalDuration = episode.duration?.let { Duration.parseOrNull(it) } ?: Duration.ZERO,
                )
            }
        },
    )

/**
 * The show of season [seasonId] as a SeasonInfo (Loading first): the show's name and its seasons,
 * each with its number and title. An id that is no show's season gives the error result.
 */
fun ApolloClientHolder.fetchSeasonInfo(seasonId: String): Flow<DataState<*>> =
    createStateFlow(requestErrors) {
        val show = LoadRelatedSeasonsContinuation(this, seasonId)().dataAssertNoErrors.umbraco.content.byId?.parent?.source
        if (show == null) {
            ApiErrorResult(ApiError("No show has a season with id $seasonId"))
        } else {
            SeasonInfo(
                show.name.orEmpty(),
                ArrayList(show.children?.items.orEmpty().mapNotNull { item ->
                    (item as ValueHolder).payload?.let { Season(ContentId(it.contentId), it.seasonNumber, it.title) }
                }),
            )
        }
    }
