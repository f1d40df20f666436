// Alias names under which the app's code names library and app classes.
package time

typealias Duration = kotlin.time.Duration
typealias TimeSpan = kotlin.time.Duration
typealias TimeSpanUnit = kotlin.time.DurationUnit
typealias Instant = MillisInstant
