// Alias names under which the app's code names library and app classes.
package design

typealias Colors = app.theme.AppColors
typealias Dimensions = app.theme.AppDimensions
typealias Typography = app.theme.AppTypography
