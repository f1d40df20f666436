/*
 * One song's title, artist and timing.
 */
package app.radio.model

import java.time.LocalDateTime
import kotlin.time.Duration

data class PlayingStationDetail(
        val title: String,
        val artist: String,
        val duration: Duration,
        val startTime: LocalDateTime,
        val endTime: LocalDateTime
) {
    /**
     * Set once at construction, so artist "A" and title "B" give "A - B"; it is left out of
     * equals.
     */
    val summary = "$artist - $title"
}
