package app.search.recent

import B7.d_2
import app.preferences.PreferenceKey
import v4.k_2
import com.squareup.moshi.JsonAdapter
import za.co.ellevio.plus.App

class RecentSearchRepository(private val app: App) : RecentSearchStore {
    companion object {
        private val logTag = RecentSearchRepository::class.java.simpleName
        val storeKey = PreferenceKey<String>("recent_search_results")
    }

    /**
     * Built on first access, so constructing the repository never creates this store.
     */
    val lazyStore by lazy {
        k_2()
    }
    private val dataStore = d_2.M("recent_search_results")
}
