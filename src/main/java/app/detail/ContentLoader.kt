/*
 * A Paging source that loads cursor-keyed pages from one of four repositories, chosen by whichever
 * secondary constructor built it. Each load passes the key's value as the after cursor, calls the
 * matching repository, takes the first result its flow emits, and maps an error result to
 * LoadResult.Error and a success to a Page whose keys come from that page's cursor flags. Only the
 * bookmark kind computes a refresh key. The repository and argument are held as Any and cast back
 * in load, so they must match the kind.
 */
package app.detail

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.bookmark.repository.BookmarkRepository
import app.content.detail.ContentDetailRepository
import app.evtaza.EvtaZaRepository
import app.content4.ItemCursor
import app.color.PodcastRepository
import app.podcast.AudioPodcast
import app.podcast.episodes.PodcastSource
import app.podcast.VideoPodcast
import app.coroutine2.VideoPodcastEpisodesBySeasonIdPayload
import app.util.ApiError
import app.util.ApiErrorResult
import app.util.ApiSuccessResult
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// kind picks the source: 0 mini explore reels, 1 bookmarks, 2 podcast episodes, 3 season episodes
class ContentLoader private constructor(
    val kind: Int,
    val repository: Any,
    val argument: Any?
) : PagingSource<ItemCursor, Any>() {

    /**
     * Each secondary constructor fixes the kind together with its repository and argument types,
     * and the primary constructor is private, so the casts in load cannot meet a mismatched pair.
     */
    constructor(repository: EvtaZaRepository, argument: EvtaZaArgs) : this(0, repository, argument)
    constructor(repository: BookmarkRepository, argument: Set<*>) : this(1, repository, argument)
    constructor(repository: PodcastRepository, argument: PodcastSource) : this(2, repository, argument)
    constructor(repository: ContentDetailRepository, argument: VideoPodcastEpisodesBySeasonIdPayload) : this(3, repository, argument)

    override fun getRefreshKey(
        state: PagingState<ItemCursor, Any>
    ): ItemCursor? {
        return when (kind) {
            0 -> {
                // A null refresh key makes a refresh reload with the initial key, so these reels
                // restart from the first page.
                null
            }
            1 -> {
                // With no anchor position yet, there is no refresh key, so the refresh starts from
                // the initial key.
                val key = state.anchorPosition ?: return null
                val page = state.closestPageToPosition(key)
                // Takes the closest page's previous cursor and falls back to its next cursor. For
                // example, a first page with prevKey null and nextKey "c9" gives ItemCursor("c9").
                // If both are null, the refresh key is null.
                val cursor = page?.prevKey?.value ?: page?.nextKey?.value
                cursor?.let { ItemCursor(it) }
            }
            2 -> {
                null
            }
            else -> {
                null
            }
        }
    }

    override suspend fun load(
        params: LoadParams<ItemCursor>
    ): LoadResult<ItemCursor, Any> {
        return when (kind) {
            0 -> {
                // On the first load the key is null, so the repository is asked with no after
                // cursor.
                val after = params.key?.value
                val arg = argument as EvtaZaArgs
                val ultimateReelId = arg.reelId
                val type = arg.type

                val repo = repository as EvtaZaRepository
                val reels = repo.reels(ultimateReelId, type, after)
                // first() suspends until the repository flow emits once, then stops collecting. It
                // throws if the flow completes without emitting.
                val result = flow { emitAll(reels) }.first()


                when (result) {
                    is ApiErrorResult -> {
                        LoadResult.Error<ItemCursor, Any>(
                            ApiError(
                                result.error
                            )
                        )
                    }
                    is ApiSuccessResult -> {
                        val data = result.data
                        val items = data.items
                        val pageInfo = data.pageInfo
                        // A next key exists only when hasNextPage is true and endCursor is
                        // non-null. If hasNextPage is true but endCursor is null, forward paging
                        // still ends here.
                        val nextCursor = if (pageInfo.hasNextPage) {
                            pageInfo.endCursor?.let { ItemCursor(it) }
                        } else {
                            null
                        }
                        // The previous key follows the same rule, using hasPreviousPage and
                        // startCursor.
                        val prevCursor = if (pageInfo.hasPreviousPage) {
                            pageInfo.startCursor?.let { ItemCursor(it) }
                        } else {
                            null
                        }
                        // A null key tells Paging that no further page exists in that direction.
                        LoadResult.Page(items, prevKey = prevCursor, nextKey = nextCursor)
                    }

                }
            }

            1 -> {
                val after = params.key?.value
                // Bookmarks are requested 10 at a time, filtered by the argument set.
                val query = (repository as BookmarkRepository).bookmarks(argument as Set<*>, 10, after)
                val result = flow { emitAll(query) }.first()

                when (result) {
                    is ApiErrorResult -> LoadResult.Error<ItemCursor, Any>(ApiError(result.error))
                    is ApiSuccessResult -> {
                        val data = result.data
                        val items = data.items
                        // Here the cursor flags sit directly on data instead of inside a pageInfo
                        // object.
                        val nextCursor = if (data.hasNextPage) data.endCursor?.let { ItemCursor(it) } else null
                        val prevCursor = if (data.hasPreviousPage) data.startCursor?.let { ItemCursor(it) } else null
                        LoadResult.Page(items, prevKey = prevCursor, nextKey = nextCursor)
                    }
                }
            }
            2 -> {
                val after = params.key?.value
                val episodePageInfo = argument as PodcastSource
                val repo = repository as PodcastRepository
                // The when has no else and is used as a value, so AudioPodcast and VideoPodcast
                // cover every PodcastSource.
                val episodes = when (episodePageInfo) {
                    is AudioPodcast -> repo.audioEpisodes(episodePageInfo.podcastId, after)
                    is VideoPodcast -> repo.videoEpisodes(episodePageInfo.podcastId, after)
                }
                val result = flow { emitAll(episodes) }.first()

                when (result) {
                    is ApiErrorResult -> LoadResult.Error<ItemCursor, Any>(ApiError(result.error))
                    is ApiSuccessResult -> {
                        val data = result.data
                        val items = data.items
                        val pageInfo = data.pageInfo
                        val nextCursor = if (pageInfo.hasNextPage) pageInfo.endCursor?.let { ItemCursor(it) } else null
                        val prevCursor = if (pageInfo.hasPreviousPage) pageInfo.startCursor?.let { ItemCursor(it) } else null
                        LoadResult.Page(items, prevKey = prevCursor, nextKey = nextCursor)
                    }
                }
            }


            else -> {
                // This branch serves kind 3, the only remaining value the secondary constructors
                // can set.
                val after = params.key?.value
                val seasonId = (argument as VideoPodcastEpisodesBySeasonIdPayload).seasonId
                val r = repository as ContentDetailRepository
                // Season episodes are requested 10 at a time from the given season.
                val episodes = r.seasonEpisodes(seasonId, 10, after)

                val state = flow { emitAll(episodes) }.first()

                when (state) {
                    is ApiErrorResult -> LoadResult.Error<ItemCursor, Any>(ApiError(state.error))
                    is ApiSuccessResult -> {
                        val data = state.data
                        // For seasons, the page items come from the episodes field rather than
                        // items.
                        val items = data.episodes
                        val pageInfo = data.pageInfo
                        val nextCursor = if (pageInfo.hasNextPage) pageInfo.endCursor?.let { ItemCursor(it) } else null
                        val prevCursor = if (pageInfo.hasPreviousPage) pageInfo.startCursor?.let { ItemCursor(it) } else null
                        LoadResult.Page(items, prevKey = prevCursor, nextKey = nextCursor)
                    }
                }
            }
        }
    }
}
