package epg

/**
 * Fallback ScheduleTitle variant with the same fields as
 * BaseDetailPagePublishedContentTeaserDetail.
 */
data class OtherTeaserDetail(override val __typename: String, override val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent) : ScheduleTitle
