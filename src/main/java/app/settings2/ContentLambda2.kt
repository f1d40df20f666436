/*
 * Draws a themed snackbar for the given SnackbarData, passing the theme's small shape and colours
 * on to N2_2.b.
 */
package app.settings2

import U.N2_2
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import ui.ThemeDefaults

/**
 * Snackbar content styled with the app theme.
 */
object ContentLambda2 : (SnackbarData, Composer, Int) -> Unit {
    override fun invoke(it: SnackbarData, p1: Composer, p2: Int) {
        var dirty = p2
        // When the caller left the bits for it unset, they are filled in: 4 if it changed since
        // the last pass, 2 if not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (p1.changed(it)) 4 else 2
        }
        // For example, dirty = 18 with a skipping composer skips; dirty = 20 (changed data) always
        // redraws.
        if ((dirty and 0x13) == 18 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val appthemeAppshapes = p1.consume(ThemeDefaults.shapesLocal).small
            val colors = ThemeDefaults.colorsLocal
            N2_2.b(
                it,
                null,
                false,
                appthemeAppshapes,
                p1.consume(colors).neutral300,
                p1.consume(colors).background,
                p1.consume(colors).background,
                p1.consume(colors).neutralInteraction,
                p1.consume(colors).neutralInteraction,
                p1,
                dirty and 0xe,
                6
            )
        }
    }
}
