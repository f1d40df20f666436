package app.core

/**
 * Same fields as BaseDetailPagePublishedContentTeaserDetail, so only the class tells them apart.
 */
public data class OtherTeaserDetail(
    override val __typename: String,
    val backgroundColor: String?,
    override val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent,
) : TeaserDetail
