package app.audio.content

import app.content4.BrightcoveMediaId
import app.content4.ImageSource
import app.playback.state.AudioStreamType
import kotlin.time.Duration

/**
 * Contract for playable content metadata
 */
internal sealed interface ContentMetadata {
    val mediaId: BrightcoveMediaId
    val totalDuration: Duration
    val overline: String?
    val headline: String?
    val image: ImageSource
    /**
     * Each implementation narrows audioStreamType to its own state type, tying the metadata to one
     * playback kind.
     */
    val audioStreamType: AudioStreamType
}
