// Alias names under which the app's code names app classes.
package app.components

typealias ButtonSize = app.ui.button.ButtonSize
