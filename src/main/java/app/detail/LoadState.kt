package app.detail

/** Outcome of a one-shot load such as a licence request. */
sealed interface LoadState {
    object Success : LoadState

    data class Error(val code: String?) : LoadState
}
