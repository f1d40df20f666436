/*
 * Teaser variant whose content fragment is always present, unlike the fallback variant.
 */
package epg

data class BaseDetailPagePublishedContentTeaserDetail(override val __typename: String, override val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent) : ScheduleTitle
