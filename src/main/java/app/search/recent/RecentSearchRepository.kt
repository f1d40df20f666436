/*
 * Keeps recent search results as one JSON string in a Preferences DataStore attached to the app,
 * read back as a flow and replaced on each write. Reading parses that string with the Moshi list
 * adapter, converts each entry and wraps the outcome in a DataState. Writing hands the list to
 * RecentSearchResultsWriter, which uses the same adapter and key, so what is written is what is
 * read.
 */
package app.search.recent

import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import v4.k_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import za.co.ellevio.plus.App
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.result.DataState
import app.result.asDataState
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import search2.SearchResult
import search2.SearchResults
import za.co.ellevio.plus.functionality.search.data.recent.search.results.store.entities.DataStoreSearchResult

class RecentSearchRepository(private val app: App) : RecentSearchStore {
    companion object {
        private val logTag = RecentSearchRepository::class.java.simpleName
        /**
         * The whole list lives under this single key, so every write replaces the stored list
         * rather than adding to it.
         */
        val storeKey = stringPreferencesKey("recent_search_results")
    }

    /**
     * Built on first use and shared with the writer; the writer and the reader both go through it,
     * so the JSON format stays the same both ways.
     */
    val lazyStore by lazy {
        Moshi.Builder().build().adapter<List<DataStoreSearchResult>>(Types.newParameterizedType(List::class.java, DataStoreSearchResult::class.java))
    }
    private val dataStore = preferencesDataStore("recent_search_results")

    /**
     * Delegating to the preferencesDataStore property gives one DataStore per process for this
     * file name, reached through the app instance.
     */
    private val App.recentSearches: DataStore<Preferences> by dataStore

    // A store that can't be read gives no results; so does a stored string that can't be parsed
    // (logged).
    override fun recentSearchResults(): Flow<DataState<SearchResults>> = app.recentSearches.data
        .catch { emit(emptyPreferences()) }
        .map { preferences ->
            val results = try {
                // A missing key or a null parse both end as an empty list, and entries whose
                // toSearchResult gives null are dropped, e.g. three stored entries with one
                // unconvertible yield two.
                preferences[storeKey]?.let { lazyStore.fromJson(it) }.orEmpty().mapNotNull { it.toSearchResult() }
            } catch (e: IOException) {
                Log.e(logTag, "mapping recent search results failed", e)
                emptyList()
            } catch (e: JsonDataException) {
                Log.e(logTag, "mapping recent search results failed", e)
                emptyList()
            }
            // The count is the number of entries kept after conversion, not the number stored.
            SearchResults(results.size, results)
        }
        .asDataState()

    /**
     * The cast is unchecked, so callers must pass only SearchResult elements.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun writeSearchResults(results: List<Any>) {
        val writer = RecentSearchResultsWriter(this, results as List<SearchResult>)
        // The writer runs on the edit's preferences inside one DataStore transaction, so readers
        // see either the old list or the new one.
        app.recentSearches.edit { with(writer) { it.writeResults() } }
    }
}
