// Alias names under which the app's code names library and app classes.
package e7

typealias d_2 = kotlinx.coroutines.CoroutineDispatcher
