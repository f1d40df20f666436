package app.ui.config

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's configuration for its screens, provided at the root of the main screen.
 */
class AppConfig

/** Null outside the main screen (default 9 of app/settings2/ProviderFactory). */
val LocalAppConfig = staticCompositionLocalOf<AppConfig?> { null }
