// Alias names under which the app's code names library and app classes.
package session

typealias SessionSource = app.auth.refresh.AuthRepository
