package time

/**
 * A point in time as milliseconds since the epoch, as the downloads metadata database stores it.
 */
@JvmInline
value class MillisInstant(val millis: Long) : Comparable<MillisInstant> {
    fun toLong(): Long = millis

    override fun compareTo(other: MillisInstant): Int = millis.compareTo(other.millis)
}
