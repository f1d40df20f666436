/*
 * Declares the debug screen destination with a fixed route and no arguments, so argsFrom ignores
 * the bundle and returns Unit.
 */
package app.debug2

import android.os.Bundle
import androidx.datastore.preferences.protobuf.d_2
import debug.DebugViewModel
import destinations.Destination
import navargs.NamedNavArgument
import navscope.NavBackStackScope
import runtime.Composer
import androidx.compose.runtime.ComposerImpl

object DebugScreenDestination : Destination {
    override fun baseRoute(): String = "debug_screen"

    override fun arguments(): List<NamedNavArgument> = emptyList()

    override fun argsFrom(bundle: Bundle?): Any? = Unit

    override fun content(scope: NavBackStackScope, composer: Composer) {
        val composerImpl = composer as ComposerImpl
        // The replace group opened here is closed by the end call below; between them the
        // DebugViewModel is looked up from the back-stack scope's dependencies and passed to
        // d_2.g.
        composerImpl.startReplaceGroup(-609755797)
        val viewModel = scope.dependencies(composerImpl).get(DebugViewModel::class) as DebugViewModel
        d_2.g(null, viewModel, composerImpl, 0)
        composerImpl.end(false)
    }

    override fun route(): String = "debug_screen"
}
