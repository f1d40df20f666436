// Alias names under which the app's code names library and app classes.
package content

typealias ContentType = app.content4.ContentType
typealias MediaId = app.content4.BrightcoveMediaId
