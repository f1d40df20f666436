// Alias names under which the app's code names library and app classes.
package o4

typealias a_2<T> = androidx.navigation.NavType<T>
