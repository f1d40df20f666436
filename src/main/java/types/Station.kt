package types

/**
 * The schema's StationEnum. rawValue is the name sent to and read from the server; a name this
 * build does not know reads as UNKNOWN__.
 */
enum class Station(val rawValue: String) {
    STATION_702("STATION_702"),
    STATION_947("STATION_947"),
    CAPE_TALK("CAPE_TALK"),
    KFM("KFM"),
    UNKNOWN__("UNKNOWN__"),
}
