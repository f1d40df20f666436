// Alias names under which the app's code names library and app classes.
package schema

typealias ChargerStatus = types.ChargerStatus
