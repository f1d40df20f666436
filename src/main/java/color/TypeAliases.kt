// Alias names under which the app's code names library and app classes.
package color

typealias Colors = app.theme.AppColors
