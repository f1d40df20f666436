package app.search

import app.search2.PredictiveSearchMode
import app.search2.RecentSearchesMode
import app.search2.SearchMode
import app.search2.SearchResultsMode
import app.search2.SuggestionsMode

/**
 * What happens on the search screen; each event selects the screen's next mode from the current
 * [SearchMode] and the term in the search field (SearchViewModel.uiState).
 */
interface SearchEvent {
    fun nextMode(mode: SearchMode, searchTerm: String): SearchMode

    /**
     * The (debounced, trimmed) term changed: an empty field shows the recent searches once the
     * search is in use (the suggestions stay until then); a typed term shows its predictive
     * search, or, once a term was submitted, the results, which follow the term (pagingData).
     */
    data class SearchTermChanged(val searchTerm: String) : SearchEvent {
        override fun nextMode(mode: SearchMode, searchTerm: String): SearchMode = when {
            this.searchTerm.isEmpty() -> if (mode == SuggestionsMode) SuggestionsMode else RecentSearchesMode
            mode == SearchResultsMode -> SearchResultsMode
            else -> PredictiveSearchMode
        }
    }
}
