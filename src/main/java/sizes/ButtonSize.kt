// Alias name under which the register wall (app/ui4) names the app buttons' size.
package sizes

typealias ButtonSize = app.ui.button.ButtonSize
