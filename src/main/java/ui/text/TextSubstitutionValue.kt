/*
 * Pairs the original text with its substitution, a show flag that starts as false, and an optional
 * layout cache.
 */
package ui.text

import ui.text.layout.AnnotatedText

internal data class TextSubstitutionValue(
    val original: AnnotatedText,
    var substitution: AnnotatedText,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: MultiParagraphLayoutCache? = null
)
