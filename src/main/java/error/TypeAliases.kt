// Alias names under which the app's code names library and app classes.
package error

typealias ErrorReason = app.result.ErrorReason
