package types

/**
 * The schema's NewsTabEnum, the tab argument of the news article list. rawValue is the name sent
 * to the server; an unknown name reads as UNKNOWN__.
 */
enum class ConnectorType(val rawValue: String) {
    LATEST("LATEST"),
    TRENDING("TRENDING"),
    UNKNOWN__("UNKNOWN__"),
}
