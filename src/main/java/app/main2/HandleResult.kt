/*
 * Forwards a successful result's value, cast to UiEvent, to MainViewModel.handleUiEvent; every
 * other DataState is ignored.
 */
package app.main2

import events.UiEvent
import result.ApiSuccessResult
import app.result.DataState

internal suspend fun HandleResult(destination: DataState<*>, bookmark: MainViewModel) {
    if (destination is ApiSuccessResult) {
        val value = destination.value as UiEvent
        bookmark.handleUiEvent(value)
    }
}
