/*
 * Stations tab holding the optional current shows for one station.
 */
package app.core

public data class StationsTab(
    public val currentShows: CurrentShows?,
)
