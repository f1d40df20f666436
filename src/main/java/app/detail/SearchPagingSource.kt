/*
 * A single PagingSource serves three lists, picked by an integer kind that each secondary
 * constructor sets: 0 for EvtaZa, 1 for bookmarks and anything else for search. The primary
 * constructor stores the repository, query and filter as Any, and each load branch casts them back
 * to the types its constructor passed in. EvtaZa and bookmark pages are keyed by ItemCursor values
 * built from the response's before and after cursors. Search pages are keyed by an Int page number
 * that becomes a 10-item offset. Every branch collects one state from a flow and turns an error
 * into LoadResult.Error wrapping ApiResultException.
 */
package app.detail



import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.media.MediaRepository
import app.evtaza.EvtaZaRepository
import app.search.SearchRepository
import app.brightcove2.IxveTroResumeRepository
import app.teaser.DetailPage
import app.teaser.EvtaZaPage
import app.content4.ItemCursor
import app.content4.MediaTypeFilter

/**
 * [PagingSource] for the EvtaZa, bookmark and search lists.
 *
 * [kind] selects the source: 0 is EvtaZa and 1 is bookmarks, both keyed by an
 * [ItemCursor]; anything else is search, keyed by a page number.
 */
internal class SearchPagingSource private constructor(
    private val kind: Int,
    private val repository: Any,
    private val query: Any?,
    private val filter: Any?,
) : PagingSource<Any, Any>() {

    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = when (kind) {
        // EvtaZa never gives a refresh key, so a refresh always restarts from the first page.
        0 -> null
        1 -> {
            // With no anchor the key is null, so the refresh starts from the first page. Otherwise
            // the nearest page's prevKey cursor is used, falling back to its nextKey.
            val anchor = state.anchorPosition
            if (anchor != null) {
                val nearest = state.closestPageToPosition(anchor)
                (nearest?.prevKey as ItemCursor?)
                    ?: (nearest?.nextKey as ItemCursor?)
            } else null
        }

        else -> {
            val anchor = state.anchorPosition
            if (anchor != null) {
                // Recovers the nearest page's own number: prevKey 2 gives page 3. On the first
                // page prevKey is null, so nextKey 2 minus 1 gives page 1.
                val nearest = state.closestPageToPosition(anchor)
                (nearest?.prevKey as Int?)?.plus(1)
                    ?: (nearest?.nextKey as Int?)?.minus(1)
            } else null
        }
    }

    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> = when (kind) {
        0 -> loadEvtaZa(params)
        1 -> loadBookmarks(params)
        else -> loadSearch(params)
    }

    private suspend fun loadEvtaZa(params: LoadParams<Any>): LoadResult<Any, Any> {
        // On the initial load the key is null, so the cursor is null and the repository starts
        // from the beginning.
        val cursor = (params.key as ItemCursor?)?.value
        val repo = repository as EvtaZaRepository
        // Reels is matched by equality, DetailPage and Video by type. Any other page falls back to
        // the hero section, and the media type filter is used only for Reels.
        val exploreFlow = when (val filterInfo = query) {
            EvtaZaPage.Reels -> repo.fetchMediaReels(filter as MediaTypeFilter, cursor)
            is DetailPage -> repo.fetchEvtaZaReel(filterInfo.id, cursor)
            is EvtaZaPage.Video -> repo.fetchTvAndVideos(cursor)
            else -> repo.fetchHeroSection(cursor)
        }
        return when (val state = exploreFlow.collectState()) {
            is ApiErrorResult -> LoadResult.Error(ApiResultException(state.error))
            is ApiSuccessResult -> {
                val data = state.value
                // A cursor is kept only when the matching has-page flag is true, so a null key
                // ends paging in that direction. Null content becomes an empty page.
                LoadResult.Page(
                    data = data.contentForEvtaZa ?: emptyList(),
                    prevKey = data.pagingInfo.before?.takeIf { data.pagingInfo.hasPreviousPage }?.let { ItemCursor(it) },
                    nextKey = data.pagingInfo.after?.takeIf { data.pagingInfo.hasNextPage }?.let { ItemCursor(it) },
                )
            }
        }
    }

    // -------------------------------------------------------------------------
    // One public constructor per list: EvtaZa, bookmarks and search
    // -------------------------------------------------------------------------

    constructor(
        evtaZaRepository: EvtaZaRepository,
        filter: EvtaZaPage,
        mediaType: MediaTypeFilter,
    ) : this(
        kind = 0,
        repository = evtaZaRepository,
        query = filter,
        filter = mediaType,
    )

    /**
     * The resume repository goes into the query slot and the id set into the filter slot, and
     * loadBookmarks casts them back from there.
     */
    constructor(
        bookmarkRepository: MediaRepository,
        ixveTroResumeRepository: IxveTroResumeRepository,
        ids: Set<String>,
    ) : this(
        kind = 1,
        repository = bookmarkRepository,
        query = ixveTroResumeRepository,
        filter = ids,
    )

    constructor(
        searchContentRepository: SearchRepository,
        query: String,
        mediaType: MediaTypeFilter,
    ) : this(
        kind = 2,
        repository = searchContentRepository,
        query = query,
        filter = mediaType,
    )

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadBookmarks(params: LoadParams<Any>): LoadResult<Any, Any> {
        val cursor = (params.key as ItemCursor?)?.value
        // Fetches the given ids 10 at a time. mapData then lets the resume repository add resume
        // progress to each page before its state is collected.
        val bookmarkFlow = (repository as MediaRepository)
            .fetchMediaByIds(filter as Set<String>, pageSize = 10, cursor = cursor)
            .mapData { page -> (query as IxveTroResumeRepository).withResumeProgress(page) }
        return when (val state = bookmarkFlow.collectState()) {
            is ApiErrorResult -> LoadResult.Error(ApiResultException(state.error))
            is ApiSuccessResult -> {
                val data = state.value
                LoadResult.Page(
                    data = data.items,
                    prevKey = data.before?.takeIf { data.hasPreviousPage }?.let { ItemCursor(it) },
                    nextKey = data.after?.takeIf { data.hasNextPage }?.let { ItemCursor(it) },
                )
            }
        }
    }

    // Search is keyed by page number (starting at 1); each page holds 10 results.
    private suspend fun loadSearch(params: LoadParams<Any>): LoadResult<Any, Any> {
        val page = (params.key as Int?) ?: 1
        // Page 1 gives offset 0 and page 3 gives offset 20.
        val offset = (page - 1) * 10
        val searchRepo = repository as SearchRepository
        val searchFlow = searchRepo.searchWithOffset(
            query = query as String,
            offset = offset,
            mediaType = filter as MediaTypeFilter,
        )
        return when (val state = searchFlow.collectState()) {
            is ApiErrorResult -> LoadResult.Error(ApiResultException(state.error))
            is ApiSuccessResult -> {
                val data = state.value
                // There is no previous key on page 1. The next key needs more results than those
                // already seen: with totalCount 25, page 2 (offset 10, 10 results) gives 25 > 20,
                // so page 3 follows. Page 3 (offset 20, 5 results) gives 25 > 25, which is false,
                // so paging ends.
                LoadResult.Page(
                    data = data.results,
                    prevKey = if (page - 1 > 0) page - 1 else null,
                    nextKey = if (data.totalCount > data.results.size + offset) page + 1 else null,
                )
            }
        }
    }
}
