package jalleza

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import catchup.AudioCatchupViewModel
import s4.e_2

object JalleZaRoute: e_2 {
    override fun h(): String = "audio_catchup_screen"

    /**
     * The route takes no arguments, so the bundle is ignored.
     */
    override fun e(bundle: Bundle?) = Unit

    override fun g(): List<NamedNavArgument> = emptyList()

    override fun a(): String = "audio_catchup_screen"

    /**
     * The view model comes from the args provider, and the screen's second argument is always
     * null.
     */
    @Composable
    override fun f(argsProvider: r4.a_2) {
        jalleza.JalleZaScreen(
            argsProvider.a().a(AudioCatchupViewModel::class),
            null
        )
    }
}
