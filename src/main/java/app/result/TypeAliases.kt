// Alias names under which the app's code names library and app classes.
package app.result

typealias DataSuccess<T1> = app.result.ApiSuccessResult<T1>
typealias ErrorState<T1> = app.result.LoadState<T1>
typealias StorageErrorReason = app.download.state.StorageErrorReason
