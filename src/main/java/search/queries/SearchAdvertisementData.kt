package search.queries

import q3.w_2

data class SearchAdvertisementData(
	val searchAdvertisement: SearchAdvertisement
) : w_2 {
	/**
	 * Prints "Data(...)" rather than the class name, like SearchData.
	 */
	override fun toString(): String = "Data(searchAdvertisement=$searchAdvertisement)"
}
