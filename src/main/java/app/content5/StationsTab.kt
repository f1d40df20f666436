/*
 * Stations tab holding an optional current shows section.
 */
package app.content5

data class StationsTab(
    val currentShows: CurrentShows?
)
