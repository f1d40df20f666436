package app.main

import app.radio.model.StationType
import com.ramcosta.composedestinations.spec.NavGraphSpec
import za.co.ellevio.kfm945.R

/** The selected station's tab; it opens the stations tab's graph ([navGraph], StationsTab in the app). */
class StationItem(val station: StationType, override val navGraph: NavGraphSpec) : NavItem {

    /**
     * Equality is by identity of station. hashCode stays consistent because identical stations
     * share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StationItem) return false
        return station === other.station
    }

    override fun hashCode(): Int = station.hashCode() * 31 + R.string.tab_stations.hashCode()

    override fun toString(): String = "Station(station=$station, title=${R.string.tab_stations})"
}
