package search.queries

import q3.w_2

data class SearchData(
	val search: Search
) : w_2 {
	/**
	 * Prints "Data(search=...)" rather than the class name.
	 */
	override fun toString(): String = "Data(search=$search)"
}
