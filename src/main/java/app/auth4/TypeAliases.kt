// Alias names under which the app's code names library and app classes.
package app.auth4

typealias PersistentAuthStateDataSource = app.auth4.AuthStateDataSource
