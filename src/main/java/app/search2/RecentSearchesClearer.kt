/*
 * Emits the ClearRecentSearches event into the view model's searchEvents flow.
 */
package app.search2

suspend fun SearchViewModel.RecentSearchesClearer() = searchEvents.emit(
    ClearRecentSearches
)
