package app.ui.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme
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
        AppColorScheme { BottomBar(navEventProvider, onBottomBarItemReselect = onClick) }
    }
}

/**
 * Material's colours for what draws with its defaults (text buttons, buttons, chips, switches,
 * surfaces, the article's text): ThemedContent's Material tones are not known and stand unspecified,
 * which drew those texts black or clear on the app's dark background, so they come from the app's colours.
 */
@Composable
internal fun AppColorScheme(content: @Composable () -> Unit) {
    val colors = AppTheme.colors
    fun color(value: Long) = Color(value.toULong())
    val scheme = darkColorScheme(
        primary = color(colors.primary), onPrimary = color(colors.background),
        secondaryContainer = color(colors.neutral125), onSecondaryContainer = color(colors.foreground),
        background = color(colors.background), onBackground = color(colors.foreground),
        surface = color(colors.background), onSurface = color(colors.foreground),
        surfaceVariant = color(colors.neutralInteraction), onSurfaceVariant = color(colors.neutral300Light),
        error = color(colors.destructive),
    )
    MaterialTheme(scheme, MaterialTheme.shapes, MaterialTheme.typography, content)
}
