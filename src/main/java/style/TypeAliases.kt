// Alias names under which the app's code names library and app classes.
package style

typealias Dimensions = app.theme.AppDimensions
