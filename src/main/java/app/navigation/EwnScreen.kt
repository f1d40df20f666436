/*
 * Declares an argument-free navigation destination whose name and route share one string and whose
 * content renders ComposeHelpers.EwnRoute.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui2.ComposeHelpers
import scope.ScreenScope
import spec.ScreenSpec

/**
 * Navigation destination for the EWN screen.
 */
internal object EwnScreen : ScreenSpec<Unit> {
    override fun name(): String = "ewn_screen"

    override fun route(): String = "ewn_screen"

    // The screen takes no arguments.
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun ScreenScope<Unit>.Content() {
        ComposeHelpers.EwnRoute()
    }

    /**
     * No navigation arguments are declared, matching argsFrom returning Unit.
     */
    override fun arguments(): List<Nothing> = emptyList()
}
