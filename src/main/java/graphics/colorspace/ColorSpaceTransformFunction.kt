package graphics.colorspace

import kotlin.jvm.internal.Lambda

/**
 * caseIndex 0 gives the clamped EOTF. Any other index gives the clamped OETF.
 */
class ColorSpaceTransformFunction(
    val colorSpace: RgbColorSpace,
    val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Clamp to the color space range, then apply the original EOTF
                val doubleValue = (obj as Number).toDouble()
                colorSpace.eotfOrig.invoke(
                    doubleValue.coerceIn(colorSpace.min.toDouble(), colorSpace.max.toDouble())
                )
            }
            else -> {
                // Apply the original OETF, then clamp to the color space range
                val doubleValue = (obj as Number).toDouble()
                colorSpace.oetfOrig.invoke(doubleValue)
                    .coerceIn(colorSpace.min.toDouble(), colorSpace.max.toDouble())
            }
        }
    }
}
