/*
 * A pending start: the position to report and the expected media id.
 */
package app.lanvolia

import kotlin.time.Duration

internal data class Awaiting(
    val requestedStart: Duration,
    val expectedAudioId: String?
) : UiEvent
