// Alias names under which the app's code names library and app classes.
package user

typealias UserId = app.claims.UserId
