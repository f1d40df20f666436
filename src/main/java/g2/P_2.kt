// Alias names under which the app's code names library classes.
package g2

typealias P_2 = androidx.navigation.PopUpToBuilder
