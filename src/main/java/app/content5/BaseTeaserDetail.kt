package app.content5

/**
 * The teaserDetail of a current show (GetLivestreamTeasers) has the shape of GetStationDetails'
 * one: both are read by app.radio.adapter.PublishedMediaAdapter.PODCAST_CONTENT.
 */
typealias BaseTeaserDetail = app.core.TeaserDetail
