// Alias names under which the app's code names library and app classes.
package routing

typealias RouteScope = com.ramcosta.composedestinations.scope.DestinationScope<Any?>
