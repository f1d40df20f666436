package types

/**
 * The content API's StationEnum. Values the app does not know read as [UNKNOWN__]
 * (app/graphql/EnumAdapter).
 */
enum class Station(val rawValue: String) {
    STATION_702("STATION_702"),
    STATION_947("STATION_947"),
    CAPE_TALK("CAPE_TALK"),
    KFM("KFM"),
    UNKNOWN__("UNKNOWN__"),
}
