package app.search.recent

import app.content4.EmptyImage
import app.content4.ImageUrls
import app.content4.ContentId
import app.content4.ContentReference
import app.result.DataState
import kotlinx.coroutines.flow.Flow
import search2.SearchResult
import search2.SearchResults
import za.co.ellevio.plus.functionality.search.data.recent.search.results.store.entities.DataStoreSearchResult

/**
 * The results of the last search, kept on the device (RecentSearchRepository: the DataStore
 * "recent_search_results", one JSON string under [RESULTS_KEY]).
 */
interface RecentSearchStore {
    /** The stored results (an unreadable store gives none), then again on each change. */
    fun recentSearchResults(): Flow<DataState<SearchResults>>

    /** Replaces the stored results with [results] (search2.SearchResult items). */
    suspend fun writeSearchResults(results: List<Any>)

    companion object {
        val RESULTS_KEY = RecentSearchRepository.storeKey
        val TAG: String = RecentSearchRepository::class.java.simpleName
    }
}

/**
 * A stored result as a search result; one without id, type or title is dropped (null). Without an
 * image address it has no image.
 */
fun DataStoreSearchResult.toSearchResult(): SearchResult? {
    val id = id ?: return null
    val type = contentType ?: return null
    val title = title ?: return null
    return SearchResult(overline, title, imageUri?.let { ImageUrls(it) } ?: EmptyImage, ContentReference(ContentId(id), type))
}
