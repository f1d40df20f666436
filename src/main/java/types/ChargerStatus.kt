package types

/**
 * The schema's MediaType enum, the media filter of the bookmark, explore and search queries.
 * rawValue is the name sent to the server; an unknown name reads as UNKNOWN__.
 */
enum class ChargerStatus(val rawValue: String) {
    ALL("ALL"),
    AUDIO("AUDIO"),
    VIDEO("VIDEO"),
    UNKNOWN__("UNKNOWN__"),
}
