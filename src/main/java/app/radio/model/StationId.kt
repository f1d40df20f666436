package app.radio.model

/**
 * Id of a station in the content API.
 */
@JvmInline value class StationId(val value: String)
