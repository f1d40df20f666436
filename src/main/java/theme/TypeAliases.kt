// Alias names under which the app's code names library and app classes.
package theme

typealias AppTheme = app.theme.AppTheme
