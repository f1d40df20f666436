// Alias names under which the app's code names library and app classes.
package app.auth5

typealias Authenticated = app.auth5.AuthTokens
