// Alias name under which the account settings name the app buttons' size.
package button

typealias ButtonSize = app.ui.button.ButtonSize
