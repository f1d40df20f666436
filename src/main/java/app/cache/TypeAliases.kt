// Alias names under which the app's code names library and app classes.
package app.cache

typealias ErrorReason = app.result.ErrorReason
