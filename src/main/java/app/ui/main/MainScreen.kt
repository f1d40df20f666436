package app.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.main.BottomBar
import app.main.StartupCollector
import app.settings2.BottomBarEventProviders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import navigation.BottomBarEvents
import za.co.ellevio.plus.ui.MainActivity

/**
 * The main screen (app/settings2/ComposeContentLambda kind 4): the bottom bar and the screens
 * above it. Tapping the selected tab again sends a reselect event through the activity
 * (StartupCollector) in [coroutineScope].
 */
@Composable
fun MainScreen(activity: MainActivity, coroutineScope: CoroutineScope) {
    val navEventProvider = activity.navEventProvider
    // The action is rebuilt when the scope or activity instance changes. The nav event provider is
    // read again on every composition.
    val onClick = remember(coroutineScope, activity) {
        { coroutineScope.launch { StartupCollector(activity).invoke(this) }; Unit }
    }
    // The reselect events go to the screen shown through the bottom bar's composition local; one
    // that no shown screen takes is dropped, not kept for the next screen.
    val bottomBarEvents = remember(activity, coroutineScope) {
        BottomBarEvents(activity.featureFlags.receiveAsFlow().shareIn(coroutineScope, SharingStarted.Eagerly))
    }
    CompositionLocalProvider(BottomBarEventProviders.bottomBarEventProvider provides bottomBarEvents) {
        BottomBar(navEventProvider, onBottomBarItemReselect = onClick)
    }
}
