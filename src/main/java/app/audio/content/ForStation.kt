/*
 * Metadata for a station, with its headline and image passed in directly.
 */
package app.audio.content

import app.content4.BrightcoveMediaId
import app.content4.ImageSource
import app.playback.state.StationState
import kotlin.time.Duration

internal data class ForStation(
    override val audioStreamType: StationState,
    override val mediaId: BrightcoveMediaId,
    override val totalDuration: Duration,
    override val headline: String,
    override val image: ImageSource,
    val stationName: String
) : ContentMetadata {
    /**
     * The overline shows the station name, so it is never null for this variant.
     */
    override val overline: String? = stationName
}
