package navroutes

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

/** A route that the navigator follows: compose-destinations' Direction. */
typealias NavRoute = Direction

/** This route string as a [NavRoute]. */
fun String.route(): NavRoute = Direction(this)

/**
 * A screen of the nav graph as melvatra.MelvaTraScreen names its parts: its route pattern, its
 * name (the route before the arguments), its arguments and how they are read from a bundle. It is
 * compose-destinations' DestinationSpec under those names; a screen builds its own routes.
 */
interface NavScreen : DestinationSpec<Any> {
    fun getRoutePattern(): String

    fun getName(): String

    fun parseArguments(bundle: Bundle?): Any

    fun getNavArguments(): List<NamedNavArgument>

    override val route: String get() = getRoutePattern()

    override val baseRoute: String get() = getName()

    override val arguments: List<NamedNavArgument> get() = getNavArguments()

    override fun argsFrom(bundle: Bundle?): Any = parseArguments(bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle): Any =
        parseArguments(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any>(it) }.toTypedArray()))

    override fun invoke(navArgs: Any): Direction =
        throw UnsupportedOperationException("${getName()} builds its routes itself")
}
