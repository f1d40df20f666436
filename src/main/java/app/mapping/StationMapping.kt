package app.mapping

import app.radio.model.StationType
import types.Station

/**
 * The content API's station value for a station of the app.
 */
fun StationType.toStation(): Station = when (this) {
    StationType.STATION_702 -> Station.STATION_702
    StationType.STATION_947 -> Station.STATION_947
    StationType.CAPE_TALK -> Station.CAPE_TALK
    StationType.KFM -> Station.KFM
}
