package app.content5

/**
 * teaserDetail of a current show (GetLivestreamTeasers), as PublishedContentAdapter kind 8 reads it:
 * BaseDetailPagePublishedContentTeaserDetail for the detail page types, OtherTeaserDetail2 for any
 * other type. The two name the detail page part differently; each overrides one name, the other
 * reads it.
 */
interface BaseTeaserDetail {
    val baseDetailPageContent: BaseDetailPageContent get() = baseDetailPage
    val baseDetailPage: BaseDetailPageContent get() = baseDetailPageContent
}
