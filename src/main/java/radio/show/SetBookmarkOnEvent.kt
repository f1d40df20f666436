package radio.show

import result.ApiSuccessResult
import app.result.DataState

/**
 * A non-success result leaves isBookmarked untouched.
 */
class SetBookmarkOnEvent(private val viewModel: SearchViewModel) {
    // On success the show is bookmarked; other results are ignored.
    suspend fun onEvent(event: DataState<*>) {
        if (event is ApiSuccessResult) viewModel.isBookmarked.emit(true)
    }
}
