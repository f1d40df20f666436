package epg

/**
 * The teaserDetail of a schedule item: BaseDetailPagePublishedContentTeaserDetail for the podcast
 * and radio detail pages, OtherTeaserDetail for any other type.
 */
interface ScheduleTitle {
    val __typename: String
    val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?
}
