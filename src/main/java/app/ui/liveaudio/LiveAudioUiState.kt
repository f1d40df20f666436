package app.ui.liveaudio

/**
 * The app update prompt's state (AppUpdateUiState), [Initial] until the update state is known.
 */
sealed interface LiveAudioUiState {
    data object Initial : LiveAudioUiState
}
