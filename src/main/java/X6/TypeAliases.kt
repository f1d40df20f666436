// Alias names under which the app's code names library and app classes.
package X6

typealias u_2 = kotlinx.coroutines.CoroutineDispatcher
typealias y_2 = kotlinx.coroutines.CoroutineScope
