// Alias names under which the app's code names library and app classes.
package links

typealias ContentUrl = app.tracking.DetailPageEvent
