// Alias names under which the app's code names library and app classes.
package durations

typealias Duration = kotlin.time.Duration
