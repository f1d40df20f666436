// Alias names under which the app's code names library and app classes.
package timing

typealias Duration = kotlin.time.Duration
