package app.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.content4.AdId
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.EmptyImage
import app.content4.ImageUrls
import app.content4.MediaTypeFilter
import app.result.ApiError
import app.result.ApiResult
import app.result.DataState
import app.result.NetworkError
import app.result.asDataState
import app.search2.NetworkPayload
import app.search2.PredictiveSearchContent
import app.search2.PredictiveSearchError
import app.stations.contentTypeOf
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import search.PredictiveSearchCall
import search.queries.SearchAdvertisementData
import search.queries.SearchData
import search.queries.searchAdIdRequest
import search.queries.searchContentRequest
import search2.PredictiveSearchResults
import search2.SearchResult
import search2.SearchResults

/**
 * The search screen's one repository (SearchViewModel takes it in all four roles): search results
 * from the content API, page by page, the search advertisement, the predictive search of a term
 * and the results of the last search.
 */
class SearchRepository(private val dataSources: SearchDataSources) {

    /**
     * One page of results for [query] from [offset] (10 a page); a successful first page is stored
     * as the recent searches (SearchResultsCollector).
     */
    @Suppress("UNCHECKED_CAST")
    fun searchWithOffset(query: String, offset: Int, mediaType: MediaTypeFilter): Flow<DataState<SearchResults>> = flow {
        val response = searchContentRequest(dataSources.graphQlDataSource, query, offset, mediaType) as ApolloResponse<SearchData>
        val found = response.dataAssertNoErrors.search.query
        // Results of a type the app doesn't know, or without id or headline, are left out; the
        // total stays the server's.
        val results = found?.results.orEmpty().mapNotNull { result ->
            val id = result?.id ?: return@mapNotNull null
            val type = result.typename?.let { contentTypeOf(it) } ?: return@mapNotNull null
            val title = result.headline ?: return@mapNotNull null
            SearchResult(result.overline, title, result.headerImage?.let { ImageUrls(it) } ?: EmptyImage, ContentReference(ContentId(id), type))
        }
        emit(SearchResults(found?.total?.toInt()?.coerceAtLeast(0) ?: 0, results))
    }.asDataState().onEach { state ->
        if (state is ApiResult) SearchResultsCollector(offset, dataSources).invoke(state)
    }

    /**
     * The results for [query] as pages (SearchResultsPagingSource, 10 a page); a cleared field asks
     * nothing, so its answer can't replace the recent searches.
     */
    fun search(query: String, mediaType: MediaTypeFilter): Flow<PagingData<Any>> =
        if (query.isEmpty()) flowOf(PagingData.empty())
        else Pager<Int, Any>(PagingConfig(pageSize = 10)) { SearchResultsPagingSource(this, query, mediaType) }.flow

    /** The search advertisement's id (the suggestions state), or the failure. */
    @Suppress("UNCHECKED_CAST")
    fun getSuggestedSearches(): Flow<Result<AdId?>> = flow {
        emit(runCatching {
            val response = searchAdIdRequest(dataSources.graphQlDataSource) as ApolloResponse<SearchAdvertisementData>
            response.dataAssertNoErrors.searchAdvertisement.advertisementId?.let { AdId(it) }
        })
    }

    /**
     * The predictive search endpoint's completions of [searchTerm]; an empty term asks nothing.
     * A reply other than 2xx is an ApiError, no connection a NetworkError.
     */
    fun getPredictiveSearch(searchTerm: String): Flow<NetworkPayload> = flow {
        if (searchTerm.isEmpty()) return@flow
        val response = PredictiveSearchCall(dataSources.predictiveSearchDataSource, searchTerm).invoke()
        val body = response.body()
        emit(
            if (response.isSuccessful && body != null) PredictiveSearchContent(PredictiveSearchResults(body))
            else PredictiveSearchError(ApiError("predictive search answered ${response.code()}"))
        )
    }.catch { emit(PredictiveSearchError(NetworkError)) }

    /** The results of the last search, as stored on the device. */
    fun recentSearches(): Flow<DataState<SearchResults>> =
        dataSources.recentSearchResultsDataSource.recentSearchResults()
}
