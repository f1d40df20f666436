/*
 * A stateless singleton. Both string members return the same identifier, and it declares no
 * navigation arguments. It ignores any incoming Bundle, and its composable body only calls c with
 * null.
 */
package audio.ondemand.screen

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.protobuf.c
import androidx.navigation.NamedNavArgument
import r4.a_2
import s4.e_2

object AudioOnDemandScreen : e_2<Unit> {
    override fun a(): String = "audio_on_demand_screen"
    override fun h(): String = "audio_on_demand_screen"

    override fun g(): List<NamedNavArgument> = emptyList()

    override fun e(bundle: Bundle?) = Unit

    @Composable
    override fun a_2<Unit>.f() {
        c(null)
    }
}
