/*
 * Extension that emits the single ErrorState value into an Any-typed flow collector, then returns.
 */
package app.search.recent

import app.error.ErrorState
import app.result.Loading
import kotlinx.coroutines.flow.FlowCollector

object RecentSearchRefreshCollector {
    suspend fun FlowCollector<Any>.refresh() {
        emit(ErrorState)
    }
}
