// Alias names under which the app's code names library and app classes.
package app.runtime

typealias ComposeScope = androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer
