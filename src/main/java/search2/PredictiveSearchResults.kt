/*
 * Holds predictive search results as an untyped list with data class equality.
 */
package search2

data class PredictiveSearchResults(
    val results: List<Any>,
)
