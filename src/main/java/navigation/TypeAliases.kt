// Alias names under which the app's code names library and app classes.
package navigation

typealias NamedNavArgument = androidx.navigation.NamedNavArgument
typealias NavType<T> = androidx.navigation.NavType<T>
