package app.core

/**
 * Same fields as BaseDetailPagePublishedContentTeaserDetail, but the content fragment is null for a type that lacks it.
 */
public data class OtherTeaserDetail(
    override val __typename: String,
    val backgroundColor: String?,
    override val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?,
) : TeaserDetail
