/*
 * A value record pairing a playhead position with a LocalDateTime timestamp and a MediaId.
 */
package resume

import content.MediaId
import java.time.LocalDateTime
import kotlin.time.Duration

data class IxveTroResume(
    val playHeadPosition: Duration,
    val timestamp: LocalDateTime,
    val mediaId: MediaId
)
