package radio.show

import result.ApiSuccessResult
import app.result.DataState

class ForwardEventValue(private val viewModel: SearchViewModel) {
    // Mirror the latest bookmark result into [isBookmarked] on success; ignore other results.
    suspend fun onEvent(event: DataState<*>) {
        if (event is ApiSuccessResult) {
            // Unlike Set/ResetBookmarkOnEvent, this emits the success payload itself rather than a
            // fixed value.
            viewModel.isBookmarked.emit(event.data as Boolean)
        }
    }
}
