// Alias names under which the app's code names library and app classes.
package search

typealias SearchContext = app.search.SearchContext
