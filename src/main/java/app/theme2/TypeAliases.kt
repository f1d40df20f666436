// Alias names under which the app's code names library and app classes.
package app.theme2

typealias AppTheme = app.theme.AppTheme
