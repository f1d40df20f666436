// Alias names under which the app's code names library and app classes.
package s5

typealias B_2 = kotlin.Unit
