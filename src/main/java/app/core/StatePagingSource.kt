package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.detail.ApiResultException
import app.result.ApiErrorResult
import app.result.ApiResult
import app.result.ApiSuccessResult
import app.result.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

/**
 * A paged list over a request that gives its states (createStateFlow): each page is the result of
 * [request] for the key of the page before (none for the first page); a success gives its items
 * and the next page's key ([page], told the page's own key), an error the page's error. The keys
 * are cursors, so a refresh starts again from the first page.
 */
class StatePagingSource<T : Any>(
    private val request: (key: String?) -> Flow<DataState<*>>,
    private val page: (data: Any?, key: String?) -> Pair<List<T>, String?>,
) : PagingSource<String, T>() {

    override fun getRefreshKey(state: PagingState<String, T>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> =
        when (val state = request(params.key).filterIsInstance<ApiResult<*>>().first()) {
            is ApiSuccessResult<*> -> page(state.data, params.key).let { (items, next) -> LoadResult.Page(items, prevKey = null, nextKey = next) }
            is ApiErrorResult -> LoadResult.Error(ApiResultException(state.error))
        }
}
