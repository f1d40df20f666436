/*
 * Emits the given media type filter into the view model's mediaTypeFilter flow.
 */
package app.search2

import app.content4.MediaTypeFilter

suspend fun SearchViewModel.SearchTypeUpdater(searchType: MediaTypeFilter) = mediaTypeFilter.emit(searchType)
