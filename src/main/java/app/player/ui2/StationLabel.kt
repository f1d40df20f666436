/*
 * Composable lambda that renders a station label from a colour, label text, optional painter and a
 * modifier built from the inset spec.
 */
package app.player.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import U.g1_2

class StationLabel(val shape: InsetSpec, val painter: Painter?, val label: String, val color: Long) :
        Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when the low two flag bits read 2 and the composer allows
        // skipping.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            g1_2.a(
                    0,
                    0,
                    color,
                    composer,
                    when (shape) {
                        // NoInset adds nothing, while a PaddedInset pads by its own value.
                        NoInset -> Modifier
                        is PaddedInset -> Modifier.padding(shape.padding)
                    },
                    label,
                    painter
            )
        }
    }
}
