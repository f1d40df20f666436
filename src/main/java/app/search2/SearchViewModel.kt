/*
 * Drives the search screen from two inputs the screen writes: the search term and the media type
 * filter. The debounced, trimmed term, paired with the filter, feeds a predictive search flow and
 * paged results. Term-change events and events sent to searchEvents fold into a SearchMode. That
 * mode picks which source uiState exposes: suggested searches, recent searches, predictive results
 * or paged results. Every flow is shared in viewModelScope.
 */
package app.search2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import navigation2.AppNavigator
import app.content4.MediaTypeFilter
import app.search.SearchEvent
import app.search.SearchRepository
import app.search.SuggestionRepository
import app.viewmodel.recentSearchesHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SearchViewModel(
    private val appNavigator: AppNavigator,
    private val searchRepository: SearchRepository,
    private val suggestionRepository: SuggestionRepository,
    private val recentSearchRepository: SuggestionRepository,
    dataSources: SearchRepository,
) : ViewModel() {

    private val _searchTerm: MutableStateFlow<String> = MutableStateFlow("")
    private val _mediaTypeFilter: MutableStateFlow<MediaTypeFilter> = MutableStateFlow(MediaTypeFilter.ALL)

    /**
     * A failed result maps to null, the same value held before the first load. Lazily starts
     * collection at the first subscriber and keeps it running afterwards.
     */
    val _suggestedSearches = dataSources.getSuggestedSearches()
        .map { it.getOrNull() }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Debounced search term paired with the selected media type.
    // The current query is replayed: the results, collected only once shown, start from it.
    private val searchQuery = combine(
        _searchTerm.debounce(searchDebounceTimeout).map { it.trim() },
        _mediaTypeFilter,
        ::Pair,
    )
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
        .distinctUntilChanged()

    /**
     * There is no replay or buffer, so events emitted while nothing collects uiState are dropped.
     */
    val searchEvents = MutableSharedFlow<SearchEvent>()

    /**
     * This flow is cold, so each collector runs its own debounce. distinctUntilChanged compares
     * trimmed terms, so typing "abc" and then "abc " yields one event.
     */
    private val searchTermEvents = flow {
        _searchTerm.debounce(searchDebounceTimeout)
            .map { it.trim() }
            .distinctUntilChanged()
            .collect { emit(SearchEvent.SearchTermChanged(it)) }
    }

    /**
     * A change of filter alone re-runs the lookup, because the pair changes even though only the
     * term is used. transformLatest cancels the older lookup. scan emits
     * DefaultPredictiveSearchResults first, so each new term resets to the default before its
     * results arrive.
     */
    val predictiveSearch: StateFlow<NetworkPayload> = searchQuery
        .transformLatest { (searchTerm, _) ->
            emitAll(
                recentSearchRepository.getPredictiveSearch(searchTerm)
                    .scan<NetworkPayload, NetworkPayload>(DefaultPredictiveSearchResults) { _, result -> result }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), DefaultPredictiveSearchResults)

    /**
     * A new query or filter cancels the previous paging flow. cachedIn keeps the loaded pages for
     * collectors within viewModelScope.
     */
    val pagingData = searchQuery
        .transformLatest { (query, mediaType) ->
            emitAll(searchRepository.search(query, mediaType))
        }
        .cachedIn(viewModelScope)

    private val recentSearches = recentSearchesHolder(this) { suggestionRepository.recentSearches() }

    // Events select the current search mode; each mode drives its own screen state source.
    val uiState = merge(searchEvents, searchTermEvents)
        .scan<SearchEvent, SearchMode>(SuggestionsMode) { mode, event -> event.nextMode(mode, _searchTerm.value) }
        .transformLatest<SearchMode, SearchUiState> { mode ->
            emitAll(
                when (mode) {
                    // This shows null until suggestions load and again if loading fails.
                    SuggestionsMode -> _suggestedSearches.mapLatest { SearchSuggestions(it) }
                    RecentSearchesMode -> combine(recentSearches.state, _searchTerm) { recent, term ->
                        RecentSearches(term, recent)
                    }
                    // Each state holds the shared predictiveSearch flow rather than a snapshot.
                    // The term comes from the raw, undebounced input, so it updates as typed.
                    PredictiveSearchMode -> _searchTerm.mapLatest { PredictiveSearchRequest(it, predictiveSearch) }
                    // The term and filter here are raw, while pagingData follows the debounced
                    // query. For one debounce window, the shown term can run ahead of the results.
                    SearchResultsMode -> combine(_searchTerm, _mediaTypeFilter) { term, mediaType ->
                        SearchResults(term, mediaType, pagingData)
                    }
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, SearchSuggestions(null))

    /** The term in the search field (the screen writes what is typed here). */
    val searchTerm: MutableStateFlow<String> get() = _searchTerm

    /** The media type the results are restricted to. */
    val mediaTypeFilter: MutableStateFlow<MediaTypeFilter> get() = _mediaTypeFilter

    /** Opens what a result refers to. */
    val navigator: AppNavigator get() = appNavigator
}
