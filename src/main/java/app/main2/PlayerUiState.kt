package app.main2

/** The state of the audio player screen; [Data] when its content is loaded. */
interface PlayerUiState
