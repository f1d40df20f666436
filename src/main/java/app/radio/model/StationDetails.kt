/*
 * One scheduled station item: its headline, an optional header image, linked content, and start
 * and end times.
 */
package app.radio.model

import app.content4.ContentReference
import app.content4.ImageSource
import java.time.LocalDateTime

data class StationDetails(
        val headline: String,
        val headerImage: ImageSource?,
        val contentReference: ContentReference,
        val startTime: LocalDateTime,
        val endTime: LocalDateTime
)
