/*
 * One search hit with the six fields the SearchContentQuery document selects for results, all
 * nullable. Its toString labels it Result.
 */
package search.queries

data class SearchResult (
	val id: String?,
	val headerImage: String?,
	val headline: String?,
	val overline: String?,
	val text: String?,
	val typename: String?
) {
	override fun toString(): String =
		"Result(id=$id, headerImage=$headerImage, headline=$headline, overline=$overline, text=$text, typename=$typename)"
}
