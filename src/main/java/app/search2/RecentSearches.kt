/*
 * Search entry carrying a loading flag, its term and the recent-search results.
 */
package app.search2

import search2.SearchResults

data class RecentSearches(
    val isLoading: Boolean,
    override val searchTerm: String,
    val recentSearchResults: SearchResults
) : SearchEntry
