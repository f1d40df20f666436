package radio.show

import result.ApiSuccessResult
import app.result.DataState

/**
 * Counterpart of SetBookmarkOnEvent: it uses the same success check but emits the opposite value.
 */
class ResetBookmarkOnEvent(private val viewModel: SearchViewModel) {
    // On success the show is no longer bookmarked; other results are ignored.
    suspend fun onEvent(event: DataState<*>) {
        if (event is ApiSuccessResult) viewModel.isBookmarked.emit(false)
    }
}
