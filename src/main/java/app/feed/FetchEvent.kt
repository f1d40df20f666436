package app.feed

import app.result.ErrorReason

/**
 * What starting a station's live stream asks the screen to do: navigate (e.g. to sign in), report
 * an error, or show the date picker.
 */
sealed interface FetchEvent {
    data object Navigate : FetchEvent
    data class Error(val error: ErrorReason) : FetchEvent
    data object ShowDatePicker : FetchEvent
}
