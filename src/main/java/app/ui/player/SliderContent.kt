/*
 * Provides slot lambdas for the player slider, each called with slot data, a composer and change
 * flags. Id 1 draws the slider for a SliderPosition using the highlight colour from
 * ThemeDefaults.LocalAppColors, and id 0 emits nothing.
 */
package app.ui.player

import kotlin.jvm.functions.Function3
import app.theme.AppColors
import graphics.ColorUtils

import lang.UnitValue
import layout.ContentScope
import material.SliderPosition
import material.SliderStyle
import runtime.DefaultComposer
import androidx.compose.runtime.Composer
import runtime.UiComposer
import ui.ThemeDefaults

/**
 * Slot contents for a slider: id 0 leaves the slot empty, id 1 draws the slider part for a [SliderPosition].
 */
class SliderContent(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The two companion instances cover both ids that invoke handles.
     */
    companion object {
        @JvmField
        val sliderInstance = SliderContent(1)

        @JvmField
        val contentInstance = SliderContent(0)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as UiComposer
        var i = (p3 as Number).toInt()

        if (id != 0) {
            val position = p1 as SliderPosition
            // When the flags say nothing about the position, it asks the composer whether the
            // position changed. Bit 8 picks changedInstance over changed, and the result sets bit
            // 4 if changed or bit 2 if not. For example, i = 0 with a changed position becomes 4.
            if ((i and 6) == 0) {
                val changed = if ((i and 8) == 0) {
                    (composer as DefaultComposer).changed(position)
                } else {
                    (composer as DefaultComposer).changedInstance(position)
                }
                i = i or (if (changed) 4 else 2)
            }
            // Draws unless the flags masked with 0x13 equal 18 and the composer is skipping. So i
            // = 18 with skipping falls through to skipToGroupEnd.
            if ((i and 0x13) != 18 || !(composer as DefaultComposer).isSkipping()) {
                val style = SliderStyle.INSTANCE
                val colorsLocal = ThemeDefaults.LocalAppColors
                val current = composer as DefaultComposer
                // Two colour slots get the highlight and a third gets the highlight at 0.3 alpha.
                // The low flag bits (i and 0xe) are merged into the fixed flag value.
                style.render(
                    position,
                    null,
                    true,
                    SliderStyle.colors(
                        (current.consume(colorsLocal) as AppColors).highlight,
                        (current.consume(colorsLocal) as AppColors).highlight,
                        ColorUtils.withAlpha(0.3f, (current.consume(colorsLocal) as AppColors).highlight),
                        composer
                    ),
                    null,
                    null,
                    2,
                    0.0f,
                    composer,
                    0x6180188 or (i and 0xe),
                    178
                )
                return Unit
            }
        } else {
            p1 as ContentScope
            // Id 0 returns without drawing in every case, and it only calls skipToGroupEnd when
            // the masked flags equal 16 and the composer is skipping.
            if ((i and 0x11) != 16 || !(composer as DefaultComposer).isSkipping()) {
                return Unit
            }
        }
        (composer as DefaultComposer).skipToGroupEnd()
        return Unit
    }
}
