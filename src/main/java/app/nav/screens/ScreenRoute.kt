package app.nav.screens

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * A screen of the navigation graph as the app's destination objects declare it: its route name,
 * arguments and how it reads them from a bundle, which give the library's destination members.
 */
interface ScreenRoute<T> : DestinationSpec<T> {
    val routeName: String

    fun navArguments(): List<NamedNavArgument>

    fun argsFromBundle(bundle: Bundle?): T

    override val baseRoute: String get() = routeName

    override val arguments: List<NamedNavArgument> get() = navArguments()

    override fun argsFrom(bundle: Bundle?): T = argsFromBundle(bundle)
}
