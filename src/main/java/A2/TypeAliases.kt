// Alias names under which the app's code names library and app classes.
package A2

typealias b_2<T> = androidx.startup.Initializer<T>
