// Alias names under which the app's code names library and app classes.
package results

typealias ApiSuccessResult<T1> = app.result.ApiSuccessResult<T1>
