package app.schedule

import app.content4.ContentReference
import app.content4.ImageSource
import java.time.LocalDateTime

/**
 * One show of a station's programme guide. [item] is the show's detail page (null when it has
 * none); [isLive] tells whether the show was on air when the guide was given (StationRepository).
 */
data class ScheduleResult(
    val item: ContentReference?,
    val headline: String,
    val image: ImageSource,
    val start: LocalDateTime,
    val end: LocalDateTime,
    val isLive: Boolean,
)
