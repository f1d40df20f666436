/*
 * A single callback type that runs one of three substitution actions on a TextSubstitutionOwner,
 * chosen by id. Id 0 appends a layout result to the caller's list, rebuilt with the owner's style
 * and override color, and reports whether one existed. Id 1 installs new substitution text: it
 * either refreshes the existing value's layout cache or creates the value and cache using the
 * owner's density. Any other id sets whether the substitution shows. Id 1 always invalidates
 * semantics, measurement and draw on the owner; the last branch does so only when a substitution
 * exists.
 */
package ui.text

import ui.graphics.Colors
import ui.node.invalidateDraw
import ui.node.invalidateMeasurement
import ui.node.invalidateSemantics
import ui.text.layout.AnnotatedText
import ui.text.layout.LayoutInput
import ui.text.layout.LayoutResult

internal class TextSubstitutionLambda(private val owner: TextSubstitutionOwner, private val id: Int) :
    (Any?) -> Boolean {
    override fun invoke(arg: Any?): Boolean {
        return when (id) {
            0 -> {
                // Adds a copy of the current layout result that uses the owner's style and color
                @Suppress("UNCHECKED_CAST")
                val result = arg as MutableList<Any?>
                // With no current layout, nothing is added and false is returned.
                val layoutResult = owner.layoutCache().layoutCache
                val newLayoutResult: LayoutResult?
                if (layoutResult != null) {
                    val inputs = layoutResult.input
                    val originalText = inputs.text
                    // The color comes from overrideColor when it is set, otherwise
                    // Colors.UNSPECIFIED. The rest of the style is the owner's current style, not
                    // the style stored in the layout input.
                    val newStyle = owner.style.copy(color = owner.overrideColor?.color() ?: Colors.UNSPECIFIED)
                    val newLayoutInput = LayoutInput(
                        originalText,
                        newStyle,
                        inputs.placeholders,
                        inputs.maxLines,
                        inputs.softWrap,
                        inputs.overflow,
                        inputs.density,
                        inputs.layoutDirection,
                        inputs.fontFamilyResolver,
                        inputs.constraints
                    )
                    // The measured multiParagraph and size are reused, so the copy is not laid out
                    // again; only its recorded input changes.
                    newLayoutResult = LayoutResult(newLayoutInput, layoutResult.multiParagraph, layoutResult.size)
                    result.add(newLayoutResult)
                } else {
                    newLayoutResult = null
                }
                newLayoutResult != null
            }
            1 -> {
                // Stores the new substitution text and resets or creates its layout cache
                val substitution = arg as AnnotatedText
                val layoutCache = owner.textSubstitution
                if (layoutCache != null) {
                    // An equal substitution leaves the cache untouched, but the branch still
                    // invalidates and returns true.
                    if (substitution != layoutCache.substitution) {
                        layoutCache.substitution = substitution
                        val substitutionLayoutCache = layoutCache.layoutCache
                        if (substitutionLayoutCache != null) {
                            val cache = substitutionLayoutCache
                            // Copies every current owner setting onto the existing cache and
                            // clears its intrinsics, layout and line value, so the next
                            // measurement uses them. Density and layoutDirection stay as they
                            // were.
                            cache.text = substitution
                            cache.style = owner.style
                            cache.fontFamilyResolver = owner.fontFamilyResolver
                            cache.overflow = owner.overflow
                            cache.softWrap = owner.softWrap
                            cache.maxLines = owner.maxLines
                            cache.minLines = owner.minLines
                            cache.placeholders = owner.placeholders
                            cache.layoutIntrinsics = null
                            cache.layoutCache = null
                            cache.prevLineCache = -1
                            cache.prevGetLineForOffset = -1
                        }
                    }
                } else {
                    // For the first substitution, it is paired with the owner's original text, and
                    // isShowingSubstitution starts as false.
                    val newValue = TextSubstitutionValue(owner.originalText, substitution)
                    val newLayoutCache = MultiParagraphLayoutCache(
                        text = substitution,
                        style = owner.style,
                        fontFamilyResolver = owner.fontFamilyResolver,
                        overflow = owner.overflow,
                        softWrap = owner.softWrap,
                        maxLines = owner.maxLines,
                        minLines = owner.minLines,
                        placeholders = owner.placeholders,
                    )
                    val modifierNode = owner.layoutCache()
                    // Copies the density from the owner's own layout cache so the new cache can
                    // measure. If that density is null, the new cache's intrinsics call will
                    // throw.
                    newLayoutCache.updateDensity(modifierNode.densityValue)
                    newValue.layoutCache = newLayoutCache
                    owner.textSubstitution = newValue
                }
                // Runs for every id 1 call, including an unchanged substitution.
                invalidateSemantics(owner)
                invalidateMeasurement(owner)
                invalidateDraw(owner)
                true
            }
            else -> {
                // Toggles whether the substitution is shown
                val hasFocus = arg as Boolean
                // Without a substitution value nothing changes and false is returned.
                val layoutCache = owner.textSubstitution
                if (layoutCache != null) {
                    // The callback runs before the flag is written, so it sees the previous
                    // isShowingSubstitution value.
                    owner.onSubstitutionChange?.invoke(layoutCache)
                    owner.textSubstitution?.isShowingSubstitution = hasFocus
                    invalidateSemantics(owner)
                    invalidateMeasurement(owner)
                    invalidateDraw(owner)
                    true
                } else {
                    false
                }
            }
        }
    }
}
