// Alias names under which the app's code names library and app classes.
package lang

typealias UnitValue = kotlin.Unit
