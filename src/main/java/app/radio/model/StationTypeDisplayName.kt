package app.radio.model

/**
 * The station's name as the app shows it (the same texts as the station_* strings).
 */
val StationType.displayName: String
    get() = when (this) {
        StationType.STATION_702 -> "702"
        StationType.STATION_947 -> "947"
        StationType.CAPE_TALK -> "CapeTalk"
        StationType.KFM -> "KFM 94.5"
    }
