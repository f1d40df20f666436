// Alias names under which the app's code names library and app classes.
package directions

typealias NoArgsDirection = com.ramcosta.composedestinations.spec.Direction
