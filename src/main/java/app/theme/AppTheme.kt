/*
 * Gives composables the current colors, typography, shapes and dimensions, each read from its
 * composition local at the call site, so they work only inside a composition.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ui.ThemeDefaults

/**
 * The current app theme values, read from the theme locals that ThemedContent provides.
 */
object AppTheme {
    val colors: AppColors
        /**
         * Marked ReadOnlyComposable because the getter only reads a local and writes nothing to
         * the composition.
         */
        @Composable @ReadOnlyComposable
        get() = ThemeDefaults.LocalAppColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable
        get() = ThemeDefaults.LocalAppTypography.current

    val shapes: AppShapes
        @Composable @ReadOnlyComposable
        get() = ThemeDefaults.LocalAppShapes.current

    /**
     * Named spacing, but it returns the whole AppDimensions.
     */
    val spacing: AppDimensions
        @Composable @ReadOnlyComposable
        get() = ThemeDefaults.LocalAppDimensions.current
}
