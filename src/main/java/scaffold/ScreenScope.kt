// Alias name under which the register wall (app/ui4) names a screen's part of the main scaffold.
package scaffold

typealias ScreenScope = screen.ScreenScope
