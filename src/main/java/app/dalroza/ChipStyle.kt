package app.dalroza

/**
 * The state of a station's programme guide screen: [LoadingState] until the view model has its
 * sources, then [StationScreenState] (or [ErrorState]).
 */
sealed interface ChipStyle

data object LoadingState : ChipStyle {
    override fun toString(): String = "Loading"
}
