/*
 * Wraps a base detail page fragment together with its type name. Its toString uses the GraphQL
 * field names __typename and onBaseDetailPagePublishedContent.
 */
package app.content5

data class BaseDetailPagePublishedContentTeaserDetail(
	val typename: String,
	override val baseDetailPageContent: BaseDetailPageContent
) : BaseTeaserDetail {
	override fun toString(): String {
		return "BaseDetailPagePublishedContentTeaserDetail(__typename=$typename, onBaseDetailPagePublishedContent=$baseDetailPageContent)"
	}
}
