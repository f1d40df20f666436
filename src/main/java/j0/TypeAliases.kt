// Alias names under which the app's code names library and app classes.
package j0

typealias b_2 = androidx.compose.ui.Alignment
