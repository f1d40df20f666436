/*
 * Holds six Duration limits, rising from one second to three hours, built with the kotlin.time
 * unit extensions.
 */
package app.timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Bucket limits for idle durations in analytics.
 */
object TimeThresholds {
    val ONE_SECOND: Duration = 1.seconds
    val TEN_SECONDS: Duration = 10.seconds
    val ONE_MINUTE: Duration = 1.minutes
    val TEN_MINUTES: Duration = 10.minutes
    val ONE_HOUR: Duration = 1.hours
    /**
     * The largest limit: three hours, or 10,800 seconds.
     */
    val THREE_HOURS: Duration = 3.hours
}
