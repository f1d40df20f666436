// Alias names under which the app's code names library and app classes.
package scope

typealias DestinationScope<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
