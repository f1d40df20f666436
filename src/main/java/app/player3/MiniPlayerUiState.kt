package app.player3

/**
 * What the mini player shows: nothing ([MiniPlayerIdle]) or a stream ([Data]).
 */
sealed interface MiniPlayerUiState

data object MiniPlayerIdle : MiniPlayerUiState
