/*
 * Declares a navigation destination without arguments that renders JalleZaScreen with an
 * AudioCatchupViewModel taken from the built dependencies.
 */
package jalleza

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import catchup.AudioCatchupViewModel
import s4.e_2
import app.nav.screens.require
import com.ramcosta.composedestinations.scope.DestinationScope

object JalleZaRoute: e_2 {
    override val baseRoute: String = "audio_catchup_screen"

    /**
     * Returns Unit for any bundle, null included, since nothing is read from it.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument> = emptyList()

    override val route: String = "audio_catchup_screen"

    @Composable
    override fun DestinationScope<Unit>.Content() {
        jalleza.JalleZaScreen(
            buildDependencies().require(AudioCatchupViewModel::class),
            null
        )
    }
}
