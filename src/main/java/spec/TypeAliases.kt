// Alias names under which the app's code names library and app classes.
package spec

typealias Direction = com.ramcosta.composedestinations.spec.Direction

fun Direction(route: String): Direction = com.ramcosta.composedestinations.spec.Direction(route)
