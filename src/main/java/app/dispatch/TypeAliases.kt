// Alias names under which the app's code names library and app classes.
package app.dispatch

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias TaskScope = kotlinx.coroutines.CoroutineScope
