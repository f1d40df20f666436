// Alias names under which the app's code names library and app classes.
package app.legal

typealias ContentType = types.ContentType
