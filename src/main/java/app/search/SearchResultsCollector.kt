/*
 * Saves search results as recent searches only for a successful first page. With pageIndex 0 the
 * results are written. A later page, such as index 2, or any failed result writes nothing.
 */
package app.search

import app.content.ApiResult
import app.content.ApiSuccessResult
import search2.SearchResults

class SearchResultsCollector(
    private val pageIndex: Int,
    private val dataSources: SearchDataSources,
) : suspend (ApiResult<SearchResults>) -> Unit {

    override suspend fun invoke(result: ApiResult<SearchResults>) {
        if (result is ApiSuccessResult && pageIndex == 0) {
            val searchResults = result.data.results
            dataSources.recentSearchResultsDataSource.writeSearchResults(searchResults)
        }
    }
}
