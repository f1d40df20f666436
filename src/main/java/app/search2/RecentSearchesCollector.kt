/*
 * Emits the RecentSearchesRequest event into the view model's searchEvents flow.
 */
package app.search2

suspend fun SearchViewModel.RecentSearchesCollector() = searchEvents.emit(RecentSearchesRequest)
