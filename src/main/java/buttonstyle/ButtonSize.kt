// Alias name under which the settings screen names the app buttons' size.
package buttonstyle

typealias ButtonSize = app.ui.button.ButtonSize
