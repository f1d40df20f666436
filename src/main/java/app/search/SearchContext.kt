package app.search

import app.feed.FetchEvent
import app.feed.StationRequest
import app.result.DataState
import kotlinx.coroutines.flow.Flow

/**
 * Starts a station's live stream for a screen and tells the screen what follows from it.
 */
interface SearchContext {
    fun callScheduler(request: StationRequest): Flow<DataState<FetchEvent>>
}
