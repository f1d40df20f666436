package app.playback.state

/**
 * What the shared player holds: nothing ([UiStateIdle]), a stream that is loading
 * ([LoadingState]), or a stream with its metadata ([Failure]: [SuccessState] or [ErrorState]).
 */
sealed interface PlayerState

data object UiStateIdle : PlayerState
