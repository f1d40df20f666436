// Alias names under which the app's code names library and app classes.
package dispatch

typealias IoScheduler = kotlinx.coroutines.CoroutineDispatcher
