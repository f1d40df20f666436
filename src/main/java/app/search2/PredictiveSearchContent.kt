package app.search2

import search2.PredictiveSearchResults

/**
 * Predictive search state holding the loaded results.
 */
data class PredictiveSearchContent(
    val predictiveSearchResults: PredictiveSearchResults,
) : NetworkPayload {
    /**
     * The string says "Content" instead of the class name, which makes logs shorter.
     */
    override fun toString(): String = "Content(predictiveSearchResults=$predictiveSearchResults)"
}
