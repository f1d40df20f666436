/*
 * Caches the measurement and layout of a single plain-text paragraph. It needs the same order of
 * calls as the multi-paragraph cache: a density from updateDensity first, then intrinsics built
 * per layout direction, then a SingleParagraph laid out under constraints adjusted for softWrap,
 * overflow and maxLines. getLineForOffset keeps one height keyed by offset. A density change
 * resets all measured fields to their starting values.
 */
package ui.text

import androidx.core.view.O0_2
import androidx.datastore.preferences.protobuf.e0_2
import androidx.fragment.app.Q
import ui.text.density.Density
import ui.text.density.LayoutDirection
import ui.text.font.FontResolver
import ui.text.layout.ParagraphMeasure
import ui.text.layout.SingleParagraph
import ui.text.layout.TextStyleSpec
import ui.text.math.ceilToInt
import ui.text.platform.PlatformParagraphMeasure
import ui.text.style.resolveForDirection
import util.fitConstraints

internal class ParagraphLayoutCache(
    var text: String,
    var style: TextStyleSpec,
    var fontFamilyResolver: FontResolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int
) {

    var densityValue: Density? = null

    var layoutDirection: LayoutDirection? = null

    var selectionState: SelectionState? = null

    var paragraphIntrinsics: ParagraphMeasure? = null

    var paragraph: SingleParagraph? = null

    /**
     * In this class hasOverflow, layoutSize and prevConstraints are only reset, to false, a zero
     * size and zero constraints.
     */
    var hasOverflow: Boolean = false

    var prevDensityCache: Long = SharedAdapters.UNSPECIFIED

    var layoutSize: Long = Q.c(0, 0)

    var prevConstraints: Long = O0_2.b0(0, 0, 0, 0)

    /**
     * -1 marks that no height is cached. The first call always measures.
     */
    var prevGetLineForOffset: Int = -1

    var prevLineCache: Int = -1

    /**
     * Rebuilds when nothing is cached, the direction changed, or the measure is stale; text and
     * style changes alone do not trigger a rebuild.
     */
    fun getParagraphIntrinsics(layoutDirection: LayoutDirection): ParagraphMeasure {
        var localIntrinsics = this.paragraphIntrinsics
        if (localIntrinsics == null || layoutDirection != this.layoutDirection || localIntrinsics.isStale) {
            this.layoutDirection = layoutDirection
            val t = this.text
            val instance = resolveForDirection(this.style, layoutDirection)
            // Throws NullPointerException if updateDensity has not run with a non-null density.
            val density = this.densityValue!!
            localIntrinsics =
                PlatformParagraphMeasure(t, instance, emptyList<Any?>(), emptyList<Any?>(), this.fontFamilyResolver, density)
        }
        this.paragraphIntrinsics = localIntrinsics
        return localIntrinsics
    }

    fun layoutParagraph(constraints: Long, layoutDirection: LayoutDirection): SingleParagraph {
        val intrinsics = getParagraphIntrinsics(layoutDirection)
        val finalConstraints = fitConstraints(constraints, this.softWrap, this.overflow, intrinsics.maxWidth)
        // Written the other way round from the multi-paragraph cache with the same outcome. It
        // allows one line when wrapping is off and overflow passes the e0_2.A check against 2;
        // otherwise it uses maxLines clamped to at least 1.
        val lineLimit = if (!this.softWrap && e0_2.A(this.overflow, 2)) 1 else this.maxLines.coerceAtLeast(1)
        val ellipsis = e0_2.A(this.overflow, 2)
        // getParagraphIntrinsics only creates PlatformParagraphMeasure, so the cast holds unless
        // paragraphIntrinsics is assigned another type from outside.
        return SingleParagraph(intrinsics as PlatformParagraphMeasure, lineLimit, ellipsis, finalConstraints)
    }

    // Caches the height computed for the last requested value.
    fun getLineForOffset(offset: Int, layoutDirection: LayoutDirection): Int {
        // Only the offset is the key. A repeat call with the same offset returns the stored
        // rounded-up height, for example 38 for a measured 37.2, whatever direction is passed.
        if (offset != this.prevGetLineForOffset || this.prevGetLineForOffset == -1) {
            val lineCache = ceilToInt(
                layoutParagraph(O0_2.I(0, offset, 0, Integer.MAX_VALUE), layoutDirection).height
            )
            this.prevGetLineForOffset = offset
            this.prevLineCache = lineCache
        }
        return this.prevLineCache
    }

    fun updateDensity(newDensity: Density?) {
        val oldDensity = this.densityValue
        val densitySize: Long
        if (newDensity != null) {
            densitySize = SharedAdapters.pack(newDensity.density, newDensity.fontScale)
        } else {
            densitySize = SharedAdapters.UNSPECIFIED
        }
        // A first density is stored without clearing anything, since nothing could have been
        // measured before it.
        if (oldDensity == null) {
            this.densityValue = newDensity
            this.prevDensityCache = densitySize
        } else if (newDensity == null || this.prevDensityCache != densitySize) {
            this.densityValue = newDensity
            this.prevDensityCache = densitySize
            this.paragraph = null
            this.paragraphIntrinsics = null
            this.layoutDirection = null
            this.prevGetLineForOffset = -1
            this.prevLineCache = -1
            this.prevConstraints = O0_2.b0(0, 0, 0, 0)
            this.layoutSize = Q.c(0, 0)
            this.hasOverflow = false
        }
    }

    /**
     * Shows only whether a paragraph exists and the stored density.
     */
    override fun toString(): String {
        val density = StringBuilder("ParagraphLayoutCache(paragraph=")
        density.append(if (this.paragraph != null) "<paragraph>" else "null")
        density.append(", lastDensity=")
        val lastDensity = this.prevDensityCache
        // Splits the packed Long: the high 32 bits are read as the density float and the low 32
        // bits as the fontScale float.
        density.append("InlineDensity(density=" + Float.fromBits((lastDensity shr 32).toInt()) + ", fontScale=" + Float.fromBits((lastDensity and 0xffffffffL).toInt()) + ")")
        density.append(')')
        return density.toString()
    }
}
