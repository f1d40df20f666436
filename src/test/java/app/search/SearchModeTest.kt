package app.search

import app.search2.PredictiveSearchMode
import app.search2.RecentSearchesMode
import app.search2.SearchResultsMode
import app.search2.SearchSubmitted
import app.search2.SuggestionsMode
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchModeTest {
    @Test
    fun typingShowsThePredictiveSearchUntilATermIsSubmitted() {
        val typed = SearchEvent.SearchTermChanged("money")
        assertEquals(PredictiveSearchMode, typed.nextMode(SuggestionsMode, "money"))
        assertEquals(SearchResultsMode, SearchSubmitted.nextMode(PredictiveSearchMode, "money"))
        // The debounced term of the submitted search arrives after it, and a changed term: the
        // results stay (they follow the term).
        assertEquals(SearchResultsMode, typed.nextMode(SearchResultsMode, "money"))
        assertEquals(SearchResultsMode, SearchEvent.SearchTermChanged("mone").nextMode(SearchResultsMode, "mone"))
        // An empty field shows the recent searches once the search is in use.
        assertEquals(SuggestionsMode, SearchEvent.SearchTermChanged("").nextMode(SuggestionsMode, ""))
        assertEquals(RecentSearchesMode, SearchEvent.SearchTermChanged("").nextMode(SearchResultsMode, ""))
        assertEquals(RecentSearchesMode, SearchSubmitted.nextMode(RecentSearchesMode, " "))
    }
}
