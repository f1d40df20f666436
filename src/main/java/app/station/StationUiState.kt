package app.station

/**
 * The state of a station's page: [LoadingState] until the station and its show on air have
 * loaded, then [StationState] (or [ErrorState]).
 */
sealed interface StationUiState

data object LoadingState : StationUiState {
    override fun toString(): String = "Loading"
}
