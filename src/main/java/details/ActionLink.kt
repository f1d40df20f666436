// Alias names under which the app's code names library and app classes.
package details

typealias ActionLink = app.link.ActionLink
