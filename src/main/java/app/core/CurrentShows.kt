/*
 * Wraps the nullable list of shows currently on air.
 */
package app.core

public data class CurrentShows(
    public val items: List<StationShowItem?>?,
)
