// Alias names under which the app's code names library and app classes.
package app.error

typealias ErrorReason = app.result.ErrorReason
typealias ErrorState = app.result.Loading
typealias ApiError = app.result.ApiError
