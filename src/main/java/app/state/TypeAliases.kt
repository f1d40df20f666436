// Alias names under which the app's code names library and app classes.
package app.state

typealias ApiError = app.result.ApiError
typealias ApiErrorResult = app.result.ApiErrorResult
typealias ApiSuccessResult<T1> = app.result.ApiSuccessResult<T1>
typealias DataState<T1> = app.result.DataState<T1>
typealias EmptyState = app.result.NetworkError
typealias ErrorState = app.result.ApiErrorResult
typealias LoadingState = app.result.Loading
typealias SuccessState<T1> = app.result.ApiSuccessResult<T1>
