/*
 * Converts packed colors between two RGB color spaces through one precomputed 3x3 matrix. The
 * constructor combines the source RGB-to-XYZ transform with the destination inverse. When the
 * white points differ, both sides are first adapted to D50 with the Bradford matrix. transform
 * then linearizes each channel with the source EOTF, multiplies by that matrix, and encodes with
 * the destination OETF. It packs the result with the original alpha in the destination space.
 */
package graphics.colorspace

import graphics.ColorChannels
import graphics.ColorStyle

/**
 * Connector for converting between two RGB color spaces.
 */
class RgbColorSpaceConnector(
    val rgbSource: RgbColorSpace,
    val rgbDestination: RgbColorSpace,
    intent: Int
) : ColorSpaceConnector(rgbDestination, rgbSource, rgbDestination, null) {
    /**
     * Column-major matrix from linear source RGB to linear destination RGB, fixed once at
     * construction.
     */
    val transform: FloatArray

    init {
        val destWhitePoint = rgbDestination.whitePoint
        val srcWhitePoint = rgbSource.whitePoint
        val sameWhitePoints = ColorSpaceMath.compare(srcWhitePoint, destWhitePoint)
        var srcTransform = rgbSource.transform
        var destInverseTransform = rgbDestination.inverseTransform
        transform = if (sameWhitePoints) {
            // Compute the conversion matrix directly if the white points are the same
            ColorSpaceMath.mul3x3(destInverseTransform, srcTransform)
        } else {
            val srcWhitePointXyz = srcWhitePoint.toXyz()
            val destWhitePointXyz = destWhitePoint.toXyz()
            val d50 = ColorSpaceMath.D50
            val d50Xyz = ColorSpaceMath.D50Xyz
            val bradford = Adaptation.BRADFORD.transform
            // Adapt each side whose white point is not D50 using the Bradford transform
            if (!ColorSpaceMath.compare(srcWhitePoint, d50)) {
                // After this step srcTransform maps source RGB to XYZ relative to D50, matching
                // the adapted destination side below.
                srcTransform = ColorSpaceMath.mul3x3(
                    ColorSpaceMath.chromaticAdaptation(bradford, srcWhitePointXyz, d50Xyz.copyOf(3)),
                    srcTransform
                )
            }
            if (!ColorSpaceMath.compare(destWhitePoint, d50)) {
                // The destination matrix is adapted to D50 before it is inverted, so the inverse
                // maps D50-relative XYZ back to destination RGB.
                destInverseTransform = ColorSpaceMath.inverse3x3(
                    ColorSpaceMath.mul3x3(
                        ColorSpaceMath.chromaticAdaptation(bradford, destWhitePointXyz, d50Xyz.copyOf(3)),
                        rgbDestination.transform
                    )
                )
            }
            // Intent 3 additionally scales by the ratio of the source and destination white points
            ColorSpaceMath.mul3x3(
                destInverseTransform,
                if (intent == 3) {
                    // Each ratio is a source white point component over the destination one; for
                    // example, 0.95 over 0.96 gives about 0.9896.
                    ColorSpaceMath.mul3x3Diag(
                        floatArrayOf(
                            srcWhitePointXyz[0] / destWhitePointXyz[0],
                            srcWhitePointXyz[1] / destWhitePointXyz[1],
                            srcWhitePointXyz[2] / destWhitePointXyz[2]
                        ),
                        srcTransform
                    )
                } else {
                    srcTransform
                }
            )
        }
    }

    override fun transform(color: Long): Long {
        val r = ColorChannels.red(color)
        val g = ColorChannels.green(color)
        val b = ColorChannels.blue(color)
        val a = ColorChannels.alpha(color)
        // Linearize with the source EOTF
        val eotf = rgbSource.eotfFunc
        val linearR = eotf.invoke(r.toDouble()).toFloat()
        val linearG = eotf.invoke(g.toDouble()).toFloat()
        val linearB = eotf.invoke(b.toDouble()).toFloat()
        // Apply the combined column-major 3x3 matrix
        val matrix = transform
        // Element 3*i+j holds column i, row j, so x takes entries 0, 3 and 6. When both spaces
        // share the same transforms, the matrix is the identity and linear values pass through
        // unchanged.
        val x = matrix[0] * linearR + matrix[3] * linearG + matrix[6] * linearB
        val y = matrix[1] * linearR + matrix[4] * linearG + matrix[7] * linearB
        val z = matrix[2] * linearR + matrix[5] * linearG + matrix[8] * linearB
        // Encode with the destination OETF
        val oetf = rgbDestination.oetfFunc
        // Alpha skips the matrix and both transfer functions and is packed exactly as read.
        return ColorStyle.pack(
            oetf.invoke(x.toDouble()).toFloat(),
            oetf.invoke(y.toDouble()).toFloat(),
            oetf.invoke(z.toDouble()).toFloat(),
            a,
            rgbDestination
        )
    }
}
