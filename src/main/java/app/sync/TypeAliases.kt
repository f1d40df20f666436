// Alias names under which the app's code names library and app classes.
package app.sync

typealias Mutex = kotlinx.coroutines.sync.Mutex
