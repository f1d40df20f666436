// Alias names under which the app's code names library and app classes.
package app.errors

typealias ErrorReason = app.result.ErrorReason
