// Alias names under which the app's code names library and app classes.
package states

typealias ErrorState = app.result.Loading
