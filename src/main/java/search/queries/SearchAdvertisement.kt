/*
 * Holds the advertisementId selected by GetSearchAdIdQuery; it may be null.
 */
package search.queries

data class SearchAdvertisement(
	val advertisementId: String?
)
