// Alias names under which the app's code names library and app classes.
package identifier

typealias FallbackAppGeneratedIdDataStore = app.idstore.FallbackAppGeneratedIdDataStore
