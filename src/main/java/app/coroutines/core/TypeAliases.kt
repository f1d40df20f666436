// Alias names under which the app's code names library and app classes.
package app.coroutines.core

typealias ContinuationHandle<T1> = kotlin.coroutines.Continuation<T1>
