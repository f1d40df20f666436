package radio.show

/** What the radio show page shows: loading, its error, or the loaded show. */
sealed interface ShowState
