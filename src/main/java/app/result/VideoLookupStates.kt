// Names under which the video player's state combiner reads the load states and catalog results.
package app.result

typealias DataLoading = app.result.Loading
typealias DataError = app.result.ApiErrorResult
