// Alias names under which the app's code names library classes.
package g2

typealias F_2 = androidx.navigation.NavOptionsBuilder
