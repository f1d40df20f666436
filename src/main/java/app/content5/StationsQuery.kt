package app.content5

/**
 * The station list query without variables that HomeContentFetchLambda runs: GetStations.
 */
typealias StationsQuery = app.core.GetStationsQuery
