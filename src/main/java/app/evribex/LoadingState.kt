// Alias names under which the app's code names library and app classes: the web page screen's
// state before its address is known.
package app.evribex

internal typealias LoadingState = InitialState
