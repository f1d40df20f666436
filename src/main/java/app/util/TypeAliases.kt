// Alias names under which the app's code names library and app classes.
package app.util

typealias ApiError = app.result.ApiError
typealias ApiErrorResult = app.result.ApiErrorResult
typealias ApiSuccessResult<T1> = app.result.ApiSuccessResult<T1>
typealias ErrorReason = app.result.ErrorReason
