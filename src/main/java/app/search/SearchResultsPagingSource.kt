package app.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content4.MediaTypeFilter
import app.detail.ApiResultException
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The search results' pages: the search branch (kind 2) of app.detail.SearchPagingSource, which
 * stays out of the build with its other branches (bookmarks, EvtaZa). Pages are numbered from 1,
 * 10 results each; there is a next page while the total is beyond this page's end.
 */
class SearchResultsPagingSource(
    private val repository: SearchRepository,
    private val query: String,
    private val mediaType: MediaTypeFilter,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = state.anchorPosition?.let { anchor ->
        val nearest = state.closestPageToPosition(anchor)
        nearest?.prevKey?.plus(1) ?: nearest?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val offset = (page - 1) * 10
        return when (val state = repository.searchWithOffset(query, offset, mediaType).filterIsInstance<app.result.ApiResult<search2.SearchResults>>().first()) {
            is ApiErrorResult -> LoadResult.Error(ApiResultException(state.error))
            is ApiSuccessResult -> {
                val data = state.data
                LoadResult.Page(
                    data = data.results,
                    prevKey = if (page - 1 > 0) page - 1 else null,
                    nextKey = if (data.totalCount > data.results.size + offset) page + 1 else null,
                )
            }
        }
    }
}
