// Alias names under which the app's code names library and app classes.
package errors

typealias AppError = app.result.ErrorReason
typealias ErrorReason = app.result.ErrorReason
typealias GeneralError = app.result.ApiError
typealias NetworkError = app.result.NetworkError
