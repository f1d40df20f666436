package app.stationselection

/**
 * Where the station selection screen was opened from; the route argument defaults to the station
 * tab.
 */
enum class StationSelectionSource {
    STATION_TAB,
    STATION_DETAIL,
}
