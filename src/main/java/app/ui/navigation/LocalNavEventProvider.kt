package app.ui.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import app.session.DeeplinkCoordinator

/**
 * Opens links into the app from inside a screen (a link in a web page, a teaser's link).
 */
val LocalNavEventProvider = staticCompositionLocalOf<DeeplinkCoordinator> {
    throw IllegalStateException("No NavEventProvider definition provided")
}
