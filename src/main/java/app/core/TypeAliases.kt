// Alias names under which the app's code names library and app classes.
package app.core

typealias ApiSuccessResult<T1> = app.result.ApiSuccessResult<T1>
typealias OnBaseDetailPageContent = app.core.OnBaseDetailPagePublishedContent
