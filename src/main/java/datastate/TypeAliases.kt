// Alias names under which the app's code names library and app classes.
package datastate

typealias ApiErrorResult = app.result.ApiErrorResult
typealias ApiSuccessResult<T1> = app.result.ApiSuccessResult<T1>
typealias DataState<T1> = app.result.DataState<T1>
typealias ErrorState = app.result.Loading
