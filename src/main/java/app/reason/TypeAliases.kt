// Alias names under which the app's code names library and app classes.
package app.reason

typealias ErrorReason = app.result.ErrorReason
