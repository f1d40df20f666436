/*
 * Bundles three nullable values for opening station details; any may be absent.
 */
package app.radio

import app.analytics.UtmSource
import app.radio.model.StationType

data class StationDetailsNavArgs(
    val stationType: StationType?,
    val utmSource: UtmSource?,
    val campaignName: String?
)
