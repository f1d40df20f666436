// Alias names under which the app's code names library and app classes.
package result

typealias ApiSuccessResult<T1> = app.result.ApiSuccessResult<T1>
typealias DataSuccess<T1> = app.result.ApiSuccessResult<T1>
typealias ErrorReason = app.result.ErrorReason
