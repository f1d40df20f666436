/*
 * Pairs a GraphQL type name with season content and implements Marker.
 */
package app.evtaza

data class VideoSeasonPublishedContentRelatedSeason(
    val __typename: String,
    val onVideoSeasonPublishedContent: SeasonPublishedContent,
) : Marker
