/*
 * Teaser detail whose content fragment is always present, plus an optional background color.
 */
package app.core

public data class BaseDetailPagePublishedContentTeaserDetail(
    override val __typename: String,
    val backgroundColor: String?,
    override val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent,
) : TeaserDetail
