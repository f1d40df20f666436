package app.analytics

import app.destination.DetailDestination
import kotlinx.coroutines.flow.Flow

/**
 * The destination a screen opens when starting playback asks it to navigate (FetchEvent.Navigate).
 */
interface Analytics {
    fun observeEnabled(): Flow<DetailDestination>
}
