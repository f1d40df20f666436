/*
 * Detail destination selecting a station type, which its custom toString prints directly.
 */
package app.destination

import app.radio.model.StationType

internal data class Epg(
    val stationType: StationType,
) : DetailDestination {
    override fun toString(): String {
        return "Epg(" +
            "stationType=" + stationType +
            ")"
    }
}
