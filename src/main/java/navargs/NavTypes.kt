package navargs

import app.navigation.args.PrimitiveNavType

/** A route's argument: navigation's NamedNavArgument. */
typealias NavArgumentEntry = androidx.navigation.NamedNavArgument

/** The nav types of the routes' plain arguments. */
internal object NavTypes {
    val stringType = PrimitiveNavType.STRING
}
