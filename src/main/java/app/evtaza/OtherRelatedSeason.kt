package app.evtaza

/**
 * relatedSeason of any type other than VideoSeasonPublishedContent; the season part is null when
 * its type condition fails.
 */
data class OtherRelatedSeason(
    val __typename: String,
    val onVideoSeasonPublishedContent: SeasonPublishedContent?,
) : Marker
