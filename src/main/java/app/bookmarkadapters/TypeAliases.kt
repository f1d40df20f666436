// Alias names under which the app's code names library and app classes.
package app.bookmarkadapters

typealias ContentByIdsDataAdapter = adapters.ContentByIdsAdapter
