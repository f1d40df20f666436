/*
 * Caches the measurement and layout of annotated text with several paragraphs for one density and
 * layout direction. updateDensity must run before any measuring, because intrinsics are built from
 * the stored density. A later density change drops the cached intrinsics, layout and line value.
 * getParagraphIntrinsics builds or reuses the measurement, and measureParagraphs applies softWrap,
 * overflow and maxLines to it. layoutParagraph wraps such a layout with the current inputs and a
 * size fitted to the constraints.
 */
package ui.text

import androidx.core.view.O0_2
import androidx.fragment.app.Q
import androidx.datastore.preferences.protobuf.e0_2
import ui.text.density.Density
import ui.text.density.LayoutDirection
import ui.text.font.FontResolver
import ui.text.layout.AnnotatedText
import ui.text.layout.LayoutInput
import ui.text.layout.LayoutResult
import ui.text.layout.MultiParagraphLayout
import ui.text.layout.TextStyleSpec
import ui.text.math.ceilToInt
import ui.text.measure.MultiParagraphMeasure
import ui.text.style.resolveForDirection
import util.fitConstraints

internal class MultiParagraphLayoutCache(
    var text: AnnotatedText,
    var style: TextStyleSpec,
    var fontFamilyResolver: FontResolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<*>?
) {
    var selectionState: SelectionState? = null

    var densityValue: Density? = null

    var layoutDirection: LayoutDirection? = null

    var layoutIntrinsics: MultiParagraphMeasure? = null

    /**
     * In this class it is only ever reset to null, when the density changes.
     */
    var layoutCache: LayoutResult? = null

    /**
     * Holds the density and font scale packed into one Long by SharedAdapters.pack, or
     * UNSPECIFIED. updateDensity compares it to detect a real change.
     */
    var prevDensityCache: Long = SharedAdapters.UNSPECIFIED

    /**
     * -1 means no height is cached. It is set together with prevGetLineForOffset.
     */
    var prevLineCache: Int = -1

    var prevGetLineForOffset: Int = -1

    /**
     * Rebuilds when nothing is cached, when the direction differs from the last one, or when the
     * measure reports itself stale; otherwise the cached measure is reused. Text, style, font
     * resolver and placeholders are read only at rebuild time, so changing those vars has no
     * effect until the measure is stale or cleared.
     */
    fun getParagraphIntrinsics(layoutDirection: LayoutDirection): MultiParagraphMeasure {
        var localIntrinsics = this.layoutIntrinsics
        if (localIntrinsics == null || layoutDirection != this.layoutDirection || localIntrinsics.isStale) {
            this.layoutDirection = layoutDirection
            val t = this.text
            val instance = resolveForDirection(this.style, layoutDirection)
            // Throws NullPointerException if updateDensity has not stored a density yet.
            val density = this.densityValue!!
            val newFontFamilyResolver = this.fontFamilyResolver
            // Null placeholders are measured as an empty list.
            val newPlaceholders = this.placeholders ?: emptyList<Any?>()
            localIntrinsics =
                MultiParagraphMeasure(t, instance, newPlaceholders, density, newFontFamilyResolver)
        }
        this.layoutIntrinsics = localIntrinsics
        return localIntrinsics
    }

    fun layoutParagraph(layoutDirection: LayoutDirection, constraints: Long, multiParagraph: MultiParagraphLayout): LayoutResult {
        // Takes the smaller of the intrinsic maxWidth and the layout width; for example, 80 and
        // 200 give 80.
        val layoutWidth = Math.min(multiParagraph.intrinsics.maxWidth, multiParagraph.width)
        val newText = this.text
        val newStyle = this.style
        val newPlaceHolders = this.placeholders ?: emptyList<Any?>()
        val newMaxLines = this.maxLines
        val newSoftWrap = this.softWrap
        val newOverflow = this.overflow
        val newDensity = this.densityValue!!
        val newFontResolver = this.fontFamilyResolver

        // Records the current settings, the given direction and the constraints, so the result
        // carries what it was laid out with.
        val newLayoutInput = LayoutInput(
            newText,
            newStyle,
            newPlaceHolders,
            newMaxLines,
            newSoftWrap,
            newOverflow,
            newDensity,
            layoutDirection,
            newFontResolver,
            constraints
        )

        // Width and height are rounded up before being fitted against the constraints by O0_2.W;
        // for example, 80.4 by 31.2 becomes 81 by 32.
        val size = O0_2.W(constraints, Q.c(ceilToInt(layoutWidth), ceilToInt(multiParagraph.height)))

        return LayoutResult(newLayoutInput, multiParagraph, size)
    }

    // Caches the height computed for the last requested value.
    fun getLineForOffset(offset: Int, layoutDirection: LayoutDirection): Int {
        // -1 forces the first computation. The offset is the only key, so a later call with the
        // same offset but another direction returns the stored height.
        if (offset != this.prevGetLineForOffset || this.prevGetLineForOffset == -1) {
            val lineCache = ceilToInt(
                measureParagraphs(O0_2.I(0, offset, 0, Integer.MAX_VALUE), layoutDirection).height
            )
            this.prevGetLineForOffset = offset
            this.prevLineCache = lineCache
        }
        return this.prevLineCache
    }

    fun measureParagraphs(constraints: Long, layoutDirection: LayoutDirection): MultiParagraphLayout {
        val intrinsics = getParagraphIntrinsics(layoutDirection)
        val finalConstraints = fitConstraints(constraints, this.softWrap, this.overflow, intrinsics.maxWidth)
        // With soft wrap on, or with an overflow that fails the e0_2.A check against 2, maxLines
        // is used but clamped to at least 1, so 0 becomes 1. With no wrap and that overflow, only
        // one line is allowed.
        val lineLimit = if (this.softWrap || !e0_2.A(this.overflow, 2)) this.maxLines.coerceAtLeast(1) else 1
        // The same overflow check turns ellipsis on.
        val ellipsis = e0_2.A(this.overflow, 2)
        return MultiParagraphLayout(intrinsics, finalConstraints, lineLimit, ellipsis)
    }

    /**
     * Packs the new density so that comparing two Long values decides whether anything changed.
     */
    fun updateDensity(newDensity: Density?) {
        val oldDensity = this.densityValue
        var densitySize = SharedAdapters.UNSPECIFIED
        if (newDensity != null) {
            densitySize = SharedAdapters.pack(newDensity.density, newDensity.fontScale)
        }

        // The first density is stored without clearing anything, because getParagraphIntrinsics
        // cannot have built anything without one.
        if (oldDensity == null) {
            this.densityValue = newDensity
            this.prevDensityCache = densitySize
        } else if (newDensity == null || this.prevDensityCache != densitySize) {
            this.densityValue = newDensity
            this.prevDensityCache = densitySize
            this.layoutIntrinsics = null
            this.layoutCache = null
            this.prevLineCache = -1
            this.prevGetLineForOffset = -1
        }
    }
}
