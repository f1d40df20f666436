// Alias names under which the app's code names library and app classes.
package apistate

typealias ApiErrorResult = app.result.ApiErrorResult
typealias ApiResult<T1> = app.result.ApiResult<T1>
typealias ApiSuccessResult<T1> = app.result.ApiSuccessResult<T1>
typealias DataState<T1> = app.result.DataState<T1>
typealias LoadState = app.result.Loading
