// Alias names under which the app's code names library and app classes.
package type

typealias Station = types.Station
