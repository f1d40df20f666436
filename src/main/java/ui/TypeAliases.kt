// Alias names under which the app's code names library and app classes.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
