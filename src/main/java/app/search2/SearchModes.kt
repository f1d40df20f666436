package app.search2

import app.loader.LoaderState
import app.search.SearchEvent
import search2.PredictiveSearchResults

/** What the search screen shows (SearchViewModel.uiState); each mode has its own state source. */
sealed interface SearchMode

/** The search suggestions (the search advertisement), before the search is used. */
data object SuggestionsMode : SearchMode

/** The results of the last searches. */
data object RecentSearchesMode : SearchMode

/** The predictive search of the typed term. */
data object PredictiveSearchMode : SearchMode

/** The paged results of the submitted term. */
data object SearchResultsMode : SearchMode

/** The search screen's state: every state carries the term in the search field. */
interface SearchUiState {
    val searchTerm: String
}

/** The screen states are also named search entries. */
typealias SearchEntry = SearchUiState

/** The state of a predictive search request. */
interface NetworkPayload

/** No predictive search results (before any arrive for a term). */
val DefaultPredictiveSearchResults: NetworkPayload = PredictiveSearchContent(PredictiveSearchResults(emptyList()))

/** The suggestions state: the search advertisement's id, if it loaded. */
typealias SearchSuggestions = DalroZa

/** The results state: the submitted term, its filter and its paged results. */
typealias SearchResults = SubmittedSearch

/** How long the term must stay unchanged before it is searched, in milliseconds. */
const val searchDebounceTimeout = 300L

/** The recent searches state from the recent searches' loader state. */
fun RecentSearches(searchTerm: String, recent: LoaderState<*>): RecentSearches =
    RecentSearches(recent.isRefreshing, searchTerm, recent.data as? search2.SearchResults ?: search2.SearchResults(0, emptyList()))

/** The field is in use: show the recent searches. */
data object RecentSearchesRequest : SearchEvent {
    override fun nextMode(mode: SearchMode, searchTerm: String): SearchMode = RecentSearchesMode
}

/** The recent searches are closed: back to the suggestions. */
data object ClearRecentSearches : SearchEvent {
    override fun nextMode(mode: SearchMode, searchTerm: String): SearchMode = SuggestionsMode
}

/** The results are closed: back to the recent searches. */
data object ClearSearchResults : SearchEvent {
    override fun nextMode(mode: SearchMode, searchTerm: String): SearchMode = RecentSearchesMode
}

/** The term was submitted (search key, a predictive suggestion): show its results. */
data object SearchSubmitted : SearchEvent {
    override fun nextMode(mode: SearchMode, searchTerm: String): SearchMode =
        if (searchTerm.isBlank()) mode else SearchResultsMode
}

/** Puts [query] into the search field and shows its results (the screen's search action). */
suspend fun SearchViewModel.SearchQueryLambda(query: String) {
    searchTerm.emit(query)
    searchEvents.emit(SearchSubmitted)
}
