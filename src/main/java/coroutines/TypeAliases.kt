// Alias names under which the app's code names library and app classes.
package coroutines

typealias Continuation2<T1> = kotlin.coroutines.Continuation<T1>
