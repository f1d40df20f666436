// Alias names under which the app's code names library and app classes.
package app.fetch

typealias ApiSuccessResult<T1> = app.result.ApiSuccessResult<T1>
typealias DataState<T1> = app.result.DataState<T1>
