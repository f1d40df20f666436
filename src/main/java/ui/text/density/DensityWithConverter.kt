/*
 * Implements Density by handing px and sp conversion to a DensityConverter. toSp returns a
 * TextUnit built from the converted value and the Sp unit type. toPx accepts only Sp and fails
 * with IllegalStateException for any other unit.
 */
package ui.text.density

import androidx.fragment.app.G0_2
import ui.text.converter.DensityConverter

internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: DensityConverter
) : Density {
    // 4294967296L is the unit type of Sp
    override fun toSp(px: Float): TextUnit {
        return G0_2.L(converter.convert(px), 4294967296L)
    }

    override fun toPx(sp: TextUnit): Float {
        check(sp.type == TextUnitType(4294967296L)) {
            "Only Sp can convert to Px"
        }
        return converter.convertToPx(sp.value)
    }
}
