package epg

/**
 * Fallback ScheduleTitle variant with the same fields as
 * BaseDetailPagePublishedContentTeaserDetail; the content is null for a type without the fragment.
 */
data class OtherTeaserDetail(override val __typename: String, override val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?) : ScheduleTitle
