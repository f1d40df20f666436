/*
 * Emits the ClearSearchResults event into the view model's searchEvents flow.
 */
package app.search2

suspend fun SearchViewModel.SearchResultsClearer() = searchEvents.emit(
    ClearSearchResults
)
