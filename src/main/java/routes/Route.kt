package routes

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

/**
 * A destination as the catch-up routes (app.catchup) name its parts: its name (the route before the
 * arguments), its arguments and how they are read from a bundle. It is compose-destinations'
 * DestinationSpec under those names; the navigator builds the routes to it.
 */
interface Route : DestinationSpec<Any?> {
    val name: String

    val navArguments: List<NamedNavArgument>

    fun parseArguments(bundle: Bundle?): Any?

    override val baseRoute: String get() = name

    override val arguments: List<NamedNavArgument> get() = navArguments

    override fun argsFrom(bundle: Bundle?): Any? = parseArguments(bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle): Any? =
        parseArguments(bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any>(it) }.toTypedArray()))

    override fun invoke(navArgs: Any?): Direction = throw UnsupportedOperationException("$name: the navigator builds its routes")
}
