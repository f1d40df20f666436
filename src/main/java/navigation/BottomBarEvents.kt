package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.settings2.BottomBarEventProviders
import kotlinx.coroutines.flow.Flow

/**
 * The bottom bar's reselect events: a tab tapped again while it is selected. The screen shown
 * collects them (BottomBarReselectEffect) and scrolls back to its top.
 */
class BottomBarEvents(val reselects: Flow<Unit>)

/** Runs [onReselect] (e.g. the first commit's ScrollToTopContinuation) for each reselect while the calling screen is shown. */
@Composable
fun BottomBarReselectEffect(onReselect: suspend () -> Unit) {
    val events = BottomBarEventProviders.bottomBarEventProvider.current
    val current by rememberUpdatedState(onReselect)
    LaunchedEffect(events) { events.reselects.collect { current() } }
}
