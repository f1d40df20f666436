// Alias names under which the app's code names library and app classes.
package util

typealias Duration = kotlin.time.Duration
