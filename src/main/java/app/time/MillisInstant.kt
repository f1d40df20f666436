package app.time

/**
 * A point in time as milliseconds since the epoch; the download metadata stores it as that Long.
 */
@JvmInline
value class MillisInstant(val epochMillis: Long) {

    fun toLong(): Long = epochMillis
}
